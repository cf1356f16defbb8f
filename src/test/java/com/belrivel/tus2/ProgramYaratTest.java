/*
 * Checks the ProgramYarat wizard page: its lesson spinners, the checks before moving on to
 * tekrar1, and the choice it offers over a saved program. Edit 0 opens a blank form, while Edit 1
 * asks whether to reset or edit. saveProgram seeds all five xmlFile stores with one lesson's
 * entries, so the reset can be checked on each store and the edit path on the kept values.
 */
package com.belrivel.tus2;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static android.content.DialogInterface.BUTTON_NEGATIVE;
import static android.content.DialogInterface.BUTTON_POSITIVE;
import static com.belrivel.tus2.Steps.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** ProgramYarat sits behind the pro gate, so it is started directly, as Programim and tekrar1 start it. */
@RunWith(RobolectricTestRunner.class)
public class ProgramYaratTest {

    private ProgramYarat openWithEdit(int edit) {
        // The Edit extra picks the mode: 0 starts blank, 1 asks first.
        return open(ProgramYarat.class, new Intent().putExtra("Edit", edit));
    }

    /** A saved program in all five stores, as the wizard leaves it. */
    private void saveProgram() {
        // ders1 goes in xmlFile and ders1Tekrar1 to 3 in xmlFile2 to 4. xmlFile5 holds the
        // lowercase ders1tekrar4 and the isProgramExists flag.
        store("xmlFile").edit().putString("ders1", "FHE-1").commit();
        store("xmlFile2").edit().putString("ders1Tekrar1", "2").commit();
        store("xmlFile3").edit().putString("ders1Tekrar2", "1").commit();
        store("xmlFile4").edit().putString("ders1Tekrar3", "1").commit();
        store("xmlFile5").edit().putString("ders1tekrar4", "2").putInt("isProgramExists", 1).commit();
    }

    @Test
    public void chosenLessonsAreSavedAndHandedToTekrar1() {
        ProgramYarat create = openWithEdit(0);
        // Positions 1 and 19 hold FHE-1 and Kadın Doğum-1, as the saved values show; position 0 is
        // the placeholder Ders Seçiniz.
        pick(create, R.id.spinner1, 1);
        pick(create, R.id.spinner2, 19);
        tap(create, R.id.nextButton);

        assertEquals("FHE-1", store("xmlFile").getString("ders1", null));
        assertEquals("Kadın Doğum-1", store("xmlFile").getString("ders2", null));
        // Untouched spinners are saved too, with the placeholder text.
        assertEquals("Ders Seçiniz", store("xmlFile").getString("ders3", null));
        String[] labels = started(create, tekrar1.class).getStringArrayExtra("dersLabel");
        // Only the chosen lessons are handed on, in spinner order, with no placeholders.
        assertArrayEquals(labels("FHE-1", "Kadın Doğum-1"), labels);
    }

    @Test
    public void noLessonOrALessonTwiceIsRefused() {
        ProgramYarat create = openWithEdit(0);
        tap(create, R.id.nextButton);
        assertEquals("Lütfen En Az 1 Ders Seçiniz", ShadowToast.getTextOfLatestToast());

        pick(create, R.id.spinner3, 5);
        // Two spinners far apart on the same lesson are still caught, and the refusal starts
        // nothing.
        pick(create, R.id.spinner24, 5);
        tap(create, R.id.nextButton);
        assertEquals("Aynı Ders 2 Defa Seçilmiş, Lütfen Kontrol Ediniz !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(create).getNextStartedActivity());
    }

    @Test
    public void sifirlaClearsEveryStore() {
        saveProgram();
        ProgramYarat edit = openWithEdit(1);
        assertEquals("Programınız Üzerinde değişiklik mi yapmak istersiniz, Yoksa Programınızı Sıfırlamak mı ?", message());
        // Sıfırla, the positive button, writes each placeholder back, clears the flag and reopens
        // the wizard.
        answer(BUTTON_POSITIVE);

        assertEquals("Ders Seçiniz", store("xmlFile").getString("ders1", null));
        assertEquals("....", store("xmlFile2").getString("ders1Tekrar1", null));
        assertEquals("....", store("xmlFile3").getString("ders1Tekrar2", null));
        assertEquals("....", store("xmlFile4").getString("ders1Tekrar3", null));
        assertEquals("....", store("xmlFile5").getString("ders1tekrar4", null));
        assertEquals(0, store("xmlFile5").getInt("isProgramExists", 1));
        // The reopened wizard has the placeholder selected and asks nothing, since the program
        // flag is now 0.
        ProgramYarat fresh = follow(edit, ProgramYarat.class);
        assertEquals(0, ((Spinner) fresh.findViewById(R.id.spinner1)).getSelectedItemPosition());
        assertNull(dialog());
    }

    @Test
    public void duzenleKeepsTheProgramToEdit() {
        saveProgram();
        ProgramYarat edit = openWithEdit(1);
        // Düzenle leaves every store as it was and reopens the wizard with the saved lessons
        // selected.
        answer(BUTTON_NEGATIVE);

        assertEquals("2", store("xmlFile2").getString("ders1Tekrar1", null));
        assertEquals(1, store("xmlFile5").getInt("isProgramExists", 0));
        ProgramYarat again = follow(edit, ProgramYarat.class);
        // Position 1 is FHE-1, the lesson saved under ders1.
        assertEquals(1, ((Spinner) again.findViewById(R.id.spinner1)).getSelectedItemPosition());
        assertNull(dialog());
    }
}
