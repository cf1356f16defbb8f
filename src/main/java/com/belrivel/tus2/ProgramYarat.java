/*
 * Lets the user fill 24 dropdown slots with course names and saves the choices in the "xmlFile"
 * preferences. Once at least one course is chosen and no course appears twice, it opens the
 * tekrar1 screen with them. onCreate loads saved choices through derslerStoreRead so each spinner
 * reopens on its stored course, and each spinner's listener then keeps the shared
 * DerslerSpinnerValue array in step with the screen. When started with Edit 1 while the
 * isProgramExists flag in "xmlFile5" is 1, it first asks whether to reset or edit; reset runs
 * clearProgram, and both answers relaunch this screen with Edit 0.
 */
package com.belrivel.tus2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.Arrays;

/**
 * All state lives in fields: the selection array is the one place that the save, validation and
 * hand-off steps read, and the spinners only feed it through their listeners.
 */
public class ProgramYarat extends Activity {

    /**
     * Slot n (1 to 24) holds the text shown by spinner n. Slot 0 is never written, so it stays
     * null and is passed as null in the array sent to tekrar1. Values come from derslerStoreRead
     * in onCreate and afterwards from the spinner listeners.
     */
    private String[] DerslerSpinnerValue = new String[25];
    /**
     * Reference list used to turn a stored course name back into a spinner position; entry 0 is
     * the placeholder that marks an empty slot. The index found here is used directly as the
     * spinner position, so the resource array dersler_array must list the same strings in this
     * order. For example, "Anatomi-1" at index 5 selects the sixth spinner item.
     */
    private String DersListesi[] = {
            //0                 1           2               3                   4
            "Ders Seçiniz", "FHE-1", "FHE-2", "Biyokimya-1", "Biyokimya-2",
	        //5             6           7                 8                   9
            "Anatomi-1", "Anatomi-2", "Mikrobiyoloji-1", "Mikrobiyoloji-2", "Farmakoloji-1",
	        //10              11          12              13                  14	
            "Farmakoloji-2", "Patoloji-1", "Patoloji-2", "Dahiliye-1", "Dahiliye-2",
	        //15            16              17              18                  19
            "Dahiliye-3", "Pediatri-1", "Pediatri-2", "Pediatri-3", "Kadın Doğum-1",
	        //20                    21              22                  23                  24
            "Kadın Doğum-2", "Küçük Stajlar-1", "Küçük Stajlar-2", "Genel Cerrahi-1", "Genel Cerrahi-2"};

    /**
     * Preferences file "xmlFile" with keys "ders1" to "ders24"; it is reassigned on every save,
     * load and reset.
     */
    SharedPreferences dersListesiStore;
	
	/**
	 * Handles for the stores "xmlFile2" to "xmlFile4", which are only assigned inside
	 * clearProgram.
	 */
	SharedPreferences tekrar1store;
	SharedPreferences tekrar2store;
	SharedPreferences tekrar3store;
	/**
	 * Handle for "xmlFile5", which holds both the isProgramExists flag read in onCreate and the
	 * "tekrar4" entries that clearProgram overwrites.
	 */
	SharedPreferences tekrar4store;
	/**
	 * Editor opened in onCreate and used by the reset dialog to clear isProgramExists.
	 * clearProgram declares its own local editor with the same name for the same file, which hides
	 * this field inside that method.
	 */
	SharedPreferences.Editor tekrar4storeEditor;

    private Button backButton;
    private Button nextButton;

    /**
     * Spinner n writes into DerslerSpinnerValue[n] and is saved under key "ders" + n. The field
     * numbering, the layout ids spinner1 to spinner24 and the array slots must therefore stay
     * aligned.
     */
    private Spinner Spinner1;
    private Spinner Spinner2;
    private Spinner Spinner3;
    private Spinner Spinner4;
    private Spinner Spinner5;
    private Spinner Spinner6;
    private Spinner Spinner7;
    private Spinner Spinner8;
    private Spinner Spinner9;
    private Spinner Spinner10;
    private Spinner Spinner11;
    private Spinner Spinner12;
    private Spinner Spinner13;
    private Spinner Spinner14;
    private Spinner Spinner15;
    private Spinner Spinner16;
    private Spinner Spinner17;
    private Spinner Spinner18;
    private Spinner Spinner19;
    private Spinner Spinner20;
    private Spinner Spinner21;
    private Spinner Spinner22;
    private Spinner Spinner23;
    private Spinner Spinner24;
	
	/**
	 * Value of the "Edit" extra; the reset-or-edit dialog appears only when it is 1 and a program
	 * is stored.
	 */
	private int edit;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below, which look up views in this layout.
        setContentView(R.layout.program_yarat);
		
		String alertMessage;
		alertMessage ="Programınız Üzerinde değişiklik mi yapmak istersiniz, Yoksa Programınızı Sıfırlamak mı ?";
		
		// Only the flag is read from this file here.
		tekrar4store = getSharedPreferences("xmlFile5", Context.MODE_PRIVATE);
		tekrar4storeEditor = tekrar4store.edit();
		// 0 is the default when the key was never written, so a first launch never shows the
		// dialog.
		int isProgramExists = tekrar4store.getInt("isProgramExists" , 0);
		
		Intent in=this.getIntent();
        Bundle extras=in.getExtras();
        // getExtras returns null when the starting Intent carries no extras, so every launch of
        // this screen needs an "Edit" int. A bundle that lacks the key reads as 0.
        edit=extras.getInt("Edit");
		
		// The dialog is shown on top of this screen while the rest of onCreate keeps running, so
		// the spinners are built and filled whichever button is pressed later.
		if(isProgramExists == 1 && edit ==1) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage(alertMessage);
			// Reset: wipes every stored choice and per-course entry, clears the flag, then starts
			// a fresh copy of this screen with Edit 0 so the question is not asked again.
			builder.setPositiveButton("Sıfırla", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// clearProgram commits its own writes to "xmlFile5" through a separate editor
					// before the flag change below is committed, so the flag write lands last.
					clearProgram();
					// Clearing the flag means a later launch with Edit 1 skips the dialog until
					// something stores 1 here again.
					tekrar4storeEditor.putInt("isProgramExists",0);
					tekrar4storeEditor.commit();
					dialog.cancel();	
					// The new instance runs derslerStoreRead again and shows the placeholder in
					// every spinner, because clearProgram stored the placeholder under every
					// course key.
					Intent in=new Intent(ProgramYarat.this, ProgramYarat.class);
					in.putExtra("Edit",0);
					startActivity(in);			
				}
			});
			// Edit: keeps all stored data and relaunches with Edit 0, so the saved choices load
			// without the question.
			builder.setNegativeButton("Düzenle", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					Intent in=new Intent(ProgramYarat.this, ProgramYarat.class);
					in.putExtra("Edit",0);
					startActivity(in);
					dialog.cancel();
				}
			});
			// Shown non-blocking; onCreate continues past this point at once.
			builder.show();
		}

        // Must run before the setSelection calls below, which look up each slot's text in
        // DersListesi.
        derslerStoreRead();
        backButton = (Button) findViewById(R.id.backButton);
        backButton.setOnClickListener(backListener);

        nextButton = (Button) findViewById(R.id.nextButton);
        nextButton.setOnClickListener(nextListener);

        Spinner1 = (Spinner) findViewById(R.id.spinner1);
        Spinner2 = (Spinner) findViewById(R.id.spinner2);
        Spinner3 = (Spinner) findViewById(R.id.spinner3);
        Spinner4 = (Spinner) findViewById(R.id.spinner4);
        Spinner5 = (Spinner) findViewById(R.id.spinner5);
        Spinner6 = (Spinner) findViewById(R.id.spinner6);
        Spinner7 = (Spinner) findViewById(R.id.spinner7);
        Spinner8 = (Spinner) findViewById(R.id.spinner8);
        Spinner9 = (Spinner) findViewById(R.id.spinner9);
        Spinner10 = (Spinner) findViewById(R.id.spinner10);
        Spinner11 = (Spinner) findViewById(R.id.spinner11);
        Spinner12 = (Spinner) findViewById(R.id.spinner12);
        Spinner13 = (Spinner) findViewById(R.id.spinner13);
        Spinner14 = (Spinner) findViewById(R.id.spinner14);
        Spinner15 = (Spinner) findViewById(R.id.spinner15);
        Spinner16 = (Spinner) findViewById(R.id.spinner16);
        Spinner17 = (Spinner) findViewById(R.id.spinner17);
        Spinner18 = (Spinner) findViewById(R.id.spinner18);
        Spinner19 = (Spinner) findViewById(R.id.spinner19);
        Spinner20 = (Spinner) findViewById(R.id.spinner20);
        Spinner21 = (Spinner) findViewById(R.id.spinner21);
        Spinner22 = (Spinner) findViewById(R.id.spinner22);
        Spinner23 = (Spinner) findViewById(R.id.spinner23);
        Spinner24 = (Spinner) findViewById(R.id.spinner24);

        // Each spinner gets its own adapter built from the same resource array. The closed spinner
        // uses the spinner_text layout and the drop-down rows use the platform's default layout.
        ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner1.setAdapter(adapter1);

        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner2.setAdapter(adapter2);

        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner3.setAdapter(adapter3);

        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner4.setAdapter(adapter4);

        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner5.setAdapter(adapter5);

        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner6.setAdapter(adapter6);

        ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner7.setAdapter(adapter7);

        ArrayAdapter<CharSequence> adapter8 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner8.setAdapter(adapter8);

        ArrayAdapter<CharSequence> adapter9 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner9.setAdapter(adapter9);

        ArrayAdapter<CharSequence> adapter10 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner10.setAdapter(adapter10);

        ArrayAdapter<CharSequence> adapter11 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner11.setAdapter(adapter11);

        ArrayAdapter<CharSequence> adapter12 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner12.setAdapter(adapter12);

        ArrayAdapter<CharSequence> adapter13 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner13.setAdapter(adapter13);

        ArrayAdapter<CharSequence> adapter14 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner14.setAdapter(adapter14);

        ArrayAdapter<CharSequence> adapter15 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner15.setAdapter(adapter15);

        ArrayAdapter<CharSequence> adapter16 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter16.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner16.setAdapter(adapter16);

        ArrayAdapter<CharSequence> adapter17 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter17.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner17.setAdapter(adapter17);

        ArrayAdapter<CharSequence> adapter18 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter18.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner18.setAdapter(adapter18);

        ArrayAdapter<CharSequence> adapter19 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter19.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner19.setAdapter(adapter19);

        ArrayAdapter<CharSequence> adapter20 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter20.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner20.setAdapter(adapter20);

        ArrayAdapter<CharSequence> adapter21 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter21.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner21.setAdapter(adapter21);

        ArrayAdapter<CharSequence> adapter22 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner22.setAdapter(adapter22);

        ArrayAdapter<CharSequence> adapter23 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter23.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner23.setAdapter(adapter23);

        ArrayAdapter<CharSequence> adapter24 = ArrayAdapter.createFromResource(this, R.array.dersler_array, R.layout.spinner_text);
        adapter24.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner24.setAdapter(adapter24);

        // Restores saved choices by finding each slot's text in DersListesi and using that index
        // as the spinner position. For example, slot 1 holding "Patoloji-1" gives index 11, so
        // spinner1 shows item 11. A slot holding the placeholder gives index 0.
        Spinner1.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[1]), true);
        Spinner2.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[2]), true);
        Spinner3.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[3]), true);
        Spinner4.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[4]), true);
        Spinner5.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[5]), true);
        Spinner6.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[6]), true);
        Spinner7.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[7]), true);
        Spinner8.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[8]), true);
        Spinner9.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[9]), true);
        Spinner10.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[10]), true);
        Spinner11.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[11]), true);
        Spinner12.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[12]), true);
        Spinner13.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[13]), true);
        Spinner14.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[14]), true);
        Spinner15.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[15]), true);
        Spinner16.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[16]), true);
        Spinner17.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[17]), true);
        Spinner18.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[18]), true);
        Spinner19.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[19]), true);
        Spinner20.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[20]), true);
        Spinner21.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[21]), true);
        Spinner22.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[22]), true);
        Spinner23.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[23]), true);
        Spinner24.setSelection(Arrays.asList(DersListesi).indexOf(DerslerSpinnerValue[24]), true);

        // Listeners are attached after the restored selections are set. Each one copies the text
        // of the chosen item into its own slot, so a callback for the restored item just writes
        // the same text back.
        Spinner1.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The item's text, not its position, is stored. That text is what
                // derslerStorageWrite saves and what secilenKontrol and checkDuplicate compare.
                DerslerSpinnerValue[1] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner2.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[2] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner3.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[3] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner4.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[4] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner5.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[5] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner6.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[6] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner7.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[7] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner8.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[8] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner9.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[9] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner10.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[10] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner11.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[11] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner12.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[12] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner13.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[13] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner14.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[14] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner15.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[15] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner16.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[16] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner17.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[17] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner18.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[18] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner19.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[19] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner20.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[20] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner21.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[21] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner22.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[22] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner23.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[23] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });

        Spinner24.setOnItemSelectedListener(new Spinner.OnItemSelectedListener(){
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                DerslerSpinnerValue[24] = adapterView.getItemAtPosition(position).toString();
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) { }
        });
    }

    /**
     * Turns the button text red and opens MainActivity; choices made on screen are not saved on
     * this path.
     */
    OnClickListener backListener = new OnClickListener(){
        @Override
        public void onClick(View v) {
            backButton.setTextColor(Color.RED);
            Intent intent = new Intent(ProgramYarat.this, MainActivity.class);
            startActivity(intent);
        }
    };
    /**
     * Order is save, then validate, then hand off, so the selections are persisted even when a
     * toast rejects them and the user stays here.
     */
    OnClickListener nextListener = new OnClickListener(){
        @Override
        public void onClick(View v) {
            // The red text is set before any check and is not reset in this class, so it stays red
            // after a rejected tap.
            nextButton.setTextColor(Color.RED);
            Bundle bundle = new Bundle();
			derslerStorageWrite();
			// The empty check comes first. If all 24 slots hold the placeholder, secilenKontrol
			// returns 0, the toast asks for at least one course, and checkDuplicate is not
			// reached.
			if (secilenKontrol() == 0) {
				Toast.makeText(getApplicationContext(), "Lütfen En Az 1 Ders Seçiniz", Toast.LENGTH_LONG).show();
			} else if (checkDuplicate() == 1) {
                Toast.makeText(getApplicationContext(), "Aynı Ders 2 Defa Seçilmiş, Lütfen Kontrol Ediniz !", Toast.LENGTH_LONG).show();
            }			
			else
			{
				// Only this branch moves forward to tekrar1.
				Intent intent = new Intent(ProgramYarat.this, tekrar1.class);
				// The whole 25-slot array goes under "dersLabel", so the receiver gets null at
				// index 0 and the placeholder text in every unused slot.
				bundle.putStringArray("dersLabel", DerslerSpinnerValue);
				intent.putExtras(bundle);
				startActivity(intent);
			}
        }
    };

    /**
     * super is not called, so the default back handling does not run. Back opens MainActivity the
     * same way the back button does, also without saving.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(ProgramYarat.this, MainActivity.class);
        startActivity(intent);
    }

    /**
     * Copies slots 1 to 24 into "xmlFile" under "ders1" to "ders24", so derslerStoreRead on the
     * next launch returns these values.
     */
    public void derslerStorageWrite() {
        dersListesiStore = getSharedPreferences("xmlFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor dersListesiStoreEditor = dersListesiStore.edit();

        dersListesiStoreEditor.putString("ders1", DerslerSpinnerValue[1]);
        dersListesiStoreEditor.putString("ders2", DerslerSpinnerValue[2]);
        dersListesiStoreEditor.putString("ders3", DerslerSpinnerValue[3]);
        dersListesiStoreEditor.putString("ders4", DerslerSpinnerValue[4]);
        dersListesiStoreEditor.putString("ders5", DerslerSpinnerValue[5]);
        dersListesiStoreEditor.putString("ders6", DerslerSpinnerValue[6]);
        dersListesiStoreEditor.putString("ders7", DerslerSpinnerValue[7]);
        dersListesiStoreEditor.putString("ders8", DerslerSpinnerValue[8]);
        dersListesiStoreEditor.putString("ders9", DerslerSpinnerValue[9]);
        dersListesiStoreEditor.putString("ders10", DerslerSpinnerValue[10]);
        dersListesiStoreEditor.putString("ders11", DerslerSpinnerValue[11]);
        dersListesiStoreEditor.putString("ders12", DerslerSpinnerValue[12]);
        dersListesiStoreEditor.putString("ders13", DerslerSpinnerValue[13]);
        dersListesiStoreEditor.putString("ders14", DerslerSpinnerValue[14]);
        dersListesiStoreEditor.putString("ders15", DerslerSpinnerValue[15]);
        dersListesiStoreEditor.putString("ders16", DerslerSpinnerValue[16]);
        dersListesiStoreEditor.putString("ders17", DerslerSpinnerValue[17]);
        dersListesiStoreEditor.putString("ders18", DerslerSpinnerValue[18]);
        dersListesiStoreEditor.putString("ders19", DerslerSpinnerValue[19]);
        dersListesiStoreEditor.putString("ders20", DerslerSpinnerValue[20]);
        dersListesiStoreEditor.putString("ders21", DerslerSpinnerValue[21]);
        dersListesiStoreEditor.putString("ders22", DerslerSpinnerValue[22]);
        dersListesiStoreEditor.putString("ders23", DerslerSpinnerValue[23]);
        dersListesiStoreEditor.putString("ders24", DerslerSpinnerValue[24]);
        // commit writes synchronously, so the values are stored before the next screen starts.
        dersListesiStoreEditor.commit();
    }

    /**
     * Loads slots 1 to 24 from "xmlFile". A key that was never saved yields the placeholder, so a
     * first launch starts with every spinner empty and secilenKontrol returning 0.
     */
    public void derslerStoreRead() {
        dersListesiStore = getSharedPreferences("xmlFile", Context.MODE_PRIVATE);
        DerslerSpinnerValue[1] = dersListesiStore.getString("ders1", "Ders Seçiniz");
        DerslerSpinnerValue[2] = dersListesiStore.getString("ders2", "Ders Seçiniz");
        DerslerSpinnerValue[3] = dersListesiStore.getString("ders3", "Ders Seçiniz");
        DerslerSpinnerValue[4] = dersListesiStore.getString("ders4", "Ders Seçiniz");
        DerslerSpinnerValue[5] = dersListesiStore.getString("ders5", "Ders Seçiniz");
        DerslerSpinnerValue[6] = dersListesiStore.getString("ders6", "Ders Seçiniz");
        DerslerSpinnerValue[7] = dersListesiStore.getString("ders7", "Ders Seçiniz");
        DerslerSpinnerValue[8] = dersListesiStore.getString("ders8", "Ders Seçiniz");
        DerslerSpinnerValue[9] = dersListesiStore.getString("ders9", "Ders Seçiniz");
        DerslerSpinnerValue[10] = dersListesiStore.getString("ders10", "Ders Seçiniz");
        DerslerSpinnerValue[11] = dersListesiStore.getString("ders11", "Ders Seçiniz");
        DerslerSpinnerValue[12] = dersListesiStore.getString("ders12", "Ders Seçiniz");
        DerslerSpinnerValue[13] = dersListesiStore.getString("ders13", "Ders Seçiniz");
        DerslerSpinnerValue[14] = dersListesiStore.getString("ders14", "Ders Seçiniz");
        DerslerSpinnerValue[15] = dersListesiStore.getString("ders15", "Ders Seçiniz");
        DerslerSpinnerValue[16] = dersListesiStore.getString("ders16", "Ders Seçiniz");
        DerslerSpinnerValue[17] = dersListesiStore.getString("ders17", "Ders Seçiniz");
        DerslerSpinnerValue[18] = dersListesiStore.getString("ders18", "Ders Seçiniz");
        DerslerSpinnerValue[19] = dersListesiStore.getString("ders19", "Ders Seçiniz");
        DerslerSpinnerValue[20] = dersListesiStore.getString("ders20", "Ders Seçiniz");
        DerslerSpinnerValue[21] = dersListesiStore.getString("ders21", "Ders Seçiniz");
        DerslerSpinnerValue[22] = dersListesiStore.getString("ders22", "Ders Seçiniz");
        DerslerSpinnerValue[23] = dersListesiStore.getString("ders23", "Ders Seçiniz");
        DerslerSpinnerValue[24] = dersListesiStore.getString("ders24", "Ders Seçiniz");
    }
	
	/**
	 * Returns 1 as soon as one slot holds anything other than the placeholder, and 0 otherwise.
	 * For example, if only slot 17 is set to "Pediatri-2", the loop returns 1 at i = 17.
	 */
	public int secilenKontrol() {
		// Starts at 1 because slot 0 is never filled and holds null.
		for (int i=1;i<25;i++) 
			if (!DerslerSpinnerValue[i].equals("Ders Seçiniz")) return 1;
		return 0;
	}
	
	/**
	 * Resets the saved program across five preference files: the course keys go back to the
	 * placeholder and every per-course entry in the other four files becomes "....". Only stored
	 * data changes; DerslerSpinnerValue and the spinners on screen stay as they are, so the reset
	 * dialog relaunches the screen to show the result.
	 */
	public void clearProgram() {
        dersListesiStore = getSharedPreferences("xmlFile", Context.MODE_PRIVATE);
        SharedPreferences.Editor dersListesiStoreEditor = dersListesiStore.edit();

        // Writing DersListesi[0] instead of removing the keys makes a reset slot read exactly like
        // a never-saved one in derslerStoreRead.
        dersListesiStoreEditor.putString("ders1", DersListesi[0]);
        dersListesiStoreEditor.putString("ders2", DersListesi[0]);
        dersListesiStoreEditor.putString("ders3", DersListesi[0]);
        dersListesiStoreEditor.putString("ders4", DersListesi[0]);
        dersListesiStoreEditor.putString("ders5", DersListesi[0]);
        dersListesiStoreEditor.putString("ders6", DersListesi[0]);
        dersListesiStoreEditor.putString("ders7", DersListesi[0]);
        dersListesiStoreEditor.putString("ders8", DersListesi[0]);
        dersListesiStoreEditor.putString("ders9", DersListesi[0]);
        dersListesiStoreEditor.putString("ders10", DersListesi[0]);
        dersListesiStoreEditor.putString("ders11", DersListesi[0]);
        dersListesiStoreEditor.putString("ders12", DersListesi[0]);
        dersListesiStoreEditor.putString("ders13", DersListesi[0]);
        dersListesiStoreEditor.putString("ders14", DersListesi[0]);
        dersListesiStoreEditor.putString("ders15", DersListesi[0]);
        dersListesiStoreEditor.putString("ders16", DersListesi[0]);
        dersListesiStoreEditor.putString("ders17", DersListesi[0]);
        dersListesiStoreEditor.putString("ders18", DersListesi[0]);
        dersListesiStoreEditor.putString("ders19", DersListesi[0]);
        dersListesiStoreEditor.putString("ders20", DersListesi[0]);
        dersListesiStoreEditor.putString("ders21", DersListesi[0]);
        dersListesiStoreEditor.putString("ders22", DersListesi[0]);
        dersListesiStoreEditor.putString("ders23", DersListesi[0]);
        dersListesiStoreEditor.putString("ders24", DersListesi[0]);
        dersListesiStoreEditor.commit();
		
		// Per-course keys here end in "Tekrar1". The same pattern with "Tekrar2" and "Tekrar3" is
		// used for "xmlFile3" and "xmlFile4" below.
		tekrar1store = getSharedPreferences("xmlFile2", Context.MODE_PRIVATE);
        SharedPreferences.Editor tekrar1storeEditor = tekrar1store.edit();
        tekrar1storeEditor.putString("ders1Tekrar1", "....");
        tekrar1storeEditor.putString("ders2Tekrar1", "....");
        tekrar1storeEditor.putString("ders3Tekrar1", "....");
        tekrar1storeEditor.putString("ders4Tekrar1", "....");
        tekrar1storeEditor.putString("ders5Tekrar1", "....");
        tekrar1storeEditor.putString("ders6Tekrar1", "....");
        tekrar1storeEditor.putString("ders7Tekrar1", "....");
        tekrar1storeEditor.putString("ders8Tekrar1", "....");
        tekrar1storeEditor.putString("ders9Tekrar1", "....");
        tekrar1storeEditor.putString("ders10Tekrar1", "....");
        tekrar1storeEditor.putString("ders11Tekrar1", "....");
        tekrar1storeEditor.putString("ders12Tekrar1", "....");
        tekrar1storeEditor.putString("ders13Tekrar1", "....");
        tekrar1storeEditor.putString("ders14Tekrar1", "....");
        tekrar1storeEditor.putString("ders15Tekrar1", "....");
        tekrar1storeEditor.putString("ders16Tekrar1", "....");
        tekrar1storeEditor.putString("ders17Tekrar1", "....");
        tekrar1storeEditor.putString("ders18Tekrar1", "....");
        tekrar1storeEditor.putString("ders19Tekrar1", "....");
        tekrar1storeEditor.putString("ders20Tekrar1", "....");
        tekrar1storeEditor.putString("ders21Tekrar1", "....");
        tekrar1storeEditor.putString("ders22Tekrar1", "....");
        tekrar1storeEditor.putString("ders23Tekrar1", "....");
        tekrar1storeEditor.putString("ders24Tekrar1", "....");
		tekrar1storeEditor.commit();
				
		tekrar2store = getSharedPreferences("xmlFile3", Context.MODE_PRIVATE);
        SharedPreferences.Editor tekrar2storeEditor = tekrar2store.edit();
        tekrar2storeEditor.putString("ders1Tekrar2", "....");
        tekrar2storeEditor.putString("ders2Tekrar2", "....");
        tekrar2storeEditor.putString("ders3Tekrar2", "....");
        tekrar2storeEditor.putString("ders4Tekrar2", "....");
        tekrar2storeEditor.putString("ders5Tekrar2", "....");
        tekrar2storeEditor.putString("ders6Tekrar2", "....");
        tekrar2storeEditor.putString("ders7Tekrar2", "....");
        tekrar2storeEditor.putString("ders8Tekrar2", "....");
        tekrar2storeEditor.putString("ders9Tekrar2", "....");
        tekrar2storeEditor.putString("ders10Tekrar2", "....");
        tekrar2storeEditor.putString("ders11Tekrar2", "....");
        tekrar2storeEditor.putString("ders12Tekrar2", "....");
        tekrar2storeEditor.putString("ders13Tekrar2", "....");
        tekrar2storeEditor.putString("ders14Tekrar2", "....");
        tekrar2storeEditor.putString("ders15Tekrar2", "....");
        tekrar2storeEditor.putString("ders16Tekrar2", "....");
        tekrar2storeEditor.putString("ders17Tekrar2", "....");
        tekrar2storeEditor.putString("ders18Tekrar2", "....");
        tekrar2storeEditor.putString("ders19Tekrar2", "....");
        tekrar2storeEditor.putString("ders20Tekrar2", "....");
        tekrar2storeEditor.putString("ders21Tekrar2", "....");
        tekrar2storeEditor.putString("ders22Tekrar2", "....");
        tekrar2storeEditor.putString("ders23Tekrar2", "....");
        tekrar2storeEditor.putString("ders24Tekrar2", "....");
		tekrar2storeEditor.commit();
				
        tekrar3store = getSharedPreferences("xmlFile4", Context.MODE_PRIVATE);
        SharedPreferences.Editor tekrar3storeEditor = tekrar3store.edit();
        tekrar3storeEditor.putString("ders1Tekrar3", "....");
        tekrar3storeEditor.putString("ders2Tekrar3", "....");
        tekrar3storeEditor.putString("ders3Tekrar3", "....");
        tekrar3storeEditor.putString("ders4Tekrar3", "....");
        tekrar3storeEditor.putString("ders5Tekrar3", "....");
        tekrar3storeEditor.putString("ders6Tekrar3", "....");
        tekrar3storeEditor.putString("ders7Tekrar3", "....");
        tekrar3storeEditor.putString("ders8Tekrar3", "....");
        tekrar3storeEditor.putString("ders9Tekrar3", "....");
        tekrar3storeEditor.putString("ders10Tekrar3", "....");
        tekrar3storeEditor.putString("ders11Tekrar3", "....");
        tekrar3storeEditor.putString("ders12Tekrar3", "....");
        tekrar3storeEditor.putString("ders13Tekrar3", "....");
        tekrar3storeEditor.putString("ders14Tekrar3", "....");
        tekrar3storeEditor.putString("ders15Tekrar3", "....");
        tekrar3storeEditor.putString("ders16Tekrar3", "....");
        tekrar3storeEditor.putString("ders17Tekrar3", "....");
        tekrar3storeEditor.putString("ders18Tekrar3", "....");
        tekrar3storeEditor.putString("ders19Tekrar3", "....");
        tekrar3storeEditor.putString("ders20Tekrar3", "....");
        tekrar3storeEditor.putString("ders21Tekrar3", "....");
        tekrar3storeEditor.putString("ders22Tekrar3", "....");
        tekrar3storeEditor.putString("ders23Tekrar3", "....");
        tekrar3storeEditor.putString("ders24Tekrar3", "....");
		tekrar3storeEditor.commit();   
				
        // This local editor hides the field of the same name. It writes to the file holding
        // isProgramExists but leaves the flag alone; the reset dialog changes the flag afterwards
        // with the field's editor.
        tekrar4store = getSharedPreferences("xmlFile5", Context.MODE_PRIVATE);
        SharedPreferences.Editor tekrar4storeEditor = tekrar4store.edit();
        // Keys in this file use lowercase "tekrar4", unlike the capitalised "Tekrar1" to "Tekrar3"
        // keys above. Preference keys are case-sensitive, so any code reading these entries must
        // use this exact spelling.
        tekrar4storeEditor.putString("ders1tekrar4", "....");
        tekrar4storeEditor.putString("ders2tekrar4", "....");
        tekrar4storeEditor.putString("ders3tekrar4", "....");
        tekrar4storeEditor.putString("ders4tekrar4", "....");
        tekrar4storeEditor.putString("ders5tekrar4", "....");
        tekrar4storeEditor.putString("ders6tekrar4", "....");
        tekrar4storeEditor.putString("ders7tekrar4", "....");
        tekrar4storeEditor.putString("ders8tekrar4", "....");
        tekrar4storeEditor.putString("ders9tekrar4", "....");
        tekrar4storeEditor.putString("ders10tekrar4", "....");
        tekrar4storeEditor.putString("ders11tekrar4", "....");
        tekrar4storeEditor.putString("ders12tekrar4", "....");
        tekrar4storeEditor.putString("ders13tekrar4", "....");
        tekrar4storeEditor.putString("ders14tekrar4", "....");
        tekrar4storeEditor.putString("ders15tekrar4", "....");
        tekrar4storeEditor.putString("ders16tekrar4", "....");
        tekrar4storeEditor.putString("ders17tekrar4", "....");
        tekrar4storeEditor.putString("ders18tekrar4", "....");
        tekrar4storeEditor.putString("ders19tekrar4", "....");
        tekrar4storeEditor.putString("ders20tekrar4", "....");
        tekrar4storeEditor.putString("ders21tekrar4", "....");
        tekrar4storeEditor.putString("ders22tekrar4", "....");
        tekrar4storeEditor.putString("ders23tekrar4", "....");
        tekrar4storeEditor.putString("ders24tekrar4", "....");
		tekrar4storeEditor.commit();
    }
	
    /**
     * Returns 1 if any non-placeholder course appears in two or more slots, and 0 otherwise. For
     * each chosen slot i, the inner loop counts every slot j with equal text, including j = i
     * itself, so the first match is always the slot itself and a second match marks a duplicate.
     * For example, with slots 3 and 7 both "Anatomi-1", i = 3 gives count 1 at j = 3 and count 2
     * at j = 7, returning 1.
     */
    public int checkDuplicate() {
        int count;

        for (int i=1;i<25;i++) {

            // Reset for each slot so matches for one course never add to another course's count.
            count=0;

            // Placeholder slots are skipped, so any number of empty slots never counts as a
            // duplicate.
            if (!DerslerSpinnerValue[i].equals("Ders Seçiniz"))
                for (int j=1;j<25;j++)
                    if (DerslerSpinnerValue[i].equals(DerslerSpinnerValue[j])) {
                        count++;
                        // Stops at the first duplicate found; later slots are not examined.
                        if (count >= 2) return 1;
                    }
        }

        // Reached only when every chosen course occurs exactly once. An all-placeholder array also
        // returns 0 here; the caller's earlier secilenKontrol check covers that case.
        return 0;
    }
	
}
