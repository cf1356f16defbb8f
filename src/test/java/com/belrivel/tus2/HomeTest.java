/*
 * Checks the home screen as the launcher opens it: the first-run offer of help, Back, and each
 * menu button's target and pressed drawable. It also checks the gated program-creation button and
 * the path through ekstralar to Ayarlar and back. launch builds MainActivity with a MAIN/LAUNCHER
 * intent, and the Steps helpers tap views, answer dialogs and read the intents each screen starts.
 */
package com.belrivel.tus2;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.belrivel.tus2.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity launch() {
        // Each call builds a new activity, while the first-run flag in xmlFile00 persists within a
        // test, which the second launch relies on.
        return open(MainActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
    }

    @Test
    public void firstLaunchOffersHelpOnceAndEvetShowsIt() {
        MainActivity home = launch();
        assertEquals("İlk Kez Uygulamayı Açıyorsunuz, Yardım ? okumak ister misiniz", message());
        // The flag is already false while the question is still open, so the offer is made only
        // once whatever the answer.
        assertFalse(store("xmlFile00").getBoolean("isFirstRun", true));

        answer(BUTTON_POSITIVE);
        help_screen help = follow(home, help_screen.class);
        // The help layout's first child is a container whose first child is a single text view
        // holding the whole help text.
        View scroll = ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
        String text = ((TextView) ((ViewGroup) scroll).getChildAt(0)).getText().toString();
        assertTrue(text, text.contains("Programım") && text.contains("Sonuçlar") && text.contains("Ayarlar"));

        assertNull(dialog());
        launch();
        // The flag written on the first launch keeps this launch from asking again.
        assertNull("a second launch asks again", dialog());
    }

    @Test
    public void hayirClosesTheOfferAndBackGoesToThePhoneHome() {
        MainActivity home = launch();
        answer(BUTTON_NEGATIVE);
        assertNull(dialog());
        // Hayır only closes the dialog; nothing is started.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.onBackPressed();
        // Back starts the phone's home screen instead of finishing, so it never returns to a
        // screen below.
        Intent phoneHome = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, phoneHome.getAction());
        assertTrue(phoneHome.hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void menuButtonsOpenTheirScreensWithThePressedLook() {
        MainActivity home = launch();
        Object[][] menu = {
                {R.id.main_programim_button, Programim.class, R.drawable.main_program_buton_s},
                {R.id.main_sonuclar_button, Sonuclar.class, R.drawable.main_sonuclar_buton_s},
                {R.id.main_iletisim_button, Iletisim.class, R.drawable.main_iletisim_buton_s},
                {R.id.main_ayarlar_button, ekstralar.class, R.drawable.main_ayarlar_buton_s}};
        for (Object[] item : menu) {
            tap(home, (Integer) item[0]);
            Intent sent = started(home, (Class) item[1]);
            // The home menu opens Programim with ProgramNew 0, the plain listing; ProgramimTest
            // shows 1 opening the new-program confirmation instead.
            if (item[1] == Programim.class) assertEquals(0, sent.getIntExtra("ProgramNew", -1));
            // After the tap the button keeps its pressed drawable, the _s variant.
            assertEquals(item[2], shadowOf(home.findViewById((Integer) item[0]).getBackground()).getCreatedFromResId());
        }
        tap(home, R.id.helpButton);
        started(home, help_screen.class);
    }

    @Test
    public void programYaratStaysBehindTheProGate() {
        MainActivity home = launch();
        tap(home, R.id.main_yarat_button);
        assertEquals("Bu özellik pro versiyonda mevcuttur. Play Storeda TUS Coach PRO adıyla bulabilirsiniz",
                ShadowToast.getTextOfLatestToast());
        // The gate only shows a toast and starts no activity.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertEquals(R.drawable.main_yarat_buton_s,
                shadowOf(home.findViewById(R.id.main_yarat_button).getBackground()).getCreatedFromResId());
    }

    @Test
    public void ekstralarLeadsOnToAyarlarAndBackComesHome() {
        // Robolectric's shadow media player needs info for each data source; this provider answers
        // every source with empty info, for any media the screens load on the way.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        MainActivity home = launch();
        tap(home, R.id.main_ayarlar_button);
        ekstralar extras = follow(home, ekstralar.class);
        tap(extras, R.id.ekstraAyarlarButton);
        Ayarlar settings = follow(extras, Ayarlar.class);

        // Ayarlar's Back starts ekstralar and ekstralar's Back starts MainActivity, each by a new
        // intent.
        settings.onBackPressed();
        started(settings, ekstralar.class);
        extras.onBackPressed();
        started(extras, MainActivity.class);
    }
}
