/*
 * Lets the user pick a duration value from a spinner for each of up to 24 course rows, then saves
 * the picks and moves on to the tekrar2 screen. Course labels arrive in the "dersLabel" intent
 * extra. Earlier picks are loaded from the "xmlFile2" preferences file, and onCreate uses both to
 * fill in the rows. Picks stay only in Tekrar1Values until Next passes emptyControl; only then are
 * they written back and the labels passed forward. Changing the first spinner can copy its value
 * to every row through a confirmation dialog. Rows run from index 1 to 24, and index 0 of both
 * arrays is never used.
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
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

public class tekrar1 extends Activity {
	/**
	 * Replaced in onCreate by the array from the intent, so the size 25 here does not bind it.
	 * textFill and emptyControl read indices 1 through 24, so the passed array needs at least 25
	 * entries.
	 */
	private String DerslerLabel[]=new String[25];
	/**
	 * Holds one picked string per course row, at the same index as that row's label. Slot 0 stays
	 * null and is never read.
	 */
	private String Tekrar1Values[]=new String[25];
	/**
	 * Maps a stored value to a spinner position by its index in this array; for example "...."
	 * gives position 0 and "3" gives position 3. The spinners take their items from
	 * R.array.tekrar1_array, so a position found here matches only while that resource lists these
	 * values in this order.
	 */
	private String tekrarValueList[]={"....","1","2","3","4"};
	private Spinner Spinner1,Spinner2,Spinner3,Spinner4,Spinner5,Spinner6,Spinner7,Spinner8,Spinner9,Spinner10,
	Spinner11,Spinner12,Spinner13,Spinner14,Spinner15,Spinner16,Spinner17,Spinner18,Spinner19,Spinner20,
	Spinner21,Spinner22,Spinner23,Spinner24;
	/**
	 * Holds the value last copied to every row by the Yes branch of alertforfill; it starts empty
	 * and is never reset.
	 */
	private String temp="";
	/**
	 * Both tekrar1ReadValues and tekrar1WriteValues reassign this to the same "xmlFile2" file.
	 */
	SharedPreferences tekrar1store;
	private Button nextButton,backButton;
	private TextView tekrarders1Text,tekrarders2Text,tekrarders3Text,tekrarders4Text,tekrarders5Text,tekrarders6Text,
	tekrarders7Text,tekrarders8Text,tekrarders9Text,tekrarders10Text,tekrarders11Text,tekrarders12Text,
	tekrarders13Text,tekrarders14Text,tekrarders15Text,tekrarders16Text,tekrarders17Text,tekrarders18Text,
	tekrarders19Text,tekrarders20Text,tekrarders21Text,tekrarders22Text,tekrarders23Text,tekrarders24Text,
	ustText;
	   @Override
	   protected void onCreate(Bundle savedInstanceState) {
	      super.onCreate(savedInstanceState);
	      this.setContentView(R.layout.ders_tekrar);
	      // The starting intent must carry extras with a "dersLabel" string array. getExtras()
	      // returns null when the intent has no extras, and this line would then throw.
	      DerslerLabel=getIntent().getExtras().getStringArray("dersLabel");
	      nextButton = (Button)findViewById(R.id.nextButton);
	      nextButton.setOnClickListener(nextListener);
	      backButton = (Button)findViewById(R.id.backButton);
	      backButton.setOnClickListener(backListener);
	      // Stored values have to be loaded before prepareSpinner runs, because it positions each
	      // spinner from Tekrar1Values. textFill depends only on DerslerLabel, so its place in
	      // this order is free.
	      tekrar1ReadValues();
	      textFill();
	      prepareSpinner();
	   }
	   /**
	    * Binds the header and the 24 row labels. Row n shows DerslerLabel[n], so the view
	    * tekrarders1 lines up with spinner1 and Tekrar1Values[1], and so on up to 24.
	    */
	   public void textFill(){
		   ustText=(TextView)findViewById(R.id.ustText);
		   ustText.setText("Lütfen İlk Çalışma İçin Ne Kadar Süre Ayıracağınızı Belirtiniz");
		   tekrarders1Text=(TextView)findViewById(R.id.tekrarders1);
		   tekrarders2Text=(TextView)findViewById(R.id.tekrarders2);
		   tekrarders3Text=(TextView)findViewById(R.id.tekrarders3);
		   tekrarders4Text=(TextView)findViewById(R.id.tekrarders4);
		   tekrarders5Text=(TextView)findViewById(R.id.tekrarders5);
		   tekrarders6Text=(TextView)findViewById(R.id.tekrarders6);
		   tekrarders7Text=(TextView)findViewById(R.id.tekrarders7);
		   tekrarders8Text=(TextView)findViewById(R.id.tekrarders8);
		   tekrarders9Text=(TextView)findViewById(R.id.tekrarders9);
		   tekrarders10Text=(TextView)findViewById(R.id.tekrarders10);
		   tekrarders11Text=(TextView)findViewById(R.id.tekrarders11);
		   tekrarders12Text=(TextView)findViewById(R.id.tekrarders12);
		   tekrarders13Text=(TextView)findViewById(R.id.tekrarders13);
		   tekrarders14Text=(TextView)findViewById(R.id.tekrarders14);
		   tekrarders15Text=(TextView)findViewById(R.id.tekrarders15);
		   tekrarders16Text=(TextView)findViewById(R.id.tekrarders16);
		   tekrarders17Text=(TextView)findViewById(R.id.tekrarders17);
		   tekrarders18Text=(TextView)findViewById(R.id.tekrarders18);
		   tekrarders19Text=(TextView)findViewById(R.id.tekrarders19);
		   tekrarders20Text=(TextView)findViewById(R.id.tekrarders20);
		   tekrarders21Text=(TextView)findViewById(R.id.tekrarders21);
		   tekrarders22Text=(TextView)findViewById(R.id.tekrarders22);
		   tekrarders23Text=(TextView)findViewById(R.id.tekrarders23);
		   tekrarders24Text=(TextView)findViewById(R.id.tekrarders24);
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
	    * Looks up the 24 spinners and gives each its own adapter over R.array.tekrar1_array. It
	    * moves each spinner to the position of its current value, then attaches listeners that
	    * write the picked item back into Tekrar1Values at the same index. It runs once from
	    * onCreate and again after a Yes in alertforfill, and each run replaces every adapter and
	    * listener.
	    */
	   public void prepareSpinner(){
		   Spinner1=(Spinner)findViewById(R.id.spinner1);
		   Spinner2=(Spinner)findViewById(R.id.spinner2);
		   Spinner3=(Spinner)findViewById(R.id.spinner3);
		   Spinner4=(Spinner)findViewById(R.id.spinner4);
		   Spinner5=(Spinner)findViewById(R.id.spinner5);
		   Spinner6=(Spinner)findViewById(R.id.spinner6);
		   Spinner7=(Spinner)findViewById(R.id.spinner7);
		   Spinner8=(Spinner)findViewById(R.id.spinner8);
		   Spinner9=(Spinner)findViewById(R.id.spinner9);
		   Spinner10=(Spinner)findViewById(R.id.spinner10);
		   Spinner11=(Spinner)findViewById(R.id.spinner11);
		   Spinner12=(Spinner)findViewById(R.id.spinner12);
		   Spinner13=(Spinner)findViewById(R.id.spinner13);
		   Spinner14=(Spinner)findViewById(R.id.spinner14);
		   Spinner15=(Spinner)findViewById(R.id.spinner15);
		   Spinner16=(Spinner)findViewById(R.id.spinner16);
		   Spinner17=(Spinner)findViewById(R.id.spinner17);
		   Spinner18=(Spinner)findViewById(R.id.spinner18);
		   Spinner19=(Spinner)findViewById(R.id.spinner19);
		   Spinner20=(Spinner)findViewById(R.id.spinner20);
		   Spinner21=(Spinner)findViewById(R.id.spinner21);
		   Spinner22=(Spinner)findViewById(R.id.spinner22);
		   Spinner23=(Spinner)findViewById(R.id.spinner23);
		   Spinner24=(Spinner)findViewById(R.id.spinner24);
		   // Each spinner gets a separate adapter built from the same resource.
		   // spinner_tekrar_text styles the closed spinner and the platform dropdown layout styles
		   // the open list.
		   ArrayAdapter<CharSequence> adapter1 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner1.setAdapter(adapter1);
		    
		    ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner2.setAdapter(adapter2);
		    
		    ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner3.setAdapter(adapter3);
		    
		    ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner4.setAdapter(adapter4);
		    
		    ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner5.setAdapter(adapter5);
		    
		    
		    ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner6.setAdapter(adapter6);
		    
		    
		    ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner7.setAdapter(adapter7);
		    
		    ArrayAdapter<CharSequence> adapter8 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner8.setAdapter(adapter8);
		    
		    ArrayAdapter<CharSequence> adapter9 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner9.setAdapter(adapter9);
		    
		    ArrayAdapter<CharSequence> adapter10 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner10.setAdapter(adapter10);
		    
		    ArrayAdapter<CharSequence> adapter11 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner11.setAdapter(adapter11);
		    
		    ArrayAdapter<CharSequence> adapter12 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner12.setAdapter(adapter12);
		    
		    ArrayAdapter<CharSequence> adapter13 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner13.setAdapter(adapter13);
		    
		    ArrayAdapter<CharSequence> adapter14 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner14.setAdapter(adapter14);
		    
		    ArrayAdapter<CharSequence> adapter15 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner15.setAdapter(adapter15);
		    
		    
		    ArrayAdapter<CharSequence> adapter16 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter16.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner16.setAdapter(adapter16);
		    
		    
		    ArrayAdapter<CharSequence> adapter17 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter17.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner17.setAdapter(adapter17);
		    
		    ArrayAdapter<CharSequence> adapter18 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter18.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner18.setAdapter(adapter18);
		    
		    ArrayAdapter<CharSequence> adapter19 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter19.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner19.setAdapter(adapter19);
		    
		    ArrayAdapter<CharSequence> adapter20 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter20.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner20.setAdapter(adapter20);
		    
		    ArrayAdapter<CharSequence> adapter21 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter21.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner21.setAdapter(adapter21);
		    
		    
		    ArrayAdapter<CharSequence> adapter22 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner22.setAdapter(adapter22);
		    
		    
		    ArrayAdapter<CharSequence> adapter23 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter23.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner23.setAdapter(adapter23);
		    
		    
		    ArrayAdapter<CharSequence> adapter24 = ArrayAdapter.createFromResource(
					this, R.array.tekrar1_array,R.layout.spinner_tekrar_text);
		    adapter24.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		    Spinner24.setAdapter(adapter24);
		    
		    // Each row's stored string is turned into a position with indexOf on tekrarValueList;
		    // a stored "4" selects position 4. No value is written here, because Tekrar1Values
		    // already holds what the spinners are being set to show.
		    Spinner1.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[1]),true);
		    Spinner2.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[2]),true);
		    Spinner3.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[3]),true);
		    Spinner4.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[4]),true);
		    Spinner5.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[5]),true);
		    Spinner6.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[6]),true);
		    Spinner7.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[7]),true);
		    Spinner8.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[8]),true);
		    Spinner9.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[9]),true);
		    Spinner10.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[10]),true);
		    Spinner11.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[11]),true);
		    Spinner12.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[12]),true);
		    Spinner13.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[13]),true);
		    Spinner14.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[14]),true);
		    Spinner15.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[15]),true);
		    Spinner16.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[16]),true);
		    Spinner17.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[17]),true);
		    Spinner18.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[18]),true);
		    Spinner19.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[19]),true);
		    Spinner20.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[20]),true);
		    Spinner21.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[21]),true);
		    Spinner22.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[22]),true);
		    Spinner23.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[23]),true);
		    Spinner24.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar1Values[24]),true);
		    
		    // Row 1 is the only row whose listener can open the fill-all dialog; the other 23 rows
		    // only record their pick.
		    Spinner1.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					// The item's text is stored, not its position, so the same string can be
					// looked up again in tekrarValueList when the spinners are rebuilt.
					Tekrar1Values[1]=arg0.getItemAtPosition(arg2).toString();
					// offer to apply the first course's choice to every course
					if(!temp.equals(Tekrar1Values[1]))alertforfill();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    // Rows 2 to 24 only copy the chosen item's text into their own slot. Nothing reaches
		    // storage until Next passes emptyControl.
		    Spinner2.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[2]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner3.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[3]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner4.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[4]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner5.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[5]=arg0.getItemAtPosition(arg2).toString();
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner6.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[6]=arg0.getItemAtPosition(arg2).toString();
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner7.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[7]=arg0.getItemAtPosition(arg2).toString();
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner8.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[8]=arg0.getItemAtPosition(arg2).toString();
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner9.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[9]=arg0.getItemAtPosition(arg2).toString();
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner10.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[10]=arg0.getItemAtPosition(arg2).toString();
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner11.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[11]=arg0.getItemAtPosition(arg2).toString();
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner12.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[12]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner13.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[13]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner14.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[14]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    });
		    Spinner15.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[15]=arg0.getItemAtPosition(arg2).toString();
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner16.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[16]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner17.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[17]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner18.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[18]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner19.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[19]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner20.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[20]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner21.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[21]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {

				}
		    	});
		    Spinner22.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[22]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    Spinner23.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[23]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		    // Last row; slot 24 is the highest index that emptyControl checks and that
		    // tekrar1WriteValues saves.
		    Spinner24.setOnItemSelectedListener(new OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> arg0, View arg1,
						int arg2, long arg3) {
					Tekrar1Values[24]=arg0.getItemAtPosition(arg2).toString();
				}
				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
		    	});
		   
	   }
	   /**
	    * Reads the saved value for each course from the "xmlFile2" preferences file. A course
	    * with no saved entry gets "....", which emptyControl treats as
	    * unset. The key names must match tekrar1WriteValues exactly.
	    */
	   public void tekrar1ReadValues(){
		   // MODE_PRIVATE limits the file to this app. The same file name must be used on the
		   // write side, or saved picks would not come back.
		   tekrar1store=getSharedPreferences("xmlFile2", MODE_PRIVATE);
		   Tekrar1Values[1]=tekrar1store.getString("ders1Tekrar1", "....");
		   Tekrar1Values[2]=tekrar1store.getString("ders2Tekrar1", "....");
		   Tekrar1Values[3]=tekrar1store.getString("ders3Tekrar1", "....");
		   Tekrar1Values[4]=tekrar1store.getString("ders4Tekrar1", "....");
		   Tekrar1Values[5]=tekrar1store.getString("ders5Tekrar1", "....");
		   Tekrar1Values[6]=tekrar1store.getString("ders6Tekrar1", "....");
		   Tekrar1Values[7]=tekrar1store.getString("ders7Tekrar1", "....");
		   Tekrar1Values[8]=tekrar1store.getString("ders8Tekrar1", "....");
		   Tekrar1Values[9]=tekrar1store.getString("ders9Tekrar1", "....");
		   Tekrar1Values[10]=tekrar1store.getString("ders10Tekrar1", "....");
		   Tekrar1Values[11]=tekrar1store.getString("ders11Tekrar1", "....");
		   Tekrar1Values[12]=tekrar1store.getString("ders12Tekrar1", "....");
		   Tekrar1Values[13]=tekrar1store.getString("ders13Tekrar1", "....");
		   Tekrar1Values[14]=tekrar1store.getString("ders14Tekrar1", "....");
		   Tekrar1Values[15]=tekrar1store.getString("ders15Tekrar1", "....");
		   Tekrar1Values[16]=tekrar1store.getString("ders16Tekrar1", "....");
		   Tekrar1Values[17]=tekrar1store.getString("ders17Tekrar1", "....");
		   Tekrar1Values[18]=tekrar1store.getString("ders18Tekrar1", "....");
		   Tekrar1Values[19]=tekrar1store.getString("ders19Tekrar1", "....");
		   Tekrar1Values[20]=tekrar1store.getString("ders20Tekrar1", "....");
		   Tekrar1Values[21]=tekrar1store.getString("ders21Tekrar1", "....");
		   Tekrar1Values[22]=tekrar1store.getString("ders22Tekrar1", "....");
		   Tekrar1Values[23]=tekrar1store.getString("ders23Tekrar1", "....");
		   Tekrar1Values[24]=tekrar1store.getString("ders24Tekrar1", "....");
	   }
	   /**
	    * Stores all 24 slots in one editor under the keys tekrar1ReadValues reads, so reopening
	    * the screen restores them. Only the Next listener calls it, after emptyControl returns 1.
	    */
	   public void tekrar1WriteValues(){
		   tekrar1store=getSharedPreferences("xmlFile2", MODE_PRIVATE);
		   SharedPreferences.Editor editor=tekrar1store.edit();
			editor.putString("ders1Tekrar1", Tekrar1Values[1]);
			editor.putString("ders2Tekrar1", Tekrar1Values[2]);
			editor.putString("ders3Tekrar1", Tekrar1Values[3]);
			editor.putString("ders4Tekrar1", Tekrar1Values[4]);
			editor.putString("ders5Tekrar1", Tekrar1Values[5]);
			editor.putString("ders6Tekrar1", Tekrar1Values[6]);
			editor.putString("ders7Tekrar1", Tekrar1Values[7]);
			editor.putString("ders8Tekrar1", Tekrar1Values[8]);
			editor.putString("ders9Tekrar1", Tekrar1Values[9]);
			editor.putString("ders10Tekrar1", Tekrar1Values[10]);
			editor.putString("ders11Tekrar1", Tekrar1Values[11]);
			editor.putString("ders12Tekrar1", Tekrar1Values[12]);
			editor.putString("ders13Tekrar1", Tekrar1Values[13]);
			editor.putString("ders14Tekrar1", Tekrar1Values[14]);
			editor.putString("ders15Tekrar1", Tekrar1Values[15]);
			editor.putString("ders16Tekrar1", Tekrar1Values[16]);
			editor.putString("ders17Tekrar1", Tekrar1Values[17]);
			editor.putString("ders18Tekrar1", Tekrar1Values[18]);
			editor.putString("ders19Tekrar1", Tekrar1Values[19]);
			editor.putString("ders20Tekrar1", Tekrar1Values[20]);
			editor.putString("ders21Tekrar1", Tekrar1Values[21]);
			editor.putString("ders22Tekrar1", Tekrar1Values[22]);
			editor.putString("ders23Tekrar1", Tekrar1Values[23]);
			editor.putString("ders24Tekrar1", Tekrar1Values[24]);
			// commit() writes synchronously, so the values are stored before tekrar2 is started in
			// the Next listener.
			editor.commit();
	   }
	   
	   /**
	    * Blocks leaving while any course row still holds "....". Otherwise it saves the picks and
	    * opens tekrar2 with the same label array.
	    */
	   View.OnClickListener nextListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The button turns red on every press, including a press the check below rejects.
			nextButton.setTextColor(Color.RED);
			Intent goTekrar2=new Intent(tekrar1.this,tekrar2.class);
			Bundle bundle=new Bundle();
			// For example, if DerslerLabel[5] is a course name and Tekrar1Values[5] is still
			// "....", emptyControl returns 0. A toast appears, nothing is saved and the screen
			// stays open.
			if(emptyControl()==0){
				Toast.makeText(getApplicationContext(), "Tekrar Süresi Seçmediğiniz Ders ya da Dersler Var !", Toast.LENGTH_SHORT).show();
			}
			else{
				tekrar1WriteValues();
				// The labels go out under the same "dersLabel" key this screen reads in onCreate.
				bundle.putStringArray("dersLabel", DerslerLabel);
				goTekrar2.putExtras(bundle);
				startActivity(goTekrar2);
			}
		}
	};
	/**
	 * Returns to ProgramYarat with an "Edit" extra of 1 and does not save. Picks made since the
	 * last successful Next exist only in memory here.
	 */
	View.OnClickListener backListener=new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			backButton.setTextColor(Color.RED);
			Intent goEdit = new Intent(tekrar1.this, ProgramYarat.class);	
			goEdit.putExtra("Edit",1);
			startActivity(goEdit);
		}
	};
	/**
	 * Does the same as backListener for the system back key. super.onBackPressed() is not called,
	 * so this activity is not finished and stays in the back stack under the new ProgramYarat.
	 */
	public void onBackPressed(){
		Intent goEdit = new Intent(tekrar1.this, ProgramYarat.class);	
		goEdit.putExtra("Edit",1);
		startActivity(goEdit);
	}
// returns 0 when a chosen course has no repeat duration selected
public int emptyControl(){
	   // Rows whose label is exactly "Ders Seçiniz" are skipped, so such a row may keep "....".
	   // For example, label[3]="Ders Seçiniz" with value "...." passes, while any other label with
	   // "...." makes the method return 0 at once. Index 0 is never checked.
	   for(int i=1;i<25;i++){
		   if(Tekrar1Values[i].equals("....") && !DerslerLabel[i].equals("Ders Seçiniz"))return 0;
	   }
	return 1;
   }
/**
 * Asks whether row 1's value should be applied to every row. Yes copies it into temp and into
 * slots 1 to 24, then rebuilds the spinners. For example, picking "2" in row 1 and answering Yes
 * leaves all 24 slots as "2" and every spinner at position 2, including rows labelled "Ders
 * Seçiniz". No changes nothing and leaves temp as it was, so a later change in row 1 asks again.
 */
public void alertforfill(){
	AlertDialog.Builder alert = new AlertDialog.Builder(this);
	alert.setMessage("Seçiminiz tüm dersler için uygulansın mı ?");
    alert.setPositiveButton("Evet", new DialogInterface.OnClickListener() {
       public void onClick(DialogInterface dialog, int whichButton) {
    	  // temp is set before the spinners are rebuilt. When row 1's listener then reports the
    	  // copied value, it equals temp and no second dialog opens.
    	  temp=Tekrar1Values[1];
    	  for(int i=1;i<25;i++)
    	  {
    		  Tekrar1Values[i]=temp;
    	  }
    	  // Rebuilding is what moves the visible spinners to the copied value. Changing
    	  // Tekrar1Values alone would leave them showing the old picks, even though Next would
    	  // save the new ones.
    	  prepareSpinner();
    	  dialog.cancel();
       }
    });
    alert.setNegativeButton("Hayır",new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
            dialog.cancel();
        }
     });
 // show() returns at once; the copy happens later, in the Yes callback.
 alert.show();
}
}
