/*
 * Contact screen with a four-slot bottom navigation bar and links that open an email chooser, a
 * website and two Instagram profiles. onCreate inflates the layout, gives each bar button a
 * minimum width of a quarter of the screen, and attaches the click listeners declared as fields.
 * Each navigation listener switches its button to a selected drawable and starts the target
 * activity. The back key also starts MainActivity rather than closing this screen.
 * setbottombarsize is a separate path that sets fixed layout widths and swaps in icon bitmaps
 * scaled to those widths.
 */
package com.belrivel.tus2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.Uri;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class Iletisim extends Activity
{
    private TextView emailtext;
    private TextView heptalogo;
    private ImageButton bottomAnaSayfaButton;
    private ImageButton bottomAyarlarButton;
    private ImageButton bottomIletisimButton;
    private ImageButton bottomProgramimButton;

    /**
     * These listeners are created before onCreate runs, but they touch only button fields, and
     * onCreate assigns those before any click can arrive.
     */
    View.OnClickListener bottomAnaSayfaListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            bottomAnaSayfaButton.setBackgroundResource(R.drawable.bottom_anamenu_s);
            Intent i = new Intent(Iletisim.this, MainActivity.class);
            startActivity(i);
        }
    };

    View.OnClickListener bottomAyarlarListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            bottomAyarlarButton.setBackgroundResource(R.drawable.bottom_ayarlar_s);
            Intent geri = new Intent(Iletisim.this, ekstralar.class);
            startActivity(geri);
        }
    };

    View.OnClickListener bottomProgramimListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            bottomProgramimButton.setBackgroundResource(R.drawable.bottom_program_s);
            Intent newScreen = new Intent(Iletisim.this, Programim.class);
            // Sends the same ProgramNew value of 0 that MainActivity sends when it opens
            // Programim.
            newScreen.putExtra("ProgramNew",0);
            startActivity(newScreen);
        }
    };

    View.OnClickListener mailTextListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            // An ACTION_SEND intent carries the recipient in EXTRA_EMAIL. Wrapping it in a chooser
            // makes the user pick the sending app each time.
            Intent email = new Intent(Intent.ACTION_SEND);
            email.setType("plain/text");
            email.putExtra(Intent.EXTRA_EMAIL, new String[]{"contact@support.example"});
            email.putExtra(Intent.EXTRA_SUBJECT, "Tus Coach Uygulaması Hakkında");
            startActivity(Intent.createChooser(email, "Send mail..."));
        }
    };

    View.OnClickListener heptalogoListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            Uri uri = Uri.parse("http://www.developer.example");
            // ACTION_VIEW on a web URI is handled by whatever app the device resolves for it.
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(likeIng);
        }
    };

    View.OnClickListener instagramGeneralListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            Uri uri = Uri.parse("https://www.instagram.com/app_account/");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(likeIng);
        }
    };

    View.OnClickListener instagramDrListener = new View.OnClickListener()
    {
        public void onClick(View v)
        {
            Uri uri = Uri.parse("https://www.instagram.com/author_account/");
            Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);
            startActivity(likeIng);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.iletisim);

        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);

        // Each button gets a quarter of the width. For example, a 1080-pixel screen gives each a
        // 270-pixel minimum; integer division drops any remainder.
        int screenWidht = screenSize.x; // Buton sayısına göre bölünücek
        //*****BOTTOM-BAR-Buton-ve-Eleman-Tanımlamaları************
        bottomAnaSayfaButton = (ImageButton)findViewById(R.id.bottom_anasayfa_button);
        bottomAnaSayfaButton.setOnClickListener(bottomAnaSayfaListener);
        bottomAnaSayfaButton.setMinimumWidth(screenWidht/4);

        bottomAyarlarButton = (ImageButton)findViewById(R.id.bottom_ayarlar_button);
        bottomAyarlarButton.setOnClickListener(bottomAyarlarListener);
        bottomAyarlarButton.setMinimumWidth(screenWidht/4);

        bottomProgramimButton = (ImageButton)findViewById(R.id.bottom_programim_button);
        bottomProgramimButton.setOnClickListener(bottomProgramimListener);
        bottomProgramimButton.setMinimumWidth(screenWidht/4);

        // The button for this screen gets the width but no listener, so tapping it does nothing.
        bottomIletisimButton = (ImageButton)findViewById(R.id.bottom_iletisim_button);
        bottomIletisimButton.setMinimumWidth(screenWidht/4);

        emailtext = (TextView)findViewById(R.id.mailText);
        emailtext.setOnClickListener(mailTextListener);

        heptalogo = (TextView)findViewById(R.id.heptalogo);
        heptalogo.setOnClickListener(heptalogoListener);

        ImageButton instagramButton = (ImageButton)findViewById(R.id.instagramButtonGeneral);
        instagramButton.setOnClickListener(instagramGeneralListener);

        ImageButton instagramButtonDr = (ImageButton)findViewById(R.id.instagramButtonDR);
        instagramButtonDr.setOnClickListener(instagramDrListener);
    }

    /**
     * Starts MainActivity without calling super or finish, so this screen stays in the back stack
     * beneath the new one.
     */
    public void onBackPressed()
    {
        Intent returnMenu = new Intent(Iletisim.this, MainActivity.class);
        startActivity(returnMenu);
    }

    /**
     * Sets each bar button's layout width to a quarter of the screen. It replaces each button's
     * image with a copy scaled to that width, using the home icon's height for all four.
     */
    public void setbottombarsize()
    {
        //*****Bottom-Bar-Otomatik-Boyutlama*********************
        Display display = getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int screenWidht = screenSize.x; // Buton sayısına göre bölünücek

        int newWidht = screenWidht/4;

        bottomAnaSayfaButton.getLayoutParams().width = newWidht;
        bottomProgramimButton.getLayoutParams().width = newWidht;
        bottomAyarlarButton.getLayoutParams().width = newWidht;
        bottomIletisimButton.getLayoutParams().width = newWidht;

        Bitmap anaSayfaBitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.bottom_anamenu);
        Bitmap programimBitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.bottom_program);
        Bitmap ayarlarBitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.bottom_ayarlar);
        Bitmap iletisimBitmap = BitmapFactory.decodeResource(this.getResources(),R.drawable.bottom_iletisim_mavi);


        // One shared height keeps the four scaled icons the same size. For example, on a
        // 1080-pixel screen each icon becomes 270 pixels wide by the home icon's decoded height.
        int bitHeight = anaSayfaBitmap.getHeight();

        Bitmap newanaSayfaBitmap = Bitmap.createScaledBitmap(anaSayfaBitmap, newWidht, bitHeight, true);
        Bitmap newprogramimBitmap = Bitmap.createScaledBitmap(programimBitmap, newWidht, bitHeight, true);

        Bitmap newayarlarBitmap = Bitmap.createScaledBitmap(ayarlarBitmap, newWidht, bitHeight, true);
        Bitmap newiletisimBitmap = Bitmap.createScaledBitmap(iletisimBitmap, newWidht, bitHeight, true);

        bottomAnaSayfaButton.setImageBitmap(newanaSayfaBitmap);
        bottomProgramimButton.setImageBitmap(newprogramimBitmap);
        bottomAyarlarButton.setImageBitmap(newayarlarBitmap);
        bottomIletisimButton.setImageBitmap(newiletisimBitmap);

        // The decoded source bitmaps are recycled once the scaled copies have been set on the
        // buttons.
        anaSayfaBitmap.recycle();
        programimBitmap.recycle();
        ayarlarBitmap.recycle();
        iletisimBitmap.recycle();
        //******************************************************
    }
}
