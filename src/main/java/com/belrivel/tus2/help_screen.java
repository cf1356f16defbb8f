package com.belrivel.tus2;

import android.app.Activity;
import android.os.Bundle;

/**
 * Help screen opened by the home screen's help button and by its first-run prompt. It shows what
 * each home button does; Back returns to the home screen.
 */
public class help_screen extends Activity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_screen);
    }
}
