/*
 * Home menu that routes to the other screens and offers the help screen on first launch. onCreate
 * binds five menu buttons and a help icon to listeners declared as fields. Each listener marks its
 * button with a selected drawable and starts an activity, except the yarat listener, which only
 * shows a toast. A boolean in the "xmlFile00" preferences records whether the first-run prompt has
 * been shown. The back key shows the launcher instead of finishing this activity.
 */
package com.belrivel.tus2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

public class MainActivity extends Activity
{
    private Button mainProgram;
    private Button mainYarat;
    private Button mainSonuclar;
    private Button mainIletisim;
    private Button mainAyarlar;
    private ImageButton helpButton;

    /**
     * Black at alpha 80 of 255, about 31 percent, drawn only over the icon's existing pixels
     * (SRC_ATOP). The icon darkens while its transparent areas stay clear.
     */
    PorterDuffColorFilter colorFilter = new PorterDuffColorFilter(Color.argb(80,0,0,0), PorterDuff.Mode.SRC_ATOP);

    /**
     * Listeners are created with the activity but read the button fields only on click, after
     * onCreate has assigned them.
     */
    View.OnClickListener mainProgramListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            mainProgram.setBackgroundResource(R.drawable.main_program_buton_s);
            Intent newScreen = new Intent(MainActivity.this, Programim.class);
            // ProgramNew 0 is the same extra that the bottom bar in Iletisim sends to Programim.
            newScreen.putExtra("ProgramNew",0);
            startActivity(newScreen);
        }
    };

    View.OnClickListener mainYaratListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            mainYarat.setBackgroundResource(R.drawable.main_yarat_buton_s);
            // Only a toast appears; no screen opens from this button.
            Toast.makeText(MainActivity.this, "Bu özellik pro versiyonda mevcuttur. Play Storeda TUS Coach PRO adıyla bulabilirsiniz", Toast.LENGTH_LONG).show();
        }
    };

    View.OnClickListener mainSonuclarListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            mainSonuclar.setBackgroundResource(R.drawable.main_sonuclar_buton_s);
            Intent newScreen = new Intent(MainActivity.this, Sonuclar.class);
            startActivity(newScreen);
        }
    };

    View.OnClickListener mainIletisimListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            mainIletisim.setBackgroundResource(R.drawable.main_iletisim_buton_s);
            Intent newScreen = new Intent(MainActivity.this, Iletisim.class);
            startActivity(newScreen);
        }
    };

    View.OnClickListener mainAyarlarListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            mainAyarlar.setBackgroundResource(R.drawable.main_ayarlar_buton_s);
            Intent newScreen = new Intent(MainActivity.this, ekstralar.class);
            startActivity(newScreen);
        }
    };

    View.OnClickListener helpButtonListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            // Tints the icon as press feedback before the help screen starts.
            helpButton.setColorFilter(colorFilter);

            Intent newScreen = new Intent(MainActivity.this, help_screen.class);
            startActivity(newScreen);
        }
    };


    SharedPreferences firstRunStore;
    SharedPreferences.Editor firstRunEditor;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);




        mainProgram = (Button)findViewById(R.id.main_programim_button);
        mainProgram.setOnClickListener(mainProgramListener);

        mainYarat = (Button)findViewById(R.id.main_yarat_button);
        mainYarat.setOnClickListener(mainYaratListener);

        mainSonuclar = (Button)findViewById(R.id.main_sonuclar_button);
        mainSonuclar.setOnClickListener(mainSonuclarListener);

        mainIletisim = (Button)findViewById(R.id.main_iletisim_button);
        mainIletisim.setOnClickListener(mainIletisimListener);

        mainAyarlar = (Button)findViewById(R.id.main_ayarlar_button);
        mainAyarlar.setOnClickListener(mainAyarlarListener);

        helpButton = (ImageButton)findViewById(R.id.helpButton);
        helpButton.setOnClickListener(helpButtonListener);

        firstRunStore = getSharedPreferences("xmlFile00", MODE_PRIVATE);
        firstRunEditor = firstRunStore.edit();

        // A missing key defaults to true, so a fresh install sees the prompt. show() does not wait
        // for an answer, so the flag is written whether the user picks Evet or Hayır or dismisses
        // the dialog. The prompt therefore appears once until the preferences are cleared.
        if(firstRunStore.getBoolean("isFirstRun",true))
        {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("İlk Kez Uygulamayı Açıyorsunuz, Yardım ? okumak ister misiniz");
            builder.setPositiveButton("Evet", new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {

                    Intent helpScreen = new Intent(MainActivity.this, help_screen.class);
                    startActivity(helpScreen);

                    // Closes the dialog after the help screen has been started.
                    dialog.cancel();
                }
            });
            builder.setNegativeButton("Hayır",new DialogInterface.OnClickListener()
            {
                public void onClick(DialogInterface dialog, int id)
                {
                    dialog.cancel();

                }
            });
            AlertDialog alert = builder.show();

            firstRunEditor.putBoolean("isFirstRun",false);
            // commit writes synchronously before returning, so the flag is stored before onCreate
            // finishes.
            firstRunEditor.commit();
        }

    }


    @Override
    public void onBackPressed() {
        // Starting the HOME category with NEW_TASK brings up the launcher. This activity is not
        // finished and stays in its task.
        Intent i = new Intent(Intent.ACTION_MAIN);
        i.addCategory(Intent.CATEGORY_HOME);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
