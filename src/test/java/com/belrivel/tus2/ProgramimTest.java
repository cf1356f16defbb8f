/*
 * Checks the Programim day list built from the five program stores and its dialogs when no program
 * exists or one was just made. It also checks recording a finished day's time on a tapped row.
 * saveProgram seeds two lessons with repetition counts, and openFromHome marks a returning user
 * and arrives through the home button. row and rows build list rows from the adapter to read day,
 * lesson, time and bookmark, and inDays formats today plus n days.
 */
package com.belrivel.tus2;

import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.belrivel.tus2.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProgramimTest {
    /**
     * Same text as the home screen's gate toast.
     */
    private static final String PRO_TOAST =
            "Bu özellik pro versiyonda mevcuttur. Play Storeda TUS Coach PRO adıyla bulabilirsiniz";

    /**
     * FHE-1 twice in the first repetition and once in each other one, Anatomi-1 once in the first
     * and twice in the third; row 3 has no lesson, so its four first-repetition days are dropped.
     */
    private void saveProgram() {
        // Counts are stored as text; "...." or a missing key gives no day for that repetition.
        store("xmlFile").edit().putString("ders1", "FHE-1").putString("ders2", "Anatomi-1").commit();
        store("xmlFile2").edit().putString("ders1Tekrar1", "2").putString("ders2Tekrar1", "1")
                .putString("ders3Tekrar1", "4").commit();
        store("xmlFile3").edit().putString("ders1Tekrar2", "1").putString("ders2Tekrar2", "....").commit();
        store("xmlFile4").edit().putString("ders1Tekrar3", "1").putString("ders2Tekrar3", "2").commit();
        store("xmlFile5").edit().putString("ders1tekrar4", "1").putInt("isProgramExists", 1).commit();
    }

    private Programim openFromHome() {
        // With this flag false, home raises no first-run help question over the screens that
        // follow.
        store("xmlFile00").edit().putBoolean("isFirstRun", false).commit(); // a returning user
        MainActivity home = open(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        tap(home, R.id.main_programim_button);
        return follow(home, Programim.class);
    }

    private static View row(Programim program, int position) {
        ListView list = program.findViewById(R.id.listView1);
        // The row is built fresh from the adapter, so it shows the adapter's current data.
        return list.getAdapter().getView(position, null, list);
    }

    private static List<String> rows(Programim program) {
        ListAdapter adapter = ((ListView) program.findViewById(R.id.listView1)).getAdapter();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = row(program, i);
            rows.add(((TextView) row.findViewById(R.id.txtGun)).getText() + " "
                    + ((TextView) row.findViewById(R.id.txtDers)).getText());
        }
        return rows;
    }

    private static String inDays(int days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // The pattern ends in a space; the new-program message relies on it, as the date runs
        // straight into "tarihinde".
        return new SimpleDateFormat("dd / MM / yyyy ").format(c.getTime());
    }

    @Test
    public void aSavedProgramListsItsDaysInScheduleOrderWithThePlannedEnd() {
        saveProgram();
        Programim program = openFromHome();
        // The first repetition gives FHE-1 twice and Anatomi-1 once (days 1 to 3), the second
        // FHE-1 only (day 4). The third gives FHE-1 once and Anatomi-1 twice (days 5 to 7), the
        // fourth FHE-1 (day 8). That makes eight days, so the end is today plus 8.
        assertEquals(Arrays.asList("1.gün FHE-1", "2.gün FHE-1", "3.gün Anatomi-1", "4.gün FHE-1",
                "5.gün FHE-1", "6.gün Anatomi-1", "7.gün Anatomi-1", "8.gün FHE-1"), rows(program));
        assertEquals("Programın planlanan bitiş tarihi: " + inDays(8),
                ((TextView) program.findViewById(R.id.dateText)).getText().toString());
        assertNull(dialog());
    }

    @Test
    public void withoutAProgramEvetClearsTheTimesBehindTheProGateAndHayirGoesHome() {
        // A stale recorded time that Evet must wipe, even though the creation step that follows is
        // gated.
        store("xmlFile20").edit().putString("times0", "1 saat 0 dk 0  sn").commit();
        Programim program = openFromHome();
        assertEquals("Programınız Yok, Program Oluşturmak ister misiniz", message());
        answer(BUTTON_POSITIVE);
        // Cleared times become empty strings, the value Sonuclar skips when listing.
        assertEquals("", store("xmlFile20").getString("times0", null));
        assertEquals(PRO_TOAST, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(program).getNextStartedActivity());

        Programim again = openFromHome();
        answer(BUTTON_NEGATIVE);
        // Hayır leaves for the home screen by starting MainActivity.
        started(again, MainActivity.class);
    }

    @Test
    public void aNewProgramIsConfirmedOrTakenBackToEditing() {
        saveProgram();
        store("xmlFile20").edit().putString("times0", "1 saat 0 dk 0  sn").commit();
        // ProgramNew 1 opens the screen with the confirmation dialog instead of the plain listing.
        Intent fromTekrar4 = new Intent().putExtra("ProgramNew", 1);
        Programim program = open(Programim.class, fromTekrar4);
        assertEquals("8 Günlük Programınız Oluşturuldu, Programınız " + inDays(8)
                + "tarihinde sona erecektir. İşlemi Sonlandırmak İstiyor musunuz?", message());
        answer(BUTTON_POSITIVE);
        assertEquals("", store("xmlFile20").getString("times0", null));
        // Confirming clears the recorded times and restarts Programim in listing mode with
        // ProgramNew 0.
        assertEquals(0, started(program, Programim.class).getIntExtra("ProgramNew", -1));

        Programim undecided = open(Programim.class, fromTekrar4);
        answer(BUTTON_NEGATIVE);
        // Declining goes back to ProgramYarat with Edit 1, the edit-or-reset mode.
        assertEquals(1, started(undecided, ProgramYarat.class).getIntExtra("Edit", 0));
    }

    @Test
    public void tappingADayRecordsTheFinishedDaysTimeOnIt() {
        saveProgram();
        // FinishDateSec 3725 is 1 hour, 2 minutes and 5 seconds (3600 + 120 + 5), which the list
        // shows as "1 saat 2 dk 5  sn".
        store("xmlFile6").edit().putString("StartDate", "17 / 12 / 2026  09:00:00 AM")
                .putString("FinishDate", "17 / 12 / 2026  10:02:05 AM").putString("FinishDateSec", "3725").commit();
        Programim program = openFromHome();
        // Position 2 is the third day, so its time lands under times2; key N belongs to day N+1,
        // as Sonuclar reads it.
        shadowOf((ListView) program.findViewById(R.id.listView1)).performItemClick(2);

        assertEquals("1 saat 2 dk 5  sn", store("xmlFile20").getString("times2", null));
        // Recording uses up the finished day: both dates are set to "-1".
        assertEquals("-1", store("xmlFile6").getString("StartDate", null));
        assertEquals("-1", store("xmlFile6").getString("FinishDate", null));
        Programim shown = follow(program, Programim.class);
        View day = row(shown, 2);
        assertEquals("1 saat 2 dk 5  sn", ((TextView) day.findViewById(R.id.time)).getText().toString());
        // The recorded row gets the selected bookmark drawable, while row 0 keeps the plain one.
        assertEquals(R.drawable.bookmark_s, shadowOf(day.findViewById(R.id.bookmark).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bookmark, shadowOf(row(shown, 0).findViewById(R.id.bookmark).getBackground()).getCreatedFromResId());
    }

    @Test
    public void tappingADayBeforeTheDayIsFinishedAsksForIt() {
        saveProgram();
        Programim program = openFromHome();
        // No StartDate or FinishDate is saved, so there is no finished day to record.
        shadowOf((ListView) program.findViewById(R.id.listView1)).performItemClick(1);

        assertEquals("Süre kaydı için önce Ayarlar bölümünden günü sonlandırmalısınız", ShadowToast.getTextOfLatestToast());
        assertEquals("", store("xmlFile20").getString("times1", ""));
        // The tapped position is still saved as the bookmark and the screen restarts, even though
        // no time is recorded.
        assertEquals(1, store("xmlFile10").getInt("bookmarkPosition", -1));
        started(program, Programim.class);
    }
}
