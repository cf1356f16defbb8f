/*
 * Shows a study schedule built from lesson names and per-lesson repetition counts held in shared
 * preferences, and records a finished session's duration against a tapped day. onCreate reads the
 * ProgramNew extra, sizes the bottom bar and checks a stored program flag; when the flag is 1,
 * GenerateProgram calls readValues, lets insertDers place repetitions into 240 fixed slots,
 * compacts the filled slots into numbered days, and lists them with a planned end date. Tapping a
 * day turns the stored session seconds into text, saves it under that day's key, clears the
 * session markers and restarts the screen. State is shared through several preference files:
 * xmlFile to xmlFile5 for lessons and the flag, xmlFile6 for session markers, xmlFile10 for the
 * bookmark and xmlFile20 for per-day times.
 */
package com.belrivel.tus2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fields are filled in a fixed order: onCreate sets the views and newProgram, readValues fills the
 * lesson arrays, and GenerateProgram uses them. insertDers reads those arrays, so it only gives a
 * meaningful layout after readValues has run.
 */
public class Programim extends Activity {

    /**
     * Handle on xmlFile10 and its editor, opened in onCreate; the list tap handler writes
     * bookmarkPosition through this editor, so it must exist before any row can be tapped.
     */
    SharedPreferences programim;
    SharedPreferences.Editor programimEditor;
    /**
     * Stores opened by readValues: lesson names from xmlFile and the four repetition counts from
     * xmlFile2 to xmlFile5. tekrar4store is also reassigned by isProgramExists, which reads the
     * program flag from that same xmlFile5.
     */
    SharedPreferences dersListesiStore;
    SharedPreferences tekrar1store;
    SharedPreferences tekrar2store;
    SharedPreferences tekrar3store;
    SharedPreferences tekrar4store;
    private ListView listView1;
    /**
     * Indexed 1 to 24; readValues and insertDers never touch index 0, so it stays null here and 0
     * in the count arrays.
     */
    private String dersListesi[] = new String[25];
    /**
     * Counts for the first to fourth repetition of each lesson; each count is how many consecutive
     * schedule slots insertDers fills for that repetition.
     */
    private int derslerTekrar1[] = new int[25];
    private int derslerTekrar2[] = new int[25];
    private int derslerTekrar3[] = new int[25];
    private int derslerTekrar4[] = new int[25];
    private ImageButton bottomAnaSayfaButton;
    private ImageButton bottomAyarlarButton;
    private ImageButton bottomIletisimButton;
    private ImageButton bottomProgramimButton;
    /**
     * Copied from the ProgramNew extra; only the value 1 makes GenerateProgram show the
     * program-created dialog.
     */
    private int newProgram = 0;
    private TextView dateText;
    /**
     * Holds the 240 per-day time strings that readTimeData reads from xmlFile20; GenerateProgram
     * only logs it.
     */
    public List<String> dersTimeList = null;


    /**
     * Expects the launching intent to carry an extras Bundle, since getExtras is dereferenced
     * directly; a missing ProgramNew key reads as 0. Views are found before the program check
     * because GenerateProgram writes into dateText and the list.
     */
    @Override

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.programim);



        Intent intent1 = getIntent();
        Bundle extra = intent1.getExtras();
        newProgram = extra.getInt("ProgramNew");


        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Each of the four bottom buttons gets a minimum width of a quarter of the screen width,
        // for example 1080 px gives 270 px; integer division drops any remainder.
        int width = size.x;

        dateText = (TextView) findViewById(R.id.dateText);

        bottomAnaSayfaButton = (ImageButton) findViewById(R.id.bottom_anasayfa_button);
        bottomAnaSayfaButton.setOnClickListener(bottomAnaSayfaListener);
        bottomAnaSayfaButton.setMinimumWidth((width / 4));


        bottomAyarlarButton = (ImageButton) findViewById(R.id.bottom_ayarlar_button);
        bottomAyarlarButton.setOnClickListener(bottomAyarlarListener);
        bottomAyarlarButton.setMinimumWidth((width / 4));


        bottomIletisimButton = (ImageButton) findViewById(R.id.bottom_iletisim_button);
        bottomIletisimButton.setOnClickListener(bottomIletisimListener);
        bottomIletisimButton.setMinimumWidth((width / 4));


        bottomProgramimButton = (ImageButton) findViewById(R.id.bottom_programim_button);
        bottomProgramimButton.setMinimumWidth((width / 4));


        // Opened before the program check so programimEditor exists when GenerateProgram attaches
        // the tap handler that uses it.
        programim = getSharedPreferences("xmlFile10", Context.MODE_PRIVATE);
        programimEditor = programim.edit();


        // Branches on the flag stored in xmlFile5: 0 asks whether to create a program and 1 builds
        // the list, while any other value leaves the screen with neither a list nor a dialog. The
        // flag is read once per condition.
        if (isProgramExists() == 0) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);

            alert.setMessage("Programınız Yok, Program Oluşturmak ister misiniz");

            alert.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Yes clears all 240 stored day times before the message is shown and the
                    // dialog closes; the program flag is not changed here.
                    resetTimeData();
                    Toast.makeText(Programim.this, "Bu özellik pro versiyonda mevcuttur. Play Storeda TUS Coach PRO adıyla bulabilirsiniz", Toast.LENGTH_LONG).show();
                    dialog.cancel();

                }
            });


            alert.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // No opens the main screen; this activity is not finished, so it stays below
                    // it in the back stack.
                    Intent intent = new Intent(Programim.this,MainActivity.class);
                    startActivity(intent);
                    dialog.cancel();
                }
            });
            alert.show();

        } else if (isProgramExists() == 1) {
            GenerateProgram();

        }
    }


    /**
     * Replaces the default back behaviour: instead of finishing, it starts the main screen on top
     * and leaves this activity in the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }


    /**
     * Returns the stored flag, or 0 when the key has never been written; reassigns tekrar4store to
     * the same xmlFile5 store that readValues uses.
     */
    public int isProgramExists() {
        tekrar4store = getSharedPreferences("xmlFile5", Context.MODE_PRIVATE);
        return tekrar4store.getInt("isProgramExists", 0);
    }

    /**
     * Writes one string per day under keys times0 to times239 in a single commit; data must hold
     * at least 240 entries, or List.get throws before anything is committed.
     */
    private void writeTimeData(List<String> data) {
        SharedPreferences timePref = getSharedPreferences("xmlFile20", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = timePref.edit();

        for (int i = 0; i < 240; i++) {
            editor.putString("times" + i, data.get(i));
        }

        editor.commit();
    }

    /**
     * Overwrites all 240 day keys with an empty string rather than removing them, so a later
     * readTimeData yields 240 empty entries.
     */
    private void resetTimeData() {
        SharedPreferences timePref = getSharedPreferences("xmlFile20", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = timePref.edit();

        for (int i = 0; i < 240; i++) {
            editor.putString("times" + i, "");
        }

        editor.commit();
    }

    /**
     * Builds a fresh list of exactly 240 entries in day order, using an empty string for any key
     * never written.
     */
    private void readTimeData() {
        SharedPreferences timePref = getSharedPreferences("xmlFile20", Context.MODE_PRIVATE);

        dersTimeList = new ArrayList<String>();
        dersTimeList.clear();

        for (int i = 0; i < 240; i++) {
            String item = timePref.getString("times" + i, "");
            dersTimeList.add(item);
        }
    }

    /**
     * Builds a 240-slot array in which a slot still holding gun "-1" is unused, compacts it into
     * the list that is shown, attaches the tap handler and shows the planned end date; when
     * newProgram is 1 it also asks whether to confirm the new program.
     */
    public void GenerateProgram() {

        readValues();
        DersList dersGunObjectArray[] = new DersList[240];
        dersTimeList = new ArrayList<String>();

        readTimeData();
        Log.d("!!!", dersTimeList.toString());

        // Every slot starts as a placeholder with gun "-1", so insertDers only has to write the
        // slots a repetition occupies.
        for (int i = 0; i < 240; i++) {
            dersGunObjectArray[i] = new DersList("-1", "-1");
        }

        insertDers(dersGunObjectArray);

        int toplamGun = 0;

        // Counts slots that insertDers filled and whose lesson name is not "Ders Seçiniz", the
        // default readValues gives an unset lesson; this count sizes the final array and sets the
        // end date.
        for (int i = 0; i < 240; i++) {
            if (!dersGunObjectArray[i].gun.equals("-1") && !dersGunObjectArray[i].ders.equals("Ders Seçiniz")) {
                toplamGun++;
            }
        }

        DersList dersGunObjectArrayFinal[] = new DersList[toplamGun];

        int k = 0;


        // The array index k is evaluated before ++k runs, so the first kept slot goes to index 0
        // labelled "1.gün" and the next to index 1 labelled "2.gün". Gaps vanish: filled slots 0,
        // 1 and 4 become days 1, 2 and 3.
        for (int i = 0; i < 240; i++) {
            if (!dersGunObjectArray[i].gun.equals("-1") && !dersGunObjectArray[i].ders.equals("Ders Seçiniz")) {
                dersGunObjectArrayFinal[k] = new DersList(String.valueOf(++k) + ".gün", dersGunObjectArray[i].ders);
            }

        }


        adapter = new DersListAdapter(this, R.layout.listview_item_row, dersGunObjectArrayFinal);


        listView1 = (ListView) findViewById(R.id.listView1);
        listView1.setAdapter(adapter);
        listView1.setClickable(true);
        // Row positions count rows of the compacted list, so the times<position> key and
        // bookmarkPosition follow the displayed day number minus one, not the 240-slot index.
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {


                // Saved before the session check, so the tapped row is remembered even when no
                // finished session exists.
                programimEditor.putInt("bookmarkPosition", position);
                programimEditor.commit();


                SharedPreferences timePref = getSharedPreferences("xmlFile6", Context.MODE_PRIVATE);

                // StartDate and FinishDate act as markers; if either still holds the default "-1",
                // no finished session exists and the toast is shown instead.
                String startDate = timePref.getString("StartDate", "-1");
                String finalDate = timePref.getString("FinishDate", "-1");
                String tempFinalDate = timePref.getString("FinishDateSec", "-1");

                Log.d("Time!!!", "timeInSec: " + tempFinalDate);


                if (!startDate.equals("-1") && !finalDate.equals("-1")) {
                    // FinishDateSec must hold a decimal integer here, otherwise Integer.valueOf
                    // throws NumberFormatException.
                    int finalTimeInSeconds = Integer.valueOf(tempFinalDate);
                    Log.d("Time!!!", "finalTimeInSeconds " + finalTimeInSeconds);

                    String hms = String.format("%d saat %d dk %d sn",
                            TimeUnit.SECONDS.toHours(finalTimeInSeconds),
                            TimeUnit.SECONDS.toMinutes(finalTimeInSeconds),
                            TimeUnit.SECONDS.toSeconds(finalTimeInSeconds) % 60);

                    // hms2 is the text that gets stored, while hms only reaches the log. For 3725
                    // seconds: 3725 / 3600 gives 1 hour, 3725 % 3600 = 125 and 125 / 60 gives 2
                    // minutes, 3725 % 60 gives 5 seconds, so "1 saat 2 dk 5  sn".
                    String hms2 = "" + finalTimeInSeconds / 3600 + " saat " + (finalTimeInSeconds % 3600) / 60 + " dk " + finalTimeInSeconds % 60 + "  sn";

                    Log.d("Time!!!", "string1 : " + hms);
                    Log.d("Time!!!", "string2 : " + hms2);

                    SharedPreferences timePrefTime = getSharedPreferences("xmlFile20", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editorTime = timePrefTime.edit();

                    // Overwrites the time for the tapped day only; the other day keys in xmlFile20
                    // are left as they were.
                    editorTime.putString("times" + position, hms2);
                    editorTime.commit();

                    // Setting both markers back to "-1" means a second tap, before another session
                    // is finished, takes the toast branch instead of recording the same duration
                    // on another day.
                    SharedPreferences.Editor editor1 = timePref.edit();
                    editor1.putString("StartDate", "-1");
                    editor1.putString("FinishDate", "-1");

                    editor1.commit();

                } else {
                    Toast.makeText(Programim.this, "Süre kaydı için önce Ayarlar bölümünden günü sonlandırmalısınız", Toast.LENGTH_SHORT).show();
                }

                // The screen restarts with ProgramNew 0 so the list is rebuilt and the "program
                // created" dialog is not shown again; this copy closes.
                Intent intent1 = new Intent(Programim.this, Programim.class);
                intent1.putExtra("ProgramNew", 0);
                startActivity(intent1);
                finish();

            }
        });

        // The end date is today plus one calendar day per kept slot, so 30 kept slots give the
        // date 30 days from today, with Calendar carrying into later months and years; the format
        // is dd / MM / yyyy with a trailing space.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, toplamGun);
        Date resultdate = c.getTime();
        String date1 = new SimpleDateFormat("dd / MM / yyyy ").format(resultdate.getTime());
        dateText.setText("Programın planlanan bitiş tarihi: " + date1);


        // Shown only when the screen was launched with ProgramNew 1; the end date is computed the
        // same way as above, so both texts agree.
        if (newProgram == 1) {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);



            Calendar c2 = Calendar.getInstance();
            c2.add(Calendar.DAY_OF_MONTH, toplamGun);
            Date resultdate4 = c2.getTime();


            alert.setMessage(toplamGun + " Günlük Programınız Oluşturuldu, Programınız " + new SimpleDateFormat("dd / MM / yyyy ").format(resultdate4.getTime()) + "tarihinde sona erecektir. İşlemi Sonlandırmak İstiyor musunuz?");

            alert.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // Yes clears all stored day times and restarts the screen with ProgramNew 0 so
                    // this dialog is not shown again; unlike the restart in the tap handler, this
                    // copy is not finished.
                    resetTimeData();
                    Intent intent1 = new Intent(Programim.this, Programim.class);
                    intent1.putExtra("ProgramNew", 0);
                    startActivity(intent1);

                    dialog.cancel();

                }
            });

            alert.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    // No opens ProgramYarat with Edit set to 1, and this screen stays in the back
                    // stack.
                    Intent intent = new Intent(Programim.this, ProgramYarat.class);
                    intent.putExtra("Edit", 1);

                    startActivity(intent);
                    dialog.cancel();
                }
            });
            alert.show();

        }

    }

    /**
     * Fills indices 1 to 24 of the name array and the four count arrays. A stored "...." counts as
     * 0 and a missing key defaults to "0"; any other non-numeric value makes Integer.parseInt
     * throw. A missing name becomes "Ders Seçiniz", which GenerateProgram later filters out.
     */
    public void readValues() {
        dersListesiStore = getSharedPreferences("xmlFile", Context.MODE_PRIVATE);
        tekrar1store = getSharedPreferences("xmlFile2", Context.MODE_PRIVATE);
        tekrar2store = getSharedPreferences("xmlFile3", Context.MODE_PRIVATE);
        tekrar3store = getSharedPreferences("xmlFile4", Context.MODE_PRIVATE);
        tekrar4store = getSharedPreferences("xmlFile5", Context.MODE_PRIVATE);


        for (int i = 1; i < 25; i++) {
            dersListesi[i] = dersListesiStore.getString("ders" + i, "Ders Seçiniz");
        }

        for (int i = 1; i < 25; i++) {
            String temp = tekrar1store.getString("ders" + i + "Tekrar1", "0");
            if (temp.equals("....")) {
                derslerTekrar1[i] = 0;
            } else {
                derslerTekrar1[i] = (Integer.parseInt(temp));
            }
        }

        for (int i = 1; i < 25; i++) {
            String temp = tekrar2store.getString("ders" + i + "Tekrar2", "0");
            if (temp.equals("....")) {
                derslerTekrar2[i] = 0;
            } else {
                derslerTekrar2[i] = (Integer.parseInt(temp));
            }
        }

        for (int i = 1; i < 25; i++) {
            String temp = tekrar3store.getString("ders" + i + "Tekrar3", "0");
            if (temp.equals("....")) {
                derslerTekrar3[i] = 0;
            } else {
                derslerTekrar3[i] = (Integer.parseInt(temp));
            }
        }

        for (int i = 1; i < 25; i++) {
            String temp = tekrar4store.getString("ders" + i + "tekrar4", "0");
            if (temp.equals("....")) {
                derslerTekrar4[i] = 0;
            } else {
                derslerTekrar4[i] = (Integer.parseInt(temp));
            }
        }
    }


    // Places each lesson's repetition days at fixed offsets of the 240-day schedule.
    public void insertDers(DersList dersGunObjectArray[]) {


        // Loops run in this order, each writing slots offset to offset + count - 1; where a count
        // exceeds the gap to the next offset, the later loop overwrites the overlap. Example:
        // derslerTekrar1[1] = 3 fills slots 0 to 2, leaving slot 3 as a placeholder that
        // GenerateProgram drops.
        for (int i = 0; i < derslerTekrar1[1]; i++) {

            dersGunObjectArray[i] = new DersList("1.gun", dersListesi[1]);
        }

        for (int i = 0; i < derslerTekrar1[2]; i++) {
            dersGunObjectArray[i + 4] = new DersList("1.gun", dersListesi[2]);
        }

        for (int i = 0; i < derslerTekrar1[3]; i++) {
            dersGunObjectArray[i + 8] = new DersList("1.gun", dersListesi[3]);
        }

        for (int i = 0; i < derslerTekrar2[1]; i++) {
            // The second repetition of lesson 1 starts at slot 12, after the first repetitions of
            // lessons 1 to 3 at 0, 4 and 8, so repeats are interleaved with new lessons.
            dersGunObjectArray[i + 12] = new DersList("1.gun", dersListesi[1]);
        }


        for (int i = 0; i < derslerTekrar1[4]; i++) {
            dersGunObjectArray[i + 14] = new DersList("1.gun", dersListesi[4]);
        }

        for (int i = 0; i < derslerTekrar2[2]; i++) {
            dersGunObjectArray[i + 18] = new DersList("1.gun", dersListesi[2]);
        }

        for (int i = 0; i < derslerTekrar2[3]; i++) {
            dersGunObjectArray[i + 20] = new DersList("1.gun", dersListesi[3]);
        }

        for (int i = 0; i < derslerTekrar1[5]; i++) {
            dersGunObjectArray[i + 22] = new DersList("1.gun", dersListesi[5]);
        }


        for (int i = 0; i < derslerTekrar2[4]; i++) {
            dersGunObjectArray[i + 26] = new DersList("1.gun", dersListesi[4]);
        }

        for (int i = 0; i < derslerTekrar1[6]; i++) {
            dersGunObjectArray[i + 28] = new DersList("1.gun", dersListesi[6]);
        }

        for (int i = 0; i < derslerTekrar1[7]; i++) {
            dersGunObjectArray[i + 32] = new DersList("1.gun", dersListesi[7]);
        }

        for (int i = 0; i < derslerTekrar2[5]; i++) {
            dersGunObjectArray[i + 36] = new DersList("1.gun", dersListesi[5]);
        }

        for (int i = 0; i < derslerTekrar1[8]; i++) {
            dersGunObjectArray[i + 38] = new DersList("1.gun", dersListesi[8]);
        }



        for (int i = 0; i < derslerTekrar2[6]; i++) {
            dersGunObjectArray[i + 42] = new DersList("1.gun", dersListesi[6]);
        }

        for (int i = 0; i < derslerTekrar2[7]; i++) {
            dersGunObjectArray[i + 44] = new DersList("1.gun", dersListesi[7]);
        }

        for (int i = 0; i < derslerTekrar3[1]; i++) {
            // Third repetitions begin here with lesson 1 at slot 46 and from then on alternate
            // with new lessons and second repetitions.
            dersGunObjectArray[i + 46] = new DersList("1.gun", dersListesi[1]);
        }

        for (int i = 0; i < derslerTekrar1[9]; i++) {
            dersGunObjectArray[i + 48] = new DersList("1.gun", dersListesi[9]);
        }

        for (int i = 0; i < derslerTekrar2[8]; i++) {
            dersGunObjectArray[i + 52] = new DersList("1.gun", dersListesi[8]);
        }


        for (int i = 0; i < derslerTekrar3[2]; i++) {
            dersGunObjectArray[i + 54] = new DersList("1.gun", dersListesi[2]);
        }

        for (int i = 0; i < derslerTekrar1[10]; i++) {
            dersGunObjectArray[i + 56] = new DersList("1.gun", dersListesi[10]);
        }
        for (int i = 0; i < derslerTekrar3[3]; i++) {
            dersGunObjectArray[i + 60] = new DersList("1.gun", dersListesi[3]);
        }

        for (int i = 0; i < derslerTekrar2[9]; i++) {
            dersGunObjectArray[i + 62] = new DersList("1.gun", dersListesi[9]);
        }

        for (int i = 0; i < derslerTekrar1[11]; i++) {
            dersGunObjectArray[i + 64] = new DersList("1.gun", dersListesi[11]);
        }

        for (int i = 0; i < derslerTekrar3[4]; i++) {
            dersGunObjectArray[i + 68] = new DersList("1.gun", dersListesi[4]);
        }


        for (int i = 0; i < derslerTekrar2[10]; i++) {
            dersGunObjectArray[i + 70] = new DersList("1.gun", dersListesi[10]);
        }

        for (int i = 0; i < derslerTekrar3[5]; i++) {
            dersGunObjectArray[i + 72] = new DersList("1.gun", dersListesi[5]);
        }

        for (int i = 0; i < derslerTekrar1[12]; i++) {
            dersGunObjectArray[i + 74] = new DersList("1.gun", dersListesi[12]);
        }

        for (int i = 0; i < derslerTekrar3[6]; i++) {
            dersGunObjectArray[i + 78] = new DersList("1.gun", dersListesi[6]);
        }

        for (int i = 0; i < derslerTekrar2[11]; i++) {
            dersGunObjectArray[i + 80] = new DersList("1.gun", dersListesi[11]);
        }

        for (int i = 0; i < derslerTekrar1[13]; i++) {
            dersGunObjectArray[i + 82] = new DersList("1.gun", dersListesi[13]);
        }

        for (int i = 0; i < derslerTekrar3[7]; i++) {
            dersGunObjectArray[i + 86] = new DersList("1.gun", dersListesi[7]);
        }

        for (int i = 0; i < derslerTekrar2[12]; i++) {
            dersGunObjectArray[i + 88] = new DersList("1.gun", dersListesi[12]);
        }

        for (int i = 0; i < derslerTekrar1[14]; i++) {
            dersGunObjectArray[i + 90] = new DersList("1.gun", dersListesi[14]);
        }

        for (int i = 0; i < derslerTekrar3[8]; i++) {
            dersGunObjectArray[i + 94] = new DersList("1.gun", dersListesi[8]);
        }

        for (int i = 0; i < derslerTekrar2[13]; i++) {
            dersGunObjectArray[i + 96] = new DersList("1.gun", dersListesi[13]);
        }

        for (int i = 0; i < derslerTekrar3[9]; i++) {
            dersGunObjectArray[i + 98] = new DersList("1.gun", dersListesi[9]);
        }

        for (int i = 0; i < derslerTekrar1[15]; i++) {
            dersGunObjectArray[i + 100] = new DersList("1.gun", dersListesi[15]);
        }

        for (int i = 0; i < derslerTekrar2[14]; i++) {
            dersGunObjectArray[i + 104] = new DersList("1.gun", dersListesi[14]);
        }


        for (int i = 0; i < derslerTekrar3[10]; i++) {
            dersGunObjectArray[i + 106] = new DersList("1.gun", dersListesi[10]);
        }

        for (int i = 0; i < derslerTekrar1[16]; i++) {
            dersGunObjectArray[i + 108] = new DersList("1.gun", dersListesi[16]);
        }

        for (int i = 0; i < derslerTekrar2[15]; i++) {
            dersGunObjectArray[i + 112] = new DersList("1.gun", dersListesi[15]);
        }

        for (int i = 0; i < derslerTekrar3[11]; i++) {
            dersGunObjectArray[i + 114] = new DersList("1.gun", dersListesi[11]);
        }
        for (int i = 0; i < derslerTekrar1[17]; i++) {
            dersGunObjectArray[i + 116] = new DersList("1.gun", dersListesi[17]);
        }

        for (int i = 0; i < derslerTekrar2[16]; i++) {
            dersGunObjectArray[i + 120] = new DersList("1.gun", dersListesi[16]);
        }

        for (int i = 0; i < derslerTekrar1[18]; i++) {
            dersGunObjectArray[i + 122] = new DersList("1.gun", dersListesi[18]);
        }

        for (int i = 0; i < derslerTekrar3[12]; i++) {
            dersGunObjectArray[i + 126] = new DersList("1.gun", dersListesi[12]);
        }

        for (int i = 0; i < derslerTekrar2[17]; i++) {
            dersGunObjectArray[i + 128] = new DersList("1.gun", dersListesi[17]);
        }

        for (int i = 0; i < derslerTekrar1[19]; i++) {
            dersGunObjectArray[i + 130] = new DersList("1.gun", dersListesi[19]);
        }

        for (int i = 0; i < derslerTekrar3[13]; i++) {
            dersGunObjectArray[i + 134] = new DersList("1.gun", dersListesi[13]);
        }

        for (int i = 0; i < derslerTekrar2[18]; i++) {
            dersGunObjectArray[i + 136] = new DersList("1.gun", dersListesi[18]);
        }

        for (int i = 0; i < derslerTekrar1[20]; i++) {
            dersGunObjectArray[i + 138] = new DersList("1.gun", dersListesi[20]);
        }

        for (int i = 0; i < derslerTekrar3[14]; i++) {
            dersGunObjectArray[i + 142] = new DersList("1.gun", dersListesi[14]);
        }

        for (int i = 0; i < derslerTekrar4[1]; i++) {
            // Fourth repetitions begin with lesson 1 at slot 144; each fourth-repetition block has
            // two slots before the next offset.
            dersGunObjectArray[i + 144] = new DersList("1.gun", dersListesi[1]);
        }


        for (int i = 0; i < derslerTekrar2[19]; i++) {
            dersGunObjectArray[i + 146] = new DersList("1.gun", dersListesi[19]);
        }

        for (int i = 0; i < derslerTekrar1[21]; i++) {
            dersGunObjectArray[i + 148] = new DersList("1.gun", dersListesi[21]);
        }

        for (int i = 0; i < derslerTekrar2[20]; i++) {
            dersGunObjectArray[i + 152] = new DersList("1.gun", dersListesi[20]);
        }

        for (int i = 0; i < derslerTekrar4[2]; i++) {
            dersGunObjectArray[i + 154] = new DersList("1.gun", dersListesi[2]);
        }

        for (int i = 0; i < derslerTekrar3[15]; i++) {
            dersGunObjectArray[i + 156] = new DersList("1.gun", dersListesi[15]);
        }

        for (int i = 0; i < derslerTekrar4[3]; i++) {
            dersGunObjectArray[i + 158] = new DersList("1.gun", dersListesi[3]);
        }


        for (int i = 0; i < derslerTekrar3[16]; i++) {
            dersGunObjectArray[i + 160] = new DersList("1.gun", dersListesi[16]);
        }


        for (int i = 0; i < derslerTekrar2[21]; i++) {
            dersGunObjectArray[i + 162] = new DersList("1.gun", dersListesi[21]);
        }

        for (int i = 0; i < derslerTekrar4[4]; i++) {
            dersGunObjectArray[i + 164] = new DersList("1.gun", dersListesi[4]);
        }

        for (int i = 0; i < derslerTekrar1[22]; i++) {
            dersGunObjectArray[i + 166] = new DersList("1.gun", dersListesi[22]);
        }

        for (int i = 0; i < derslerTekrar4[5]; i++) {
            dersGunObjectArray[i + 170] = new DersList("1.gun", dersListesi[5]);
        }

        for (int i = 0; i < derslerTekrar3[17]; i++) {
            dersGunObjectArray[i + 172] = new DersList("1.gun", dersListesi[17]);
        }

        for (int i = 0; i < derslerTekrar4[6]; i++) {
            dersGunObjectArray[i + 174] = new DersList("1.gun", dersListesi[6]);
        }

        for (int i = 0; i < derslerTekrar1[23]; i++) {
            dersGunObjectArray[i + 176] = new DersList("1.gun", dersListesi[23]);
        }

        for (int i = 0; i < derslerTekrar4[7]; i++) {
            dersGunObjectArray[i + 180] = new DersList("1.gun", dersListesi[7]);
        }

        for (int i = 0; i < derslerTekrar3[18]; i++) {
            dersGunObjectArray[i + 182] = new DersList("1.gun", dersListesi[18]);
        }

        for (int i = 0; i < derslerTekrar2[22]; i++) {
            dersGunObjectArray[i + 184] = new DersList("1.gun", dersListesi[22]);
        }

        for (int i = 0; i < derslerTekrar1[24]; i++) {
            // Lesson 24's first repetition is the last new lesson; every later block holds a
            // second, third or fourth repetition.
            dersGunObjectArray[i + 186] = new DersList("1.gun", dersListesi[24]);
        }


        for (int i = 0; i < derslerTekrar4[8]; i++) {
            dersGunObjectArray[i + 190] = new DersList("1.gun", dersListesi[8]);
        }
        for (int i = 0; i < derslerTekrar4[9]; i++) {
            dersGunObjectArray[i + 192] = new DersList("1.gun", dersListesi[9]);
        }
        for (int i = 0; i < derslerTekrar2[23]; i++) {
            dersGunObjectArray[i + 194] = new DersList("1.gun", dersListesi[23]);
        }

        for (int i = 0; i < derslerTekrar3[19]; i++) {
            dersGunObjectArray[i + 196] = new DersList("1.gun", dersListesi[19]);
        }

        for (int i = 0; i < derslerTekrar2[24]; i++) {
            dersGunObjectArray[i + 198] = new DersList("1.gun", dersListesi[24]);
        }
        for (int i = 0; i < derslerTekrar4[10]; i++) {
            dersGunObjectArray[i + 200] = new DersList("1.gun", dersListesi[10]);
        }
        for (int i = 0; i < derslerTekrar4[11]; i++) {
            dersGunObjectArray[i + 202] = new DersList("1.gun", dersListesi[11]);
        }
        for (int i = 0; i < derslerTekrar4[12]; i++) {
            dersGunObjectArray[i + 204] = new DersList("1.gun", dersListesi[12]);
        }

        for (int i = 0; i < derslerTekrar3[20]; i++) {
            dersGunObjectArray[i + 206] = new DersList("1.gun", dersListesi[20]);
        }

        for (int i = 0; i < derslerTekrar4[13]; i++) {
            dersGunObjectArray[i + 208] = new DersList("1.gun", dersListesi[13]);
        }
        for (int i = 0; i < derslerTekrar4[14]; i++) {
            dersGunObjectArray[i + 210] = new DersList("1.gun", dersListesi[14]);
        }
        for (int i = 0; i < derslerTekrar4[15]; i++) {
            dersGunObjectArray[i + 212] = new DersList("1.gun", dersListesi[15]);
        }

        for (int i = 0; i < derslerTekrar3[21]; i++) {
            dersGunObjectArray[i + 214] = new DersList("1.gun", dersListesi[21]);
        }
        for (int i = 0; i < derslerTekrar4[16]; i++) {
            dersGunObjectArray[i + 216] = new DersList("1.gun", dersListesi[16]);
        }
        for (int i = 0; i < derslerTekrar4[17]; i++) {
            dersGunObjectArray[i + 218] = new DersList("1.gun", dersListesi[17]);
        }
        for (int i = 0; i < derslerTekrar4[18]; i++) {
            dersGunObjectArray[i + 220] = new DersList("1.gun", dersListesi[18]);
        }


        for (int i = 0; i < derslerTekrar3[22]; i++) {
            dersGunObjectArray[i + 222] = new DersList("1.gun", dersListesi[22]);
        }
        for (int i = 0; i < derslerTekrar3[23]; i++) {
            dersGunObjectArray[i + 224] = new DersList("1.gun", dersListesi[23]);
        }
        for (int i = 0; i < derslerTekrar3[24]; i++) {
            dersGunObjectArray[i + 226] = new DersList("1.gun", dersListesi[24]);
        }


        for (int i = 0; i < derslerTekrar4[19]; i++) {
            dersGunObjectArray[i + 228] = new DersList("1.gun", dersListesi[19]);
        }
        for (int i = 0; i < derslerTekrar4[20]; i++) {
            dersGunObjectArray[i + 230] = new DersList("1.gun", dersListesi[20]);
        }
        for (int i = 0; i < derslerTekrar4[21]; i++) {
            dersGunObjectArray[i + 232] = new DersList("1.gun", dersListesi[21]);
        }
        for (int i = 0; i < derslerTekrar4[22]; i++) {
            dersGunObjectArray[i + 234] = new DersList("1.gun", dersListesi[22]);
        }
        for (int i = 0; i < derslerTekrar4[23]; i++) {
            dersGunObjectArray[i + 236] = new DersList("1.gun", dersListesi[23]);
        }
        // The last block starts at 238, so derslerTekrar4[24] can fill at most two slots; any
        // index of 240 or more throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < derslerTekrar4[24]; i++) {
            dersGunObjectArray[i + 238] = new DersList("1.gun", dersListesi[24]);
        }

    }


    /**
     * Set by GenerateProgram and bound to listView1; null until that method runs.
     */
    DersListAdapter adapter;

    /**
     * Each bottom-bar listener swaps the pressed button's background to its selected drawable and
     * starts the target screen without finishing this one. onCreate gives the Programim button no
     * listener.
     */
    View.OnClickListener bottomAnaSayfaListener = new View.OnClickListener()

    {
        @Override
        public void onClick(View v) {
            bottomAnaSayfaButton.setBackgroundResource(R.drawable.bottom_anamenu_s);
            Intent intentAnaSayfa = new Intent(Programim.this, MainActivity.class);
            startActivity(intentAnaSayfa);
        }
    };


    View.OnClickListener bottomAyarlarListener = new View.OnClickListener()

    {
        @Override
        public void onClick(View v) {
            bottomAyarlarButton.setBackgroundResource(R.drawable.bottom_ayarlar_s);
            Intent intentAyarlar = new Intent(Programim.this, ekstralar.class);
            startActivity(intentAyarlar);

        }
    };


    View.OnClickListener bottomIletisimListener = new View.OnClickListener()

    {
        @Override
        public void onClick(View v) {
            bottomIletisimButton.setBackgroundResource(R.drawable.bottom_iletisim_s);
            Intent intentIletisim = new Intent(Programim.this, Iletisim.class);
            startActivity(intentIletisim);

        }
    };


    /**
     * Sets each bottom button's layout width to a quarter of the screen width and replaces its
     * image with the icon scaled to that width. It uses the button fields, so it can only run
     * after onCreate has assigned them.
     */
    public void setbottombarsize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;

        int width2 = width / 4;

        bottomAnaSayfaButton.getLayoutParams().width = width2;
        bottomProgramimButton.getLayoutParams().width = width2;
        bottomAyarlarButton.getLayoutParams().width = width2;
        bottomIletisimButton.getLayoutParams().width = width2;


        Bitmap bottomanasayfabit = BitmapFactory.decodeResource(getResources(), R.drawable.bottom_anamenu);
        Bitmap bottomprogrambit = BitmapFactory.decodeResource(getResources(), R.drawable.bottom_program_mavi);
        Bitmap bottomayarlarbit = BitmapFactory.decodeResource(getResources(), R.drawable.bottom_ayarlar);
        Bitmap bottomiletisimbit = BitmapFactory.decodeResource(getResources(), R.drawable.bottom_iletisim);


        // All four icons are scaled to the first icon's height, so an icon of a different height
        // is stretched to match.
        int buttonheight = bottomanasayfabit.getHeight();
        Bitmap resizedAnaSayfa = Bitmap.createScaledBitmap(bottomanasayfabit, width2, buttonheight, true);
        Bitmap resizedProgram = Bitmap.createScaledBitmap(bottomprogrambit, width2, buttonheight, true);
        Bitmap resizedAyarlar = Bitmap.createScaledBitmap(bottomayarlarbit, width2, buttonheight, true);
        Bitmap resizedIletisim = Bitmap.createScaledBitmap(bottomiletisimbit, width2, buttonheight, true);


        bottomAnaSayfaButton.setImageBitmap(resizedAnaSayfa);
        bottomProgramimButton.setImageBitmap(resizedProgram);
        bottomAyarlarButton.setImageBitmap(resizedAyarlar);
        bottomIletisimButton.setImageBitmap(resizedIletisim);
        // The decoded source bitmaps are recycled only after the scaled results have been set on
        // the buttons.
        bottomanasayfabit.recycle();
        bottomprogrambit.recycle();
        bottomayarlarbit.recycle();
        bottomiletisimbit.recycle();


    }
}
