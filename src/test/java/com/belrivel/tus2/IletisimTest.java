/*
 * Checks the contact screen's links and the bottom bar shared by the contact and Programim
 * screens. The first test taps each link and reads the intent it starts. assertBar taps each bar
 * button in turn and checks the target class, the ProgramNew extra for Programim and the pressed
 * drawable. It then taps the button of the screen itself and expects nothing to start.
 */
package com.belrivel.tus2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.belrivel.tus2.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IletisimTest {

    private static Uri opened(Activity from) {
        // getNextStartedActivity removes the intent it returns, so each call sees the link tapped
        // just before it.
        Intent view = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        return view.getData();
    }

    @Test
    public void contactOffersMailTheWebSiteAndBothInstagramPages() {
        MainActivity home = open(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        tap(home, R.id.main_iletisim_button);
        Iletisim contact = follow(home, Iletisim.class);

        tap(contact, R.id.mailText);
        // The mail is wrapped in a chooser, and the send intent inside it carries the recipient
        // and the subject.
        Intent chooser = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertArrayEquals(new String[]{"contact@support.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Tus Coach Uygulaması Hakkında", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        tap(contact, R.id.heptalogo);
        assertEquals(Uri.parse("http://www.developer.example"), opened(contact));
        tap(contact, R.id.instagramButtonGeneral);
        assertEquals(Uri.parse("https://www.instagram.com/app_account/"), opened(contact));
        tap(contact, R.id.instagramButtonDR);
        assertEquals(Uri.parse("https://www.instagram.com/author_account/"), opened(contact));

        // Back starts MainActivity rather than just finishing.
        contact.onBackPressed();
        started(contact, MainActivity.class);
    }

    private static void assertBar(Activity screen, Object[][] bar, int currentScreenButton) {
        for (Object[] button : bar) {
            tap(screen, (Integer) button[0]);
            // The table holds Objects, so the class is cast back before it is compared.
            Intent sent = started(screen, (Class<? extends Activity>) button[1]);
            if (button[1] == Programim.class) assertEquals(0, sent.getIntExtra("ProgramNew", -1));
            assertEquals(button[2], shadowOf(screen.findViewById((Integer) button[0]).getBackground()).getCreatedFromResId());
        }
        // The bar button of the current screen opens nothing, so the queue must stay empty.
        tap(screen, currentScreenButton);
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void bottomBarsLeadToTheOtherScreens() {
        Iletisim contact = open(Iletisim.class, new Intent());
        assertBar(contact, new Object[][]{
                {R.id.bottom_anasayfa_button, MainActivity.class, R.drawable.bottom_anamenu_s},
                {R.id.bottom_programim_button, Programim.class, R.drawable.bottom_program_s},
                {R.id.bottom_ayarlar_button, ekstralar.class, R.drawable.bottom_ayarlar_s}}, R.id.bottom_iletisim_button);

        // ProgramNew 0 is what the home menu and the bars send, so the bar is checked in the
        // listing state.
        Programim program = open(Programim.class, new Intent().putExtra("ProgramNew", 0));
        assertBar(program, new Object[][]{
                {R.id.bottom_anasayfa_button, MainActivity.class, R.drawable.bottom_anamenu_s},
                {R.id.bottom_ayarlar_button, ekstralar.class, R.drawable.bottom_ayarlar_s},
                {R.id.bottom_iletisim_button, Iletisim.class, R.drawable.bottom_iletisim_s}}, R.id.bottom_programim_button);
    }
}
