/*
 * Robolectric tests that seed the "xmlFile20" preferences store and check the rows the results
 * screen lists. openFromHome reaches that screen the way a user does: it opens MainActivity, taps
 * the results button, opens the intent that tap started, and reads the list through its adapter.
 */
package com.belrivel.tus2;

import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.belrivel.tus2.Steps.*;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SonuclarTest {

    private List<String> openFromHome() {
        MainActivity home = open(MainActivity.class, new Intent(Intent.ACTION_MAIN));
        tap(home, R.id.main_sonuclar_button);
        Sonuclar results = follow(home, Sonuclar.class);
        ListAdapter rows = ((ListView) results.findViewById(R.id.sonuclarList)).getAdapter();
        List<String> lines = new ArrayList<>();
        // Each row is read as its adapter item's toString, so the assertions compare the exact
        // displayed strings.
        for (int i = 0; i < rows.getCount(); i++) lines.add(rows.getItem(i).toString());
        return lines;
    }

    @Test
    public void listsEachRecordedDayByItsRowNumber() {
        // The blank "times1" entry is expected to be skipped, and key index i to be shown as day
        // i+1, so "times239" becomes "240.gün".
        store("xmlFile20").edit().putString("times0", "1 saat 2 dk 5  sn")
                .putString("times1", "").putString("times239", "0 saat 50 dk 0  sn").commit();
        assertEquals(Arrays.asList("1.gün: 1 saat 2 dk 5  sn", "240.gün: 0 saat 50 dk 0  sn"), openFromHome());
    }

    @Test
    public void saysSoWhenNoTimeIsRecorded() {
        // Programim's reset leaves every key blank rather than removing it.
        store("xmlFile20").edit().putString("times0", "").commit();
        assertEquals(Arrays.asList("Henüz kaydedilmiş bir çalışma süreniz yok"), openFromHome());
    }
}
