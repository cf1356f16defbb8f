/*
 * Shows 24 lesson rows, each pairing a label from the incoming "dersLabel" array with a spinner of
 * repetition choices, and keeps the choices in the "xmlFile4" shared preferences under keys
 * ders1Tekrar3 to ders24Tekrar3. onCreate loads the stored values into Tekrar3Values before
 * building the spinners, because each spinner's starting position is looked up from that array.
 * Each spinner listener writes its pick back into the same slot, and a pick on the first spinner
 * can be copied to all 24 slots, which rebuilds every spinner. Next saves the values and opens
 * tekrar4, first asking for confirmation if a labelled slot is still "....". Back and the back key
 * open tekrar2 without saving; every path passes the label array on.
 */
package com.belrivel.tus2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

/**
 * All per-lesson state lives in parallel arrays indexed 1 to 24, matching spinner1..spinner24 and
 * tekrarders1..tekrarders24 in the layout; index 0 of each array is left unused.
 */
public class tekrar3 extends Activity {

	private Button backButton;
	private Button nextButton;
	private TextView ustText;
	/**
	 * Spinner i shows and edits Tekrar3Values[i]; the fields are reassigned each time
	 * prepareSpinner runs.
	 */
	private Spinner Spinner1,Spinner2,Spinner3,Spinner4,Spinner5,Spinner6,Spinner7,Spinner8,Spinner9,Spinner10,
					Spinner11,Spinner12,Spinner13,Spinner14,Spinner15,Spinner16,Spinner17,Spinner18,Spinner19,Spinner20,
					Spinner21,Spinner22,Spinner23,Spinner24;
	/**
	 * TextView i shows DerslerLabel[i], so row i names the lesson whose value sits at the same
	 * index.
	 */
	private TextView tekrarders1Text,tekrarders2Text,tekrarders3Text,tekrarders4Text,tekrarders5Text,
			         tekrarders6Text,tekrarders7Text,tekrarders8Text,tekrarders9Text,tekrarders10Text,
			         tekrarders11Text,tekrarders12Text,tekrarders13Text,tekrarders14Text,tekrarders15Text,
			         tekrarders16Text,tekrarders17Text,tekrarders18Text,tekrarders19Text,tekrarders20Text,
			         tekrarders21Text,tekrarders22Text,tekrarders23Text,tekrarders24Text;	
	/**
	 * Replaced in onCreate by the array passed under "dersLabel"; indices 1 to 24 are read, so the
	 * passed array needs at least 25 entries or textFill and emptyControl throw.
	 */
	private String[] DerslerLabel=new String[25];
	/**
	 * Slot i holds the chosen text for row i, filled by tekrar3ReadValues and updated by the
	 * spinner listeners and alertforfill; slot 0 is never set.
	 */
	private String[] Tekrar3Values = new String[25];
	/**
	 * The order maps a stored text to a spinner position: "...." is 0, "1" is 1, "2" is 2. The
	 * resource array tekrar2_array has to list the same texts in the same order for a restored
	 * value to land on the matching item.
	 */
	private String[] tekrarValueList={"....","1","2"};
	/**
	 * Reassigned on every read and write, both times from the same "xmlFile4" file.
	 */
	SharedPreferences tekrar3store;
	
	/**
	 * Holds the value last copied to every slot by alertforfill. It starts empty, so the first
	 * value Spinner1 reports always differs from it.
	 */
	private String temp="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to be set before any findViewById call below, or those calls find
		// nothing.
		setContentView(R.layout.ders_tekrar);
		// The activity must be started with extras carrying "dersLabel"; without extras getExtras
		// returns null and this line throws.
		DerslerLabel=this.getIntent().getExtras().getStringArray("dersLabel");
		backButton = (Button) findViewById(R.id.backButton);
		backButton.setOnClickListener(backListener);	
		nextButton = (Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(nextListener);
		// The stored values must be loaded before prepareSpinner, which selects each spinner's
		// position from Tekrar3Values; textFill only needs DerslerLabel.
		tekrar3ReadValues();
		textFill();
		prepareSpinner();
	}
	
	/**
	 * Binds the 24 label views and copies DerslerLabel[1..24] into them; index 0 of the label
	 * array is never shown.
	 */
	public void textFill()
	{
		ustText=(TextView) findViewById(R.id.ustText);
		// The header text is fixed here in code rather than taken from a string resource.
		ustText.setText("Lütfen üçüncü tekrarınız için çalışa sürenizi belirtiniz");
		
		tekrarders1Text=(TextView) findViewById(R.id.tekrarders1);
		tekrarders2Text=(TextView) findViewById(R.id.tekrarders2);
		tekrarders3Text=(TextView) findViewById(R.id.tekrarders3);
		tekrarders4Text=(TextView) findViewById(R.id.tekrarders4);
		tekrarders5Text=(TextView) findViewById(R.id.tekrarders5);
		tekrarders6Text=(TextView) findViewById(R.id.tekrarders6);
		tekrarders7Text=(TextView) findViewById(R.id.tekrarders7);
		tekrarders8Text=(TextView) findViewById(R.id.tekrarders8);
		tekrarders9Text=(TextView) findViewById(R.id.tekrarders9);
		tekrarders10Text=(TextView) findViewById(R.id.tekrarders10);
		tekrarders11Text=(TextView) findViewById(R.id.tekrarders11);
		tekrarders12Text=(TextView) findViewById(R.id.tekrarders12);
		tekrarders13Text=(TextView) findViewById(R.id.tekrarders13);
		tekrarders14Text=(TextView) findViewById(R.id.tekrarders14);
		tekrarders15Text=(TextView) findViewById(R.id.tekrarders15);
		tekrarders16Text=(TextView) findViewById(R.id.tekrarders16);
		tekrarders17Text=(TextView) findViewById(R.id.tekrarders17);
		tekrarders18Text=(TextView) findViewById(R.id.tekrarders18);
		tekrarders19Text=(TextView) findViewById(R.id.tekrarders19);
		tekrarders20Text=(TextView) findViewById(R.id.tekrarders20);
		tekrarders21Text=(TextView) findViewById(R.id.tekrarders21);
		tekrarders22Text=(TextView) findViewById(R.id.tekrarders22);
		tekrarders23Text=(TextView) findViewById(R.id.tekrarders23);
		tekrarders24Text=(TextView) findViewById(R.id.tekrarders24);
		
		
		// Index i goes to row i, so a label array with fewer than 25 entries throws on the first
		// missing index.
		tekrarders1Text.setText(DerslerLabel[1]);
		tekrarders2Text.setText(DerslerLabel[2]);
		tekrarders3Text.setText(DerslerLabel[3]);
		tekrarders4Text.setText(DerslerLabel[4]);
		tekrarders5Text.setText(DerslerLabel[5]);
		tekrarders6Text.setText(DerslerLabel[6]);
		tekrarders7Text.setText(DerslerLabel[7]);
		tekrarders8Text.setText(DerslerLabel[8]);
		tekrarders9Text.setText(DerslerLabel[9]);
		tekrarders10Text.setText(DerslerLabel[10]);
		tekrarders11Text.setText(DerslerLabel[11]);
		tekrarders12Text.setText(DerslerLabel[12]);
		tekrarders13Text.setText(DerslerLabel[13]);
		tekrarders14Text.setText(DerslerLabel[14]);
		tekrarders15Text.setText(DerslerLabel[15]);
		tekrarders16Text.setText(DerslerLabel[16]);
		tekrarders17Text.setText(DerslerLabel[17]);
		tekrarders18Text.setText(DerslerLabel[18]);
		tekrarders19Text.setText(DerslerLabel[19]);
		tekrarders20Text.setText(DerslerLabel[20]);
		tekrarders21Text.setText(DerslerLabel[21]);
		tekrarders22Text.setText(DerslerLabel[22]);
		tekrarders23Text.setText(DerslerLabel[23]);
		tekrarders24Text.setText(DerslerLabel[24]);

	}	

	
	/**
	 * Called from onCreate and again from alertforfill. Each run finds the 24 spinners again,
	 * gives each a fresh adapter, restores its position from Tekrar3Values and registers new
	 * listeners; setOnItemSelectedListener replaces the listener set by the previous run.
	 */
	public void prepareSpinner()
	{
		Spinner1= (Spinner) findViewById(R.id.spinner1);
		Spinner2= (Spinner) findViewById(R.id.spinner2);
		Spinner3= (Spinner) findViewById(R.id.spinner3);
		Spinner4= (Spinner) findViewById(R.id.spinner4);
		Spinner5= (Spinner) findViewById(R.id.spinner5);
		Spinner6= (Spinner) findViewById(R.id.spinner6);
		Spinner7= (Spinner) findViewById(R.id.spinner7);
		Spinner8= (Spinner) findViewById(R.id.spinner8);
		Spinner9= (Spinner) findViewById(R.id.spinner9);
		Spinner10= (Spinner) findViewById(R.id.spinner10);
		Spinner11= (Spinner) findViewById(R.id.spinner11);
		Spinner12= (Spinner) findViewById(R.id.spinner12);
		Spinner13= (Spinner) findViewById(R.id.spinner13);
		Spinner14= (Spinner) findViewById(R.id.spinner14);
		Spinner15= (Spinner) findViewById(R.id.spinner15);
		Spinner16= (Spinner) findViewById(R.id.spinner16);
		Spinner17= (Spinner) findViewById(R.id.spinner17);
		Spinner18= (Spinner) findViewById(R.id.spinner18);
		Spinner19= (Spinner) findViewById(R.id.spinner19);
		Spinner20= (Spinner) findViewById(R.id.spinner20);
		Spinner21= (Spinner) findViewById(R.id.spinner21);
		Spinner22= (Spinner) findViewById(R.id.spinner22);
		Spinner23= (Spinner) findViewById(R.id.spinner23);
		Spinner24= (Spinner) findViewById(R.id.spinner24);
		
		// Each spinner gets its own adapter over the same string array. The closed spinner draws
		// items with spinner_tekrar_text and the open list uses the platform's simple dropdown
		// row.
		ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner1.setAdapter(adapter1);  
        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner2.setAdapter(adapter2);
        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner3.setAdapter(adapter3);
        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner4.setAdapter(adapter4);
        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner5.setAdapter(adapter5);
        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner6.setAdapter(adapter6);
        ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner7.setAdapter(adapter7);
        ArrayAdapter<CharSequence> adapter8 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner8.setAdapter(adapter8);
        ArrayAdapter<CharSequence> adapter9 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner9.setAdapter(adapter9);
        ArrayAdapter<CharSequence> adapter10 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner10.setAdapter(adapter10);
        ArrayAdapter<CharSequence> adapter11 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner11.setAdapter(adapter11);
        ArrayAdapter<CharSequence> adapter12 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner12.setAdapter(adapter12);
        ArrayAdapter<CharSequence> adapter13 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner13.setAdapter(adapter13);
        ArrayAdapter<CharSequence> adapter14 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner14.setAdapter(adapter14);
        ArrayAdapter<CharSequence> adapter15 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner15.setAdapter(adapter15);
        ArrayAdapter<CharSequence> adapter16 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter16.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner16.setAdapter(adapter16);
        ArrayAdapter<CharSequence> adapter17 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter17.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner17.setAdapter(adapter17);
        ArrayAdapter<CharSequence> adapter18 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter18.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner18.setAdapter(adapter18);
        ArrayAdapter<CharSequence> adapter19 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter19.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner19.setAdapter(adapter19);
        ArrayAdapter<CharSequence> adapter20 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter20.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner20.setAdapter(adapter20);
        ArrayAdapter<CharSequence> adapter21 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter21.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner21.setAdapter(adapter21);
        ArrayAdapter<CharSequence> adapter22 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner22.setAdapter(adapter22);        
        ArrayAdapter<CharSequence> adapter23 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter23.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner23.setAdapter(adapter23);
        ArrayAdapter<CharSequence> adapter24 = ArrayAdapter.createFromResource(this, R.array.tekrar2_array, R.layout.spinner_tekrar_text);
        adapter24.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner24.setAdapter(adapter24);
        // The position is the index of the stored text in tekrarValueList; for example, a stored
        // "2" gives index 2 and "...." gives 0. The second argument asks for the change to be
        // animated.
        Spinner1.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[1]),true);
        Spinner2.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[2]),true);
        Spinner3.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[3]),true);
        Spinner4.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[4]),true);
        Spinner5.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[5]),true);
        Spinner6.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[6]),true);
        Spinner7.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[7]),true);
        Spinner8.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[8]),true);
        Spinner9.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[9]),true);
        Spinner10.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[10]),true);        
        Spinner11.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[11]),true);
        Spinner12.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[12]),true);        
        Spinner13.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[13]),true);        
        Spinner14.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[14]),true);
        Spinner15.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[15]),true);
        Spinner16.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[16]),true);        
        Spinner17.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[17]),true);        
        Spinner18.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[18]),true);
        Spinner19.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[19]),true);
        Spinner20.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[20]),true);
        Spinner21.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[21]),true);
        Spinner22.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[22]),true);
        Spinner23.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[23]),true);
        Spinner24.setSelection(Arrays.asList( tekrarValueList ).indexOf( Tekrar3Values[24]),true);

        // A new choice on the first spinner offers to apply it to every lesson
        Spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The picked text is stored first, then compared with temp. For example, with temp
                // "" and a pick of "1", the values differ and the fill dialog opens. After "Evet",
                // temp is "1", so Spinner1 reporting "1" again opens nothing.
                Tekrar3Values[1] = parent.getItemAtPosition(position).toString();
                if (!temp.equals(Tekrar3Values[1])) {
                        alertforfill();
                }

            }
            
            // With no selection, the slot keeps its last value.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        // Spinners 2 to 24 only record their pick; none of them offers the fill-all dialog.
        Spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	// The item text is stored as shown, so emptyControl and the saved file see exactly
            	// the strings from tekrar2_array.
            	Tekrar3Values[2] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[3] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[4] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[5] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[6] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner7.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[7] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[8] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[9] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner10.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[10] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner11.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[11] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner12.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[12] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner13.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[13] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner14.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[14] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner15.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[15] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner16.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[16] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner17.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[17] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner18.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[18] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner19.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[19] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner20.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[20] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner21.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[21] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner22.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[22] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner23.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	Tekrar3Values[23] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
        Spinner24.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
        	
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

            	// Like every listener here, this changes only memory; nothing reaches the
            	// preferences file until Next calls tekrar3WriteValues.
            	Tekrar3Values[24] = parent.getItemAtPosition(position).toString();

            }
            
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        
        
    }
	
	
    /**
     * Moves forward to tekrar4, always saving first. If any labelled slot is still "....", the
     * user must confirm before leaving.
     */
    View.OnClickListener nextListener=new View.OnClickListener()
    {

		@Override
		public void onClick(View v) {
			// The text turns red on every press, and nothing in this class sets it back.
			nextButton.setTextColor(Color.RED);
			
			Bundle b=new Bundle();
			// A result of 0 means at least one lesson with a real label still has "...."; see
			// emptyControl.
			if(emptyControl()==0)
			{
				
				// tekrar3.this is needed because inside the anonymous listener a plain this refers
				// to the listener, not to the activity.
				AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(tekrar3.this);
				alertDialogBuilder.setMessage("Tekrar Süresi Seçmediğiniz Ders ya da Dersler Var, Yine de Devam Etmek İstiyor musunuz ?");
				
				alertDialogBuilder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// This branch repeats the direct path below: save, then start tekrar4 with
						// the same label array so the next screen can build its rows.
						Bundle b=new Bundle();
						tekrar3WriteValues();
						Intent next=new Intent(tekrar3.this,tekrar4.class);
						b.putStringArray("dersLabel",DerslerLabel);
						next.putExtras(b);
						startActivity(next);	
						// The dialog is closed only after startActivity has been called, so the
						// save and the navigation both happen on "Evet".
						dialog.cancel();
					}
				});
				
				alertDialogBuilder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
				
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Choosing "Hayır" stays on this screen with nothing saved, so the user
						// can fill the empty slots.
						dialog.cancel();
					}
				});
				// show() does not block. onClick returns at once, and leaving the screen happens
				// only from the "Evet" callback.
				alertDialogBuilder.show();
			}
			else
			{
				// Saving before startActivity means commit has written the values to the file
				// before tekrar4 is created.
				tekrar3WriteValues();
				Intent next=new Intent(tekrar3.this,tekrar4.class);
				b.putStringArray("dersLabel",DerslerLabel);
				next.putExtras(b);
				// This activity is not finished here; only a new tekrar4 is started on top of it.
				startActivity(next);
			}

			
		}
    };
    
    
    /**
     * Goes back to tekrar2 and passes the label array along. It does not call tekrar3WriteValues,
     * so choices made since the last Next are not stored.
     */
    View.OnClickListener backListener=new View.OnClickListener()
    {

		@Override
		public void onClick(View v) {
			backButton.setTextColor(Color.RED);
			Bundle b=new Bundle();
			// A new tekrar2 is started explicitly, rather than returning to an earlier one by
			// finishing this activity.
			Intent back=new Intent(tekrar3.this,tekrar2.class);
			b.putStringArray("dersLabel",DerslerLabel);
			back.putExtras(b);
			startActivity(back);
			
		}
    	
    };	
	
	
	
	/**
	 * Loads the 24 stored values. The default "...." makes a missing key land on spinner position
	 * 0 and count as empty in emptyControl. The keys must match those written by
	 * tekrar3WriteValues.
	 */
	public void tekrar3ReadValues()
	{
		// MODE_PRIVATE keeps the file to this app. tekrar3WriteValues opens the same file name,
		// which is how a later visit gets back what Next saved.
		tekrar3store= getSharedPreferences("xmlFile4",MODE_PRIVATE);
		Tekrar3Values[1]=tekrar3store.getString("ders1Tekrar3","....");
		Tekrar3Values[2]=tekrar3store.getString("ders2Tekrar3","....");
		Tekrar3Values[3]=tekrar3store.getString("ders3Tekrar3","....");
		Tekrar3Values[4]=tekrar3store.getString("ders4Tekrar3","....");
		Tekrar3Values[5]=tekrar3store.getString("ders5Tekrar3","....");
		Tekrar3Values[6]=tekrar3store.getString("ders6Tekrar3","....");
		Tekrar3Values[7]=tekrar3store.getString("ders7Tekrar3","....");
		Tekrar3Values[8]=tekrar3store.getString("ders8Tekrar3","....");
		Tekrar3Values[9]=tekrar3store.getString("ders9Tekrar3","....");
		Tekrar3Values[10]=tekrar3store.getString("ders10Tekrar3","....");
		Tekrar3Values[11]=tekrar3store.getString("ders11Tekrar3","....");
		Tekrar3Values[12]=tekrar3store.getString("ders12Tekrar3","....");
		Tekrar3Values[13]=tekrar3store.getString("ders13Tekrar3","....");
		Tekrar3Values[14]=tekrar3store.getString("ders14Tekrar3","....");
		Tekrar3Values[15]=tekrar3store.getString("ders15Tekrar3","....");
		Tekrar3Values[16]=tekrar3store.getString("ders16Tekrar3","....");
		Tekrar3Values[17]=tekrar3store.getString("ders17Tekrar3","....");
		Tekrar3Values[18]=tekrar3store.getString("ders18Tekrar3","....");
		Tekrar3Values[19]=tekrar3store.getString("ders19Tekrar3","....");
		Tekrar3Values[20]=tekrar3store.getString("ders20Tekrar3","....");
		Tekrar3Values[21]=tekrar3store.getString("ders21Tekrar3","....");
		Tekrar3Values[22]=tekrar3store.getString("ders22Tekrar3","....");
		Tekrar3Values[23]=tekrar3store.getString("ders23Tekrar3","....");
		Tekrar3Values[24]=tekrar3store.getString("ders24Tekrar3","....");		
	}
	
	public void tekrar3WriteValues()
	{
		// The same file name as in tekrar3ReadValues, so the keys written here are the ones read
		// back on the next onCreate.
		tekrar3store= getSharedPreferences("xmlFile4",MODE_PRIVATE);
		// All 24 puts are gathered in one editor and applied together by commit, so the file never
		// holds a mix of old and new slots.
		SharedPreferences.Editor xmlEdit=tekrar3store.edit();
		
		xmlEdit.putString("ders1Tekrar3", Tekrar3Values[1]);
		xmlEdit.putString("ders2Tekrar3", Tekrar3Values[2]);
		xmlEdit.putString("ders3Tekrar3", Tekrar3Values[3]);
		xmlEdit.putString("ders4Tekrar3", Tekrar3Values[4]);
		xmlEdit.putString("ders5Tekrar3", Tekrar3Values[5]);
		xmlEdit.putString("ders6Tekrar3", Tekrar3Values[6]);
		xmlEdit.putString("ders7Tekrar3", Tekrar3Values[7]);
		xmlEdit.putString("ders8Tekrar3", Tekrar3Values[8]);
		xmlEdit.putString("ders9Tekrar3", Tekrar3Values[9]);
		xmlEdit.putString("ders10Tekrar3", Tekrar3Values[10]);
		xmlEdit.putString("ders11Tekrar3", Tekrar3Values[11]);
		xmlEdit.putString("ders12Tekrar3", Tekrar3Values[12]);
		xmlEdit.putString("ders13Tekrar3", Tekrar3Values[13]);
		xmlEdit.putString("ders14Tekrar3", Tekrar3Values[14]);
		xmlEdit.putString("ders15Tekrar3", Tekrar3Values[15]);
		xmlEdit.putString("ders16Tekrar3", Tekrar3Values[16]);
		xmlEdit.putString("ders17Tekrar3", Tekrar3Values[17]);
		xmlEdit.putString("ders18Tekrar3", Tekrar3Values[18]);
		xmlEdit.putString("ders19Tekrar3", Tekrar3Values[19]);
		xmlEdit.putString("ders20Tekrar3", Tekrar3Values[20]);
		xmlEdit.putString("ders21Tekrar3", Tekrar3Values[21]);
		xmlEdit.putString("ders22Tekrar3", Tekrar3Values[22]);
		xmlEdit.putString("ders23Tekrar3", Tekrar3Values[23]);
		xmlEdit.putString("ders24Tekrar3", Tekrar3Values[24]);
		// commit writes synchronously and returns a success flag that is not checked here; callers
		// start the next activity only after it returns.
		xmlEdit.commit();		
	}
	
	/**
	 * Overrides the back key without calling super, so the default back handling does not run.
	 * Like backListener, it starts tekrar2 with the label array and does not save this screen's
	 * choices.
	 */
	public void onBackPressed()
	{
		Bundle b=new Bundle();
		Intent back=new Intent(tekrar3.this,tekrar2.class);
		b.putStringArray("dersLabel",DerslerLabel);
		back.putExtras(b);
		startActivity(back);
	}	
	
	/**
	 * Returns 0 as soon as any slot from 1 to 24 is still "...." while its label is not "Ders
	 * Seçiniz", and returns 1 otherwise. Rows whose label is "Ders Seçiniz" are exempt from the
	 * check.
	 */
	public int emptyControl()
	{
		for(int i=1;i<25;i++)
		{
			// Example: slot 3 is "...." with label "Ders Seçiniz", so it is skipped; slot 5 is
			// "...." with any other label, so the method returns 0 there. With every labelled slot
			// set to "1" or "2", the loop ends and the method returns 1.
			if(Tekrar3Values[i].equals("....") && !DerslerLabel[i].equals("Ders Seçiniz") )
			{
				return 0;
			}
		}
		
		return 1;
	}
	
	/**
	 * Asks whether Spinner1's current value should apply to every lesson. It is called from
	 * Spinner1's listener whenever the picked value differs from temp.
	 */
	public void alertforfill()
	{
		AlertDialog.Builder alertDialogBuilder=new AlertDialog.Builder(tekrar3.this);
		alertDialogBuilder.setMessage("Seçiminiz tüm dersler için uygulansın mı ?");
							
		alertDialogBuilder.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// temp is updated before the spinners are rebuilt. When Spinner1 then reports the
				// same value, the check in its listener finds no difference and does not open this
				// dialog again.
				temp=Tekrar3Values[1];
				// All 24 slots are overwritten, including slots whose label is "Ders Seçiniz",
				// which emptyControl ignores anyway.
				for(int k=1;k<25;k++)
					Tekrar3Values[k]=temp;
				// The spinners are rebuilt so that each one shows the copied value; setting the
				// array alone would leave spinners 2 to 24 showing their old items.
				prepareSpinner();
				dialog.cancel();
			}

		});
						
		alertDialogBuilder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
						
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Declining leaves temp unchanged, so a later Spinner1 pick that differs from temp
				// opens the dialog again.
				dialog.cancel();
			}
		});
		// The dialog is shown without blocking, so Tekrar3Values[1] already holds the new pick
		// whichever button is chosen.
		alertDialogBuilder.show();
			
	
		
	}

}
