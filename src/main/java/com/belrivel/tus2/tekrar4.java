/*
 * Activity that shows 24 labelled rows, each with a spinner, and stores the spinner choices in the
 * "xmlFile5" preferences file. onCreate takes the label array from the launching intent and loads
 * the saved choices into tekrar4Values. It then fills the labels and builds spinners that start at
 * those saved choices. Spinner callbacks copy each new choice back into tekrar4Values, and a
 * change on row 1 can offer to apply that value to every row. The next button saves all 24 slots
 * and opens Programim, asking first when a labelled row is still unset; back reopens tekrar3 with
 * the same labels.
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
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Arrays;

/**
 * Activity for one screen. Row data lives in parallel arrays indexed 1 to 24, so slot 0 of
 * DerslerLabel and tekrar4Values is never read or written here.
 */
public class tekrar4 extends Activity {
	
	/**
	 * Header text view, found and filled in textFill.
	 */
	private TextView ustText;
	
	/**
	 * Row labels 1 to 24, paired by number with Spinner1 to Spinner24 and with slots 1 to 24 of
	 * DerslerLabel and tekrar4Values.
	 */
	private TextView tekrarders1Text;
	private TextView tekrarders2Text;
	private TextView tekrarders3Text;
	private TextView tekrarders4Text;
	private TextView tekrarders5Text;
	private TextView tekrarders6Text;
	private TextView tekrarders7Text;
	private TextView tekrarders8Text;
	private TextView tekrarders9Text;
	private TextView tekrarders10Text;
	private TextView tekrarders11Text;
	private TextView tekrarders12Text;
	private TextView tekrarders13Text;
	private TextView tekrarders14Text;
	private TextView tekrarders15Text;
	private TextView tekrarders16Text;
	private TextView tekrarders17Text;
	private TextView tekrarders18Text;
	private TextView tekrarders19Text;
	private TextView tekrarders20Text;
	private TextView tekrarders21Text;
	private TextView tekrarders22Text;
	private TextView tekrarders23Text;
	private TextView tekrarders24Text;
		
	/**
	 * One spinner per row. prepareSpinner assigns each one, gives it an adapter, restores its
	 * saved choice and attaches its listener.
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
	 * Both buttons are bound in onCreate, before tekrar4ReadValues, textFill and prepareSpinner
	 * run.
	 */
	private Button nextButton;
	private Button backButton;
	
	/**
	 * Replaced in onCreate by the "dersLabel" array from the intent, so the 25-slot allocation
	 * here only matters until then. textFill reads indexes 1 to 24, so the incoming array needs at
	 * least 25 entries.
	 */
	private String[] DerslerLabel = new String[25];
	/**
	 * Current choice per row as spinner item text. Loaded from preferences, changed by spinner
	 * callbacks and by alertforfill, and saved by tekrar4WriteValues.
	 */
	private String[] tekrar4Values = new String[25];		
	
	/**
	 * Lookup list used only to turn a stored string into a spinner position: "...." maps to 0, "1"
	 * to 1 and "2" to 2. A stored string not in the list gives indexOf -1.
	 */
	private String[] tekrarValueList = {"....","1","2"};
	
	/**
	 * Handle on the "xmlFile5" preferences file. Both tekrar4ReadValues and tekrar4WriteValues
	 * assign it.
	 */
	SharedPreferences tekrar4store;
	
	/**
	 * The row 1 listener compares each new choice against this value to decide whether to show
	 * alertforfill. It changes only when the user accepts that dialog.
	 */
	private String temp = ""; //boş değerlerin bir anlamı yok kullanıcı tarafından atanan ders kombosunu yedeklemek için lazım 
		
	/**
	 * Setup order matters. The saved values must be loaded before prepareSpinner uses them to
	 * choose each spinner's starting position, and textFill must run after DerslerLabel is
	 * replaced from the intent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ders_tekrar);
		
		// Takes the label array under the "dersLabel" key; both back paths below send the same key
		// to tekrar3. If the intent carries no extras, getExtras() returns null and this line
		// throws.
		DerslerLabel = this.getIntent().getExtras().getStringArray("dersLabel");
		
		backButton = (Button) findViewById(R.id.backButton);
		backButton.setOnClickListener(backListener);
		
		nextButton = (Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(nextListener);
		
		// Fills tekrar4Values before prepareSpinner calls setSelection, so every spinner opens on
		// the stored choice, or on "...." when nothing is stored.
		tekrar4ReadValues();
		
		textFill();
		prepareSpinner();
		
	}
	
	/**
	 * Binds the header and the 24 row labels, then copies DerslerLabel[1..24] into them. Each
	 * label shows its entry exactly as received.
	 */
	public void textFill(){
		ustText = (TextView)findViewById(R.id.ustText);
		ustText.setText("Lütfen dördüncü tekrarınız için çalışa sürenizi belirtiniz");
		tekrarders1Text = (TextView)findViewById(R.id.tekrarders1);
		tekrarders2Text = (TextView)findViewById(R.id.tekrarders2);
		tekrarders3Text = (TextView)findViewById(R.id.tekrarders3);
		tekrarders4Text = (TextView)findViewById(R.id.tekrarders4);
		tekrarders5Text = (TextView)findViewById(R.id.tekrarders5);
		tekrarders6Text = (TextView)findViewById(R.id.tekrarders6);
		tekrarders7Text = (TextView)findViewById(R.id.tekrarders7);
		tekrarders8Text = (TextView)findViewById(R.id.tekrarders8);
		tekrarders9Text = (TextView)findViewById(R.id.tekrarders9);
		tekrarders10Text = (TextView)findViewById(R.id.tekrarders10);
		tekrarders11Text = (TextView)findViewById(R.id.tekrarders11);
		tekrarders12Text = (TextView)findViewById(R.id.tekrarders12);
		tekrarders13Text = (TextView)findViewById(R.id.tekrarders13);
		tekrarders14Text = (TextView)findViewById(R.id.tekrarders14);
		tekrarders15Text = (TextView)findViewById(R.id.tekrarders15);
		tekrarders16Text = (TextView)findViewById(R.id.tekrarders16);
		tekrarders17Text = (TextView)findViewById(R.id.tekrarders17);
		tekrarders18Text = (TextView)findViewById(R.id.tekrarders18);
		tekrarders19Text = (TextView)findViewById(R.id.tekrarders19);
		tekrarders20Text = (TextView)findViewById(R.id.tekrarders20);
		tekrarders21Text = (TextView)findViewById(R.id.tekrarders21);
		tekrarders22Text = (TextView)findViewById(R.id.tekrarders22);
		tekrarders23Text = (TextView)findViewById(R.id.tekrarders23);
		tekrarders24Text = (TextView)findViewById(R.id.tekrarders24);
		
		
		
		// Row n shows DerslerLabel[n]; index 0 of the incoming array is skipped.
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
	 * Binds all 24 spinners, gives each its own adapter over the same item array and restores each
	 * selection from tekrar4Values. It then installs the listeners. alertforfill calls it again
	 * after copying a value to every row, which rebuilds the adapters and reapplies the selections
	 * from the updated slots.
	 */
	public void prepareSpinner(){
		
		Spinner1 = (Spinner)findViewById(R.id.spinner1);
        Spinner2 = (Spinner)findViewById(R.id.spinner2);
        Spinner3 = (Spinner)findViewById(R.id.spinner3);
        Spinner4 = (Spinner)findViewById(R.id.spinner4);
        Spinner5 = (Spinner)findViewById(R.id.spinner5);
        Spinner6 = (Spinner)findViewById(R.id.spinner6);       
        Spinner7 = (Spinner)findViewById(R.id.spinner7);
        Spinner8 = (Spinner)findViewById(R.id.spinner8);
        Spinner9 = (Spinner)findViewById(R.id.spinner9);
        Spinner10 = (Spinner)findViewById(R.id.spinner10);
        Spinner11 = (Spinner)findViewById(R.id.spinner11);
        Spinner12 = (Spinner)findViewById(R.id.spinner12);
        Spinner13 = (Spinner)findViewById(R.id.spinner13);
        Spinner14 = (Spinner)findViewById(R.id.spinner14);
        Spinner15 = (Spinner)findViewById(R.id.spinner15);
        Spinner16 = (Spinner)findViewById(R.id.spinner16);
        Spinner17 = (Spinner)findViewById(R.id.spinner17);
        Spinner18 = (Spinner)findViewById(R.id.spinner18);
        Spinner19 = (Spinner)findViewById(R.id.spinner19);
        Spinner20 = (Spinner)findViewById(R.id.spinner20);
        Spinner21 = (Spinner)findViewById(R.id.spinner21);
        Spinner22 = (Spinner)findViewById(R.id.spinner22);
        Spinner23 = (Spinner)findViewById(R.id.spinner23);
        Spinner24 = (Spinner)findViewById(R.id.spinner24);
        
        // Each spinner gets a separate adapter built from R.array.tekrar2_array. The closed
        // spinner uses R.layout.spinner_tekrar_text and the drop-down list uses the platform's
        // simple drop-down row. The items a listener reads back with getItemAtPosition come from
        // this array.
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
        
        
        // Preparing Spinner
        
        Spinner1.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[1]),true);
        // Like the Spinner1 call just above, each row's spinner position is the index of its
        // stored string in tekrarValueList. Stored "2" selects position 2, and the default "...."
        // selects position 0. The true argument asks the spinner to animate the change.
        Spinner2.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[2]),true);
        Spinner3.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[3]),true);
        Spinner4.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[4]),true);
        Spinner5.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[5]),true);
        Spinner6.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[6]),true);
        Spinner7.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[7]),true);
        Spinner8.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[8]),true);
        Spinner9.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[9]),true);
        Spinner10.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[10]),true);
        Spinner11.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[11]),true);
        Spinner12.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[12]),true);
        Spinner13.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[13]),true);
        Spinner14.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[14]),true);
        Spinner15.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[15]),true);
        Spinner16.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[16]),true);
        Spinner17.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[17]),true);
        Spinner18.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[18]),true);
        Spinner19.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[19]),true);
        Spinner20.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[20]),true);
        Spinner21.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[21]),true);
        Spinner22.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[22]),true);
        Spinner23.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[23]),true);
        Spinner24.setSelection(Arrays.asList(tekrarValueList).indexOf(tekrar4Values[24]),true);
		
        
        // Row 1 listener. Besides storing the choice, it can offer to apply the choice to every
        // row.
        Spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				// Stores the item's text, not its position, so the saved value is whatever string
				// the resource array holds at that position.
				tekrar4Values[1] = arg0.getItemAtPosition(position).toString();
				// Shows the apply-to-all dialog whenever the new value differs from temp. For
				// example, with temp still "", choosing "1" shows the dialog. After the user
				// accepts with "1", temp becomes "1", and a later callback delivering "1" shows
				// nothing.
				if(!temp.equals(tekrar4Values[1]) ){
					alertforfill();
				}
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        
        // Rows 2 to 24 only copy the selected item's text into their own slot; they never open the
        // apply-to-all dialog.
        Spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[2] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner3.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[3] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner4.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[4] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner5.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[5] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner6.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[6] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner7.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[7] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner8.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[8] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner9.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[9] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner10.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[10] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner11.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[11] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner12.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[12] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner13.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[13] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        Spinner14.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[14] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner15.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[15] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner16.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[16] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner17.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[17] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner18.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[18] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner19.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[19] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner20.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[20] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner21.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[21] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner22.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[22] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner23.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[23] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
        
        Spinner24.setOnItemSelectedListener(new OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> arg0, View arg1,int position, long id) {
				tekrar4Values[24] = arg0.getItemAtPosition(position).toString();
			}


			public void onNothingSelected(AdapterView<?> arg0) {
			}

		});
	}
	
	
	/**
	 * Next handler. It saves all 24 slots and opens Programim with the int extra "ProgramNew" set
	 * to 1. When emptyControl reports an unset labelled row, it asks for confirmation first.
	 */
	OnClickListener nextListener = new OnClickListener() {
	    public void onClick(View v) {
	    	// The button text turns red and stays red; nothing here resets it.
	    	nextButton.setTextColor(Color.RED);
    		// emptyControl returns 0 when some labelled row is still "...." and 1 otherwise, so 0
    		// selects the confirmation path.
    		if(emptyControl() == 0){
    			AlertDialog.Builder builder = new AlertDialog.Builder(tekrar4.this);
    			builder.setMessage("Tekrar Süresi Seçmediğiniz Ders ya da Dersler Var, Yine de Devam Etmek İstiyor musunuz ? ?")
    			       .setPositiveButton("Evet", new DialogInterface.OnClickListener() {
    			           public void onClick(DialogInterface dialog, int id) {
    			        	    // The save runs before startActivity. commit writes synchronously,
    			        	    // so the values are stored by the time Programim is started.
    			        	    tekrar4WriteValues();
    							Intent myIntent = new Intent(tekrar4.this, Programim.class);
    							myIntent.putExtra("ProgramNew", 1);
    							tekrar4.this.startActivity(myIntent);
    			               // Cancelling after startActivity only closes the dialog; this
    			               // activity is not finished here.
    			               dialog.cancel();
    			           }
    			       })
    			       .setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
    			           // Declining just closes the dialog: nothing is saved and the screen
    			           // stays as it is.
    			           public void onClick(DialogInterface dialog, int id) {
    			               dialog.cancel();
    			           }
    			       }).show();
    		}
    		else{
    			// No unset labelled rows: saves and moves on without a dialog, with the same extra
    			// as the confirmed path.
    			tekrar4WriteValues();
    			Intent myIntent = new Intent(tekrar4.this, Programim.class);
    			myIntent.putExtra("ProgramNew", 1);
    			tekrar4.this.startActivity(myIntent);
    		}	                
          
	    }
	};
	
	/**
	 * Back button handler. It reopens tekrar3 and passes DerslerLabel under "dersLabel", the same
	 * key onCreate reads, so the previous screen gets the labels back. It does not call
	 * tekrar4WriteValues, so choices made on this screen are not saved on this path.
	 */
	OnClickListener backListener = new OnClickListener() {
	    public void onClick(View v) {
	    	backButton.setTextColor(Color.RED);
			Bundle bundle = new Bundle();
			Intent myIntent = new Intent(tekrar4.this, tekrar3.class);
			bundle.putStringArray("dersLabel", DerslerLabel);
			myIntent.putExtras(bundle);
			tekrar4.this.startActivity(myIntent);
			
	    }
	};
	
	/**
	 * Loads slots 1 to 24 from "xmlFile5" under keys "ders<n>tekrar4". A missing key gives "....",
	 * which tekrarValueList maps to spinner position 0.
	 */
	public void tekrar4ReadValues(){
		// The file name "xmlFile5" is also used by tekrar4WriteValues.
		tekrar4store = getSharedPreferences("xmlFile5", MODE_PRIVATE);
		
		// The default "...." is the same string emptyControl treats as unset, so a row never saved
		// counts as empty.
		tekrar4Values[1] = tekrar4store.getString("ders1tekrar4", "....");
		tekrar4Values[2] = tekrar4store.getString("ders2tekrar4", "....");
		tekrar4Values[3] = tekrar4store.getString("ders3tekrar4", "....");
		tekrar4Values[4] = tekrar4store.getString("ders4tekrar4", "....");
		tekrar4Values[5] = tekrar4store.getString("ders5tekrar4", "....");
		tekrar4Values[6] = tekrar4store.getString("ders6tekrar4", "....");
		tekrar4Values[7] = tekrar4store.getString("ders7tekrar4", "....");
		tekrar4Values[8] = tekrar4store.getString("ders8tekrar4", "....");
		tekrar4Values[9] = tekrar4store.getString("ders9tekrar4", "....");
		tekrar4Values[10] = tekrar4store.getString("ders10tekrar4", "....");
		tekrar4Values[11] = tekrar4store.getString("ders11tekrar4", "....");
		tekrar4Values[12] = tekrar4store.getString("ders12tekrar4", "....");
		tekrar4Values[13] = tekrar4store.getString("ders13tekrar4", "....");
		tekrar4Values[14] = tekrar4store.getString("ders14tekrar4", "....");
		tekrar4Values[15] = tekrar4store.getString("ders15tekrar4", "....");
		tekrar4Values[16] = tekrar4store.getString("ders16tekrar4", "....");
		tekrar4Values[17] = tekrar4store.getString("ders17tekrar4", "....");
		tekrar4Values[18] = tekrar4store.getString("ders18tekrar4", "....");
		tekrar4Values[19] = tekrar4store.getString("ders19tekrar4", "....");
		tekrar4Values[20] = tekrar4store.getString("ders20tekrar4", "....");
		tekrar4Values[21] = tekrar4store.getString("ders21tekrar4", "....");
		tekrar4Values[22] = tekrar4store.getString("ders22tekrar4", "....");
		tekrar4Values[23] = tekrar4store.getString("ders23tekrar4", "....");
		tekrar4Values[24] = tekrar4store.getString("ders24tekrar4", "....");
	}
	
	/**
	 * Writes slots 1 to 24 under the same "ders<n>tekrar4" keys that tekrar4ReadValues reads. It
	 * also sets "isProgramExists" to 1 in the same file.
	 */
	public void tekrar4WriteValues(){
		tekrar4store = getSharedPreferences("xmlFile5", MODE_PRIVATE);
		SharedPreferences.Editor editor = tekrar4store.edit();
		
		// Set on every save, whether or not any rows are still "....".
		editor.putInt("isProgramExists", 1); // Program mevcut mu?
		
		editor.putString("ders1tekrar4", tekrar4Values[1]); 
		editor.putString("ders2tekrar4", tekrar4Values[2]);
        editor.putString("ders3tekrar4", tekrar4Values[3]);
        editor.putString("ders4tekrar4", tekrar4Values[4]);	                      
        editor.putString("ders5tekrar4", tekrar4Values[5]);
        editor.putString("ders6tekrar4", tekrar4Values[6]);
        editor.putString("ders7tekrar4", tekrar4Values[7]);
        editor.putString("ders8tekrar4", tekrar4Values[8]);	                      
        editor.putString("ders9tekrar4", tekrar4Values[9]);
        editor.putString("ders10tekrar4", tekrar4Values[10]);
        editor.putString("ders11tekrar4", tekrar4Values[11]);
        editor.putString("ders12tekrar4", tekrar4Values[12]);	                     
        editor.putString("ders13tekrar4", tekrar4Values[13]);
        editor.putString("ders14tekrar4", tekrar4Values[14]);
        editor.putString("ders15tekrar4", tekrar4Values[15]);
        editor.putString("ders16tekrar4", tekrar4Values[16]);	                      
        editor.putString("ders17tekrar4", tekrar4Values[17]);
        editor.putString("ders18tekrar4", tekrar4Values[18]);
        editor.putString("ders19tekrar4", tekrar4Values[19]);
        editor.putString("ders20tekrar4", tekrar4Values[20]);	                      
        editor.putString("ders21tekrar4", tekrar4Values[21]);
        editor.putString("ders22tekrar4", tekrar4Values[22]);
        editor.putString("ders23tekrar4", tekrar4Values[23]);
        editor.putString("ders24tekrar4", tekrar4Values[24]);
		
						
		// commit applies the whole batch synchronously. None of the puts above reach the file
		// until this call.
		editor.commit();
	}
	
	/**
	 * Overrides the system back key so it behaves like backButton: tekrar3 is started with the
	 * labels. super.onBackPressed is never called, so this activity is not finished here, and
	 * current choices are not saved.
	 */
	@Override
	public void onBackPressed()
	{
		Bundle bundle = new Bundle();
		Intent myIntent = new Intent(tekrar4.this, tekrar3.class);
		bundle.putStringArray("dersLabel", DerslerLabel);
		myIntent.putExtras(bundle);
		tekrar4.this.startActivity(myIntent);
	}
	
	/**
	 * Scans rows 1 to 24 and returns 0 at the first row still set to "...." whose label is not
	 * exactly "Ders Seçiniz". It returns 1 when no row matches. For example, a row labelled "Ders
	 * Seçiniz" with "...." is skipped, while any other label with "...." returns 0.
	 */
	public int emptyControl(){
		for (int i = 1; i < 25; i++) {
			// Uses equals on both arrays, so a null in tekrar4Values or DerslerLabel within 1 to
			// 24 would throw here.
			if(tekrar4Values[i].equals("....") && !DerslerLabel[i].equals("Ders Seçiniz")){
				return 0;
			}
		}
		return 1;
		
	}
	
	/**
	 * Asks whether the row 1 choice should apply to all rows. The Evet button copies
	 * tekrar4Values[1] into every slot and rebuilds the spinners; the Hayır button only closes the
	 * dialog and leaves temp unchanged.
	 */
	public void alertforfill(){
		AlertDialog.Builder builder1 = new AlertDialog.Builder(this);
		builder1.setMessage("Seçiminiz tüm dersler için uygulansın mı ?");
		builder1.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
        	   // Recording the copied value in temp means a later row 1 callback with this same
        	   // value does not reopen the dialog. For example, copying "2" sets temp and slots 1
        	   // to 24 all to "2".
        	   temp = tekrar4Values[1];
        	   // Slots 1 to 24 are overwritten, including rows whose label is "Ders Seçiniz", so
        	   // emptyControl then finds no "...." rows unless "...." itself was the value copied.
        	   for (int i = 1; i < 25; i++) {
        		   tekrar4Values[i] = temp;
			}
        	   // Re-running prepareSpinner moves every spinner to the position of the copied value
        	   // in tekrarValueList and installs fresh listeners.
        	   prepareSpinner();
               dialog.cancel();
           }
       });
		builder1.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
           public void onClick(DialogInterface dialog, int id) {
               dialog.cancel();
           }
       });

		builder1.show();
	}


	
}
