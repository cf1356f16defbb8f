/*
 * Robolectric tests that walk the four repetition screens, tekrar1 to tekrar4, each opened with
 * the same "dersLabel" array. Picking a value on the first row raises an apply-to-all question.
 * Tapping next on each screen writes that screen's own store, xmlFile2 to xmlFile5, and starts the
 * next screen. The last screen starts Programim. The tests also check how each screen handles a
 * row left empty, and where the back actions lead.
 */
package com.belrivel.tus2;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.belrivel.tus2.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TekrarTest {
    /**
     * Rows 1 and 2 hold real lessons, and rows 3 to 24 hold "Ders Seçiniz", so only the first two
     * rows count as chosen lessons.
     */
    private static final String[] LABELS = labels("FHE-1", "Anatomi-1");

    private static <T extends Activity> T openWithLabels(Class<T> screen) {
        return open(screen, new Intent().putExtra("dersLabel", LABELS));
    }

    /** Picks a value on the first row and answers the apply-to-all question. */
    private static void pickFirst(Activity screen, int position, int answer) {
        // The question text is checked before answering, so a missing dialog fails here rather
        // than inside answer.
        pick(screen, R.id.spinner1, position);
        assertEquals("Seçiminiz tüm dersler için uygulansın mı ?", message());
        answer(answer);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void theFourStepsSaveTheirRepetitionsAndOpenTheNewProgram() {
        tekrar1 first = openWithLabels(tekrar1.class);
        assertEquals("Lütfen İlk Çalışma İçin Ne Kadar Süre Ayıracağınızı Belirtiniz", text(first, R.id.ustText));
        assertEquals("Anatomi-1", text(first, R.id.tekrarders2));
        // Answering yes copies position 4 to every row, which is why spinner24 also reads 4 and
        // "ders24Tekrar1" is stored as "4".
        pickFirst(first, 4, BUTTON_POSITIVE);
        assertEquals(4, ((Spinner) first.findViewById(R.id.spinner24)).getSelectedItemPosition());
        tap(first, R.id.nextButton);
        assertEquals("4", store("xmlFile2").getString("ders2Tekrar1", null));
        assertEquals("4", store("xmlFile2").getString("ders24Tekrar1", null));

        tekrar2 second = follow(first, tekrar2.class);
        assertEquals("FHE-1", text(second, R.id.tekrarders1));
        // Answering no leaves row 2 empty, so it is filled on its own; row 3, an unchosen lesson,
        // is expected to be saved as "....".
        pickFirst(second, 1, BUTTON_NEGATIVE);
        pick(second, R.id.spinner2, 2);
        tap(second, R.id.nextButton);
        assertEquals("1", store("xmlFile3").getString("ders1Tekrar2", null));
        assertEquals("2", store("xmlFile3").getString("ders2Tekrar2", null));
        assertEquals("....", store("xmlFile3").getString("ders3Tekrar2", null));

        tekrar3 third = follow(second, tekrar3.class);
        pickFirst(third, 2, BUTTON_POSITIVE);
        tap(third, R.id.nextButton);
        assertEquals("2", store("xmlFile4").getString("ders2Tekrar3", null));

        tekrar4 fourth = follow(third, tekrar4.class);
        pickFirst(fourth, 1, BUTTON_NEGATIVE);
        tap(fourth, R.id.nextButton);
        // Row 2 (Anatomi-1) is still empty here, so the continue question appears, and yes goes on
        // with "...." stored for it.
        answer(BUTTON_POSITIVE);
        assertEquals("1", store("xmlFile5").getString("ders1tekrar4", null));
        assertEquals("....", store("xmlFile5").getString("ders2tekrar4", null));
        assertEquals(1, store("xmlFile5").getInt("isProgramExists", 0));
        // The screen is expected to open Programim with ProgramNew set to 1 and to mark
        // isProgramExists in xmlFile5.
        assertEquals(1, started(fourth, Programim.class).getIntExtra("ProgramNew", 0));
    }

    @Test
    public void tekrar1And2RefuseAnEmptyRowOfAChosenLesson() {
        // Each step lists the screen, the screen it should start, and the store it must not touch
        // while refusing.
        Object[][] steps = {{tekrar1.class, tekrar2.class, "xmlFile2"}, {tekrar2.class, tekrar3.class, "xmlFile3"}};
        for (Object[] step : steps) {
            Activity screen = openWithLabels((Class<? extends Activity>) step[0]);
            pickFirst(screen, 1, BUTTON_NEGATIVE);
            tap(screen, R.id.nextButton);
            // A refusal shows a toast, starts nothing and writes nothing to the store.
            assertEquals("Tekrar Süresi Seçmediğiniz Ders ya da Dersler Var !", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertTrue(store((String) step[2]).getAll().isEmpty());

            // rows labelled "Ders Seçiniz" may stay empty
            pick(screen, R.id.spinner2, 1);
            tap(screen, R.id.nextButton);
            started(screen, (Class<? extends Activity>) step[1]);
        }
    }

    @Test
    public void tekrar3And4AskBeforeGoingOnWithAnEmptyRow() {
        // Unlike the first two screens, these ask instead of refusing, and answering no leaves
        // them where they are with an empty store.
        Object[][] steps = {{tekrar3.class, tekrar4.class, "xmlFile4"}, {tekrar4.class, Programim.class, "xmlFile5"}};
        for (Object[] step : steps) {
            Activity screen = openWithLabels((Class<? extends Activity>) step[0]);
            tap(screen, R.id.nextButton);
            assertTrue(message(), message().startsWith("Tekrar Süresi Seçmediğiniz Ders ya da Dersler Var, Yine de Devam Etmek İstiyor musunuz ?"));
            answer(BUTTON_NEGATIVE);
            assertNull(shadowOf(screen).getNextStartedActivity());
            assertTrue(store((String) step[2]).getAll().isEmpty());

            // With yes, every row gets a value, so the second tap must go straight on without any
            // dialog.
            pickFirst(screen, 1, BUTTON_POSITIVE);
            tap(screen, R.id.nextButton);
            assertNull(dialog());
            started(screen, (Class<? extends Activity>) step[1]);
        }
    }

    @Test
    public void backGoesOneStepBackWithTheLabels() {
        Object[][] steps = {{tekrar2.class, tekrar1.class}, {tekrar3.class, tekrar2.class}, {tekrar4.class, tekrar3.class}};
        for (Object[] step : steps) {
            Activity screen = openWithLabels((Class<? extends Activity>) step[0]);
            tap(screen, R.id.backButton);
            // The back button and system back each start an intent, and the two are read in order
            // by the loop below.
            screen.onBackPressed();
            for (int i = 0; i < 2; i++) {
                // Both intents must carry the same labels, so the previous screen can rebuild its
                // rows.
                assertArrayEquals(LABELS, started(screen, (Class<? extends Activity>) step[1]).getStringArrayExtra("dersLabel"));
            }
        }
        tekrar1 first = openWithLabels(tekrar1.class);
        tap(first, R.id.backButton);
        first.onBackPressed();
        for (int i = 0; i < 2; i++) {
            // From tekrar1, both back actions return to ProgramYarat with Edit set to 1.
            assertEquals(1, started(first, ProgramYarat.class).getIntExtra("Edit", 0));
        }
    }
}
