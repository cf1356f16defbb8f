package com.belrivel.tus2;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Results screen: one line per day that has a study time recorded by Programim.
 */
public class Sonuclar extends Activity
{
    private ListView sonuclarList;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sonuclar);

        // Programim stores the times under "times0".."times239" in "xmlFile20"; key N belongs to
        // the row it shows as (N+1).gün, and an empty value means nothing is recorded for it.
        SharedPreferences timeStore = getSharedPreferences("xmlFile20", MODE_PRIVATE);
        List<String> sonuclar = new ArrayList<String>();
        for (int i = 0; i < 240; i++) {
            String time = timeStore.getString("times" + i, "");
            if (!time.equals("")) {
                sonuclar.add((i + 1) + ".gün: " + time);
            }
        }
        if (sonuclar.isEmpty()) {
            sonuclar.add("Henüz kaydedilmiş bir çalışma süreniz yok");
        }

        sonuclarList = (ListView)findViewById(R.id.sonuclarList);
        sonuclarList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, sonuclar));
    }
}
