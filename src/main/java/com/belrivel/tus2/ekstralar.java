package com.belrivel.tus2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Extras screen opened by the Ayarlar buttons of the home screen and of the bottom bar. It leads
 * on to the day settings (Ayarlar), whose Back returns here.
 */
public class ekstralar extends Activity
{
    private Button ayarlarButton;

    View.OnClickListener ayarlarListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            Intent newScreen = new Intent(ekstralar.this, Ayarlar.class);
            startActivity(newScreen);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ekstralar);

        ayarlarButton = (Button)findViewById(R.id.ekstraAyarlarButton);
        ayarlarButton.setOnClickListener(ayarlarListener);
    }

    /**
     * Back opens MainActivity, as on the sibling screens, instead of returning to the Ayarlar
     * screen that may lie under this one.
     */
    @Override
    public void onBackPressed()
    {
        Intent returnMenu = new Intent(ekstralar.this, MainActivity.class);
        startActivity(returnMenu);
    }
}
