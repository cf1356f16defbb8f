/*
 * Drives the Ayarlar day screen through its radio choices, start button and finish dialog. It
 * checks what the screen saves in the xmlFile6 store, which controls it locks and which alarms it
 * schedules. choose opens a fresh screen and taps the given ids, and scheduled turns each pending
 * alarm into "offset:type". day builds the expected list for one lesson and break length, and
 * assertLocked checks every choice and the start button together.
 */
package com.belrivel.tus2;

import android.app.AlarmManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.RadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowPendingIntent;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.belrivel.tus2.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AyarlarTest {
    /**
     * Every radio button on the screen; assertLocked walks all eight, so a new choice must be
     * added here to be covered.
     */
    private static final int[] CHOICES = {R.id.radio25Dk, R.id.radio50Dk, R.id.radioKus1, R.id.radioKus2,
            R.id.radioTitresim, R.id.radioHoroz, R.id.radioKopek, R.id.radioTitresim2};

    private Ayarlar choose(int... ids) {
        Ayarlar settings = openAyarlar();
        for (int id : ids) tap(settings, id);
        return settings;
    }

    private static ShadowAlarmManager alarms() {
        Context app = RuntimeEnvironment.getApplication();
        return shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
    }

    /** "offset:type" of each scheduled alarm; the offset in minutes is its request code. */
    private static List<String> scheduled() {
        List<String> list = new ArrayList<>();
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
            // The request code and the nType extra are both read from the PendingIntent; -1 marks
            // an alarm that has no nType.
            ShadowPendingIntent pending = shadowOf(alarm.operation);
            list.add(pending.getRequestCode() + ":" + pending.getSavedIntent().getIntExtra("nType", -1));
        }
        return list;
    }

    /** 28 lessons, each followed by a break; the 8th and 18th breaks last 60 min, the last ends the day. */
    private static List<String> day(int lesson, int pause) {
        List<String> list = new ArrayList<>();
        int minutes = 0;
        for (int k = 1; k <= 28; k++) {
            minutes += lesson;
            list.add(minutes + ":1");
            // Worked example for 25/5: lesson 1 ends at 25 (25:1) and its break at 30 (30:2).
            // Lesson 8 ends at 7*30+25 = 235 and its long break runs to 295. The day totals 28*25
            // + 26*5 + 2*60 = 950.
            minutes += (k == 8 || k == 18) ? 60 : pause;
            // Each day gives 56 entries: type 1 after every lesson, type 2 after every break
            // except the 28th, which is type 3.
            list.add(minutes + ":" + (k == 28 ? 3 : 2));
        }
        return list;
    }

    private static void assertLocked(Ayarlar settings, boolean locked) {
        for (int id : CHOICES) {
            // The entry name is the failure message, so a failing assert names the button.
            assertEquals(settings.getResources().getResourceEntryName(id), !locked, settings.findViewById(id).isEnabled());
        }
        assertEquals(!locked, settings.findViewById(R.id.startDayButton).isEnabled());
    }

    @Test
    public void choicesAreSavedAndCheckedAgainOnReopen() {
        choose(R.id.radio50Dk, R.id.radioTitresim, R.id.radioTitresim2);
        // Choosing 50 minutes also saves a 10-minute break, and the two alert choices tapped here
        // both store 3.
        SharedPreferences saved = store("xmlFile6");
        assertEquals(50, saved.getInt("dersSuresi", 0));
        assertEquals(10, saved.getInt("molaSuresi", 0));
        assertEquals(3, saved.getInt("dersUyari", 0));
        assertEquals(3, saved.getInt("molaUyari", 0));

        Ayarlar again = openAyarlar();
        for (int id : new int[]{R.id.radio50Dk, R.id.radioTitresim, R.id.radioTitresim2}) {
            assertTrue(((RadioButton) again.findViewById(id)).isChecked());
        }
        assertLocked(again, false);
    }

    @Test
    public void startingTheDayLocksTheChoicesAndSchedulesTheDay() {
        Ayarlar settings = choose(R.id.radio25Dk, R.id.radioKus1, R.id.radioHoroz);
        // before is read ahead of the tap so the first trigger time can be checked against it with
        // a tolerance.
        long before = System.currentTimeMillis();
        tap(settings, R.id.startDayButton);

        assertLocked(settings, true);
        assertEquals(R.drawable.day_start_icon_s,
                shadowOf(settings.findViewById(R.id.startDayButton).getBackground()).getCreatedFromResId());
        assertEquals(1, store("xmlFile6").getInt("isDayStart", 0));
        assertNotNull(store("xmlFile6").getString("StartDate", null));
        assertEquals(day(25, 5), scheduled());
        // Index 55 is the 56th and last alarm, and 950 is the total worked out for day(25, 5).
        assertEquals("950:3", scheduled().get(55));
        long first = alarms().peekNextScheduledAlarm().triggerAtTime - before;
        // The first alarm comes one 25-minute lesson after the start; 5 seconds of slack covers
        // the time between before and scheduling.
        assertEquals(25 * 60_000, first, 5_000);
    }

    @Test
    public void aDayStartedFromSavedSettingsRunsFiftyTenAndStaysLockedOnReopen() {
        choose(R.id.radio50Dk, R.id.radioKus2, R.id.radioTitresim2);
        // A fresh screen with no taps must read the saved choices back, so starting from it proves
        // the day uses stored values.
        Ayarlar reopened = openAyarlar();
        tap(reopened, R.id.startDayButton);
        assertEquals(day(50, 10), scheduled());
        // The 50/10 total is 28*50 + 26*10 + 2*60 = 1400 + 260 + 120 = 1780.
        assertEquals("1780:3", scheduled().get(55));

        Ayarlar again = openAyarlar();
        assertLocked(again, true);
        assertTrue(((RadioButton) again.findViewById(R.id.radioTitresim2)).isChecked());
    }

    @Test
    public void aMissingSettingIsAskedFor() {
        // No alert is chosen for the break end, so the start is refused and nothing is saved or
        // scheduled.
        Ayarlar settings = choose(R.id.radio25Dk, R.id.radioKus1);
        tap(settings, R.id.startDayButton);
        assertEquals("Lütfen Süre ve Ses Ayarlarınızı Seçiniz", ShadowToast.getTextOfLatestToast());
        assertTrue(scheduled().isEmpty());
        assertLocked(settings, false);
        assertEquals(0, store("xmlFile6").getInt("isDayStart", 0));
    }

    @Test
    public void duraklatUnlocksCancelsExactlyTheDaysAlarmsAndLetsTheDayResume() {
        Ayarlar settings = choose(R.id.radio25Dk, R.id.radioKus1, R.id.radioHoroz);
        tap(settings, R.id.startDayButton);
        // This extra alarm, with request code 7, is not part of the day. It must survive the
        // pause, which shows the cancel only hits the day's own request codes.
        new Alarm().SetAlarm(settings, 7, 1, 1, 1);

        tap(settings, R.id.finishDayButton);
        assertEquals("Ara mı veriyorsun yoksa bugünlük tamam mı diyorsun?", message());
        answer(BUTTON_NEGATIVE);
        assertLocked(settings, false);
        assertEquals(List.of("7:1"), scheduled());
        // The pause resets isDayStart to 0 but still stamps FinishDate, and the screen stays open.
        assertEquals(0, store("xmlFile6").getInt("isDayStart", 1));
        assertNotNull(store("xmlFile6").getString("FinishDate", null));
        assertFalse(settings.isFinishing());

        tap(settings, R.id.startDayButton);
        // Restarting schedules the 56 day alarms again beside the surviving 7:1, 57 in all.
        assertEquals(57, scheduled().size());
        assertLocked(settings, true);
    }

    @Test
    public void bitirStoresTheDaysSecondsAndTheNextDaySchedulesItsOwnTypes() {
        Ayarlar settings = choose(R.id.radio25Dk, R.id.radioKus1, R.id.radioHoroz);
        tap(settings, R.id.startDayButton);
        tap(settings, R.id.finishDayButton);
        answer(BUTTON_POSITIVE);

        assertTrue(settings.isFinishing());
        assertTrue(scheduled().isEmpty());
        // The seconds between start and finish are saved as text; the test expects "0" because the
        // two taps come with no time between them.
        assertEquals("0", store("xmlFile6").getString("FinishDateSec", null));
        assertNotNull(store("xmlFile6").getString("FinishDate", null));
        assertEquals(R.drawable.day_start_icon,
                shadowOf(settings.findViewById(R.id.startDayButton).getBackground()).getCreatedFromResId());

        // 950 ended the 25/5 day; in a 50/10 day it is a break end
        tap(choose(R.id.radio50Dk), R.id.startDayButton);
        // An exact match of the whole list shows that none of the finished day's alarms remain.
        assertEquals(day(50, 10), scheduled());
    }
}
