/*
 * Collects the second-review study-time choice for each of up to 24 courses and saves it before
 * moving on to the next screen. The course names arrive in the launching intent, and any earlier
 * choices are read from a private preferences file. Each course row has a label and a spinner, and
 * spinner selections update an in-memory array. Picking a value on the first spinner can copy that
 * value to every row and rebuild the spinners. The next button checks that every named course has
 * a value, saves the array and opens the next screen; the back paths open the previous screen
 * without saving.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.util.Arrays;

/**
 * Screen for the second review. Rows 1 to 24 are parallel across the label views, the spinners,
 * DerslerLabel and Tekrar2Values, and index 0 of both arrays is never read or written here.
 */
public class tekrar2 extends Activity {
	/**
	 * Header view whose fixed instruction text is set in textFill.
	 */
	private TextView ustText;
	/**
	 * Course name labels; the view with suffix n shows DerslerLabel[n].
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
	 * Replaced in onCreate by the array from the intent, so this 25-slot allocation only shows the
	 * expected size. Slots 1 to 24 hold course names, and a slot equal to "Ders Seçiniz" marks a
	 * row that emptyControl does not require.
	 */
	private String[] DerslerLabel = new String [25];	
	/**
	 * Current choice per course, kept as the spinner item text. Slots 1 to 24 are filled from
	 * preferences, changed by the spinner listeners and the copy-to-all dialog, and written back
	 * on next.
	 */
	private String[] Tekrar2Values = new String[25];
	/**
	 * Used only to turn a stored string into a spinner position with indexOf. Position n in this
	 * list must hold the same string as position n in the spinner resource array, or the restored
	 * selection points at the wrong item.
	 */
	private String[] tekrarValueList = {"....","1","2"};
	
    /**
     * Spinner n edits Tekrar2Values[n]. The fields are reassigned each time prepareSpinner runs.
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
     * Both buttons turn their text red when pressed and then start another screen.
     */
    private Button  nextButton;
    private Button  backButton;
    
    /**
     * Last value copied to every row by the dialog. It starts empty, so the first real choice on
     * spinner 1 always differs from it and opens the dialog; after a copy it stops the same value
     * from prompting again.
     */
    private String temp="";
	/**
	 * Handle to the "xmlFile3" private preferences file, fetched again in both the read and the
	 * write method.
	 */
	SharedPreferences tekrar2store;
	/**
	 * Order matters here: stored values must be loaded before prepareSpinner turns them into
	 * selections, and DerslerLabel must be set before textFill reads it.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain ustText, tekrarders1 to tekrarders24, spinner1 to spinner24 and
		// both buttons; a missing id gives a null view and a NullPointerException on first use.
		setContentView(R.layout.ders_tekrar);
		
		// The launching intent must carry extras, or getExtras returns null and the next line
		// throws.
		Bundle extras = getIntent().getExtras();
		// The array must have at least 25 slots, or textFill and emptyControl throw
		// ArrayIndexOutOfBoundsException when they reach index 24.
		DerslerLabel =extras.getStringArray("dersLabel");

		// Listeners are fields created at construction, so they already exist when attached here.
		nextButton=(Button) findViewById(R.id.nextButton);
		nextButton.setOnClickListener(nextListener);
		backButton=(Button) findViewById(R.id.backButton);
		backButton.setOnClickListener(backListener);
		// Fills Tekrar2Values before prepareSpinner needs it to pick each spinner's starting item.
		tekrar2ReadValues();
		textFill();
		prepareSpinner();
	}
	/**
	 * Finds the header and the 24 label views and writes the fixed header text and one course name
	 * per row.
	 */
	public void textFill() {
		ustText = (TextView) findViewById(R.id.ustText);

		// Fixed Turkish instruction for this second-review step.
		ustText.setText("Lütfen ikinci tekrarınız için çalışa sürenizi belirtiniz");
		
		// Each lookup is stored in a field, but after this method the fields are only read by the
		// setText calls below.
		tekrarders1Text   = (TextView) findViewById(R.id.tekrarders1);
		tekrarders2Text   = (TextView) findViewById(R.id.tekrarders2);
		tekrarders3Text   = (TextView) findViewById(R.id.tekrarders3);
		tekrarders4Text   = (TextView) findViewById(R.id.tekrarders4);
		tekrarders5Text   = (TextView) findViewById(R.id.tekrarders5);
		tekrarders6Text   = (TextView) findViewById(R.id.tekrarders6);
		tekrarders7Text   = (TextView) findViewById(R.id.tekrarders7);
		tekrarders8Text   = (TextView) findViewById(R.id.tekrarders8);
		tekrarders9Text   = (TextView) findViewById(R.id.tekrarders9);
		tekrarders10Text  = (TextView) findViewById(R.id.tekrarders10);
		tekrarders11Text  = (TextView) findViewById(R.id.tekrarders11);
		tekrarders12Text  = (TextView) findViewById(R.id.tekrarders12);
		tekrarders13Text  = (TextView) findViewById(R.id.tekrarders13);
		tekrarders14Text  = (TextView) findViewById(R.id.tekrarders14);
		tekrarders15Text  = (TextView) findViewById(R.id.tekrarders15);
		tekrarders16Text  = (TextView) findViewById(R.id.tekrarders16);
		tekrarders17Text  = (TextView) findViewById(R.id.tekrarders17);
		tekrarders18Text  = (TextView) findViewById(R.id.tekrarders18);
		tekrarders19Text  = (TextView) findViewById(R.id.tekrarders19);
		tekrarders20Text  = (TextView) findViewById(R.id.tekrarders20);
		tekrarders21Text  = (TextView) findViewById(R.id.tekrarders21);
		tekrarders22Text  = (TextView) findViewById(R.id.tekrarders22);
		tekrarders23Text  = (TextView) findViewById(R.id.tekrarders23);
		tekrarders24Text  = (TextView) findViewById(R.id.tekrarders24);

		// Slot 0 of the received array is skipped; a null slot gives an empty label through
		// setText.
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
	 * Builds adapters, restores selections and attaches listeners for all 24 spinners. It runs
	 * from onCreate and again after the copy-to-all dialog, so every call fully replaces the
	 * adapters, selections and listeners from the current Tekrar2Values.
	 */
	public void prepareSpinner(){
		// View lookups repeat on every call; the same view objects come back, so rebinding them is
		// harmless.
		Spinner1  = (Spinner) findViewById(R.id.spinner1);
		Spinner2  = (Spinner) findViewById(R.id.spinner2);
		Spinner3  = (Spinner) findViewById(R.id.spinner3);
		Spinner4  = (Spinner) findViewById(R.id.spinner4);
		Spinner5  = (Spinner) findViewById(R.id.spinner5);	
		Spinner6  = (Spinner) findViewById(R.id.spinner6);
		Spinner7  = (Spinner) findViewById(R.id.spinner7);
		Spinner8  = (Spinner) findViewById(R.id.spinner8);
		Spinner9  = (Spinner) findViewById(R.id.spinner9);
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
		
		
		// Create an ArrayAdapter using the string array and a default spinner layout
	    ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
	                R.array.tekrar2_array, R.layout.spinner_tekrar_text);
	    // Specify the layout to use when the list of choices appears
	        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
	     
	        // Every spinner gets its own adapter built from the same array resource and item
	        // layout, so the choices match across rows but no adapter object is shared.
	        Spinner1.setAdapter(adapter);
	        // A second adapter for spinner 2, built the same way as the first.
	        ArrayAdapter<CharSequence> adapter2 = ArrayAdapter.createFromResource(this,
		                R.array.tekrar2_array, R.layout.spinner_tekrar_text);
		    // Specify the layout to use when the list of choices appears
		        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);     
		        // Each setAdapter below replaces any adapter left by an earlier call of this
		        // method.
		        Spinner2.setAdapter(adapter2);
		     //    Create an ArrayAdapter using the string array and a default spinner layout
		        ArrayAdapter<CharSequence> adapter3 = ArrayAdapter.createFromResource(this,
				                R.array.tekrar2_array, R.layout.spinner_tekrar_text);
				    // Specify the layout to use when the list of choices appears
				        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
				        // Same pattern for spinner 3; the remaining spinners up to 24 repeat it
				        // unchanged.
				        Spinner3.setAdapter(adapter3);
		      //Create an ArrayAdapter using the string array and a default spinner layout
		        ArrayAdapter<CharSequence> adapter4 = ArrayAdapter.createFromResource(this,
				                R.array.tekrar2_array, R.layout.spinner_tekrar_text);
				    // Specify the layout to use when the list of choices appears
				        adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
				        Spinner4.setAdapter(adapter4); 
				        //Create an ArrayAdapter using the string array and a default spinner layout
				        ArrayAdapter<CharSequence> adapter5 = ArrayAdapter.createFromResource(this,
						                R.array.tekrar2_array, R.layout.spinner_tekrar_text);
						    // Specify the layout to use when the list of choices appears
						        adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
						        Spinner5.setAdapter(adapter5); 
						        
				      //Create an ArrayAdapter using the string array and a default spinner layout
				        ArrayAdapter<CharSequence> adapter6 = ArrayAdapter.createFromResource(this,
						                R.array.tekrar2_array, R.layout.spinner_tekrar_text);
						    // Specify the layout to use when the list of choices appears
						        adapter6.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
						        Spinner6.setAdapter(adapter6); 
						        //Create an ArrayAdapter using the string array and a default spinner layout
						        ArrayAdapter<CharSequence> adapter7 = ArrayAdapter.createFromResource(this,
								                R.array.tekrar2_array, R.layout.spinner_tekrar_text);
								    // Specify the layout to use when the list of choices appears
								        adapter7.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
								        Spinner7.setAdapter(adapter7); 						        
				      //Create an ArrayAdapter using the string array and a default spinner layout
				        ArrayAdapter<CharSequence> adapter8 = ArrayAdapter.createFromResource(this,
						                R.array.tekrar2_array, R.layout.spinner_tekrar_text);
						    // Specify the layout to use when the list of choices appears
						        adapter8.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
						        Spinner8.setAdapter(adapter8); 
						        //Create an ArrayAdapter using the string array and a default spinner layout
						        ArrayAdapter<CharSequence> adapter9 = ArrayAdapter.createFromResource(this,
								                R.array.tekrar2_array, R.layout.spinner_tekrar_text);
								    // Specify the layout to use when the list of choices appears
								        adapter9.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
								        Spinner9.setAdapter(adapter9); 
				      //Create an ArrayAdapter using the string array and a default spinner layout
						        ArrayAdapter<CharSequence> adapter10= ArrayAdapter.createFromResource(this,
								                R.array.tekrar2_array, R.layout.spinner_tekrar_text);
										    // Specify the layout to use when the list of choices appears
							      adapter10.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
							  Spinner10.setAdapter(adapter10); 
							 //Create an ArrayAdapter using the string array and a default spinner layout
			        ArrayAdapter<CharSequence> adapter11= ArrayAdapter.createFromResource(this,
							                R.array.tekrar2_array, R.layout.spinner_tekrar_text);						    
						        // The drop-down layout is the platform's standard spinner item,
						        // while the closed spinner uses the app's own text layout.
						        adapter11.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
						        Spinner11.setAdapter(adapter11); 
				      //Create an ArrayAdapter using the string array and a default spinner layout
						        ArrayAdapter<CharSequence> adapter12= ArrayAdapter.createFromResource(this,
								                R.array.tekrar2_array, R.layout.spinner_tekrar_text);										    
								    //Specify the layout to use when the list of choices appears
								      adapter12.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
								   // Spinner 12 gets its adapter; order among spinners does not
								   // matter because no adapter depends on another.
								   Spinner12.setAdapter(adapter12); 
				      //Create an ArrayAdapter using the string array and a default spinner layout
						        ArrayAdapter<CharSequence> adapter13= ArrayAdapter.createFromResource(this,
									  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
										   // Specify the layout to use when the list of choices appears
										        adapter13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
										        Spinner13.setAdapter(adapter13); 
		      //Create an ArrayAdapter using the string array and a default spinner layout
				        ArrayAdapter<CharSequence> adapter14= ArrayAdapter.createFromResource(this,
							  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
								   // Specify the layout to use when the list of choices appears
								        adapter14.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
								        Spinner14.setAdapter(adapter14); 
              //Create an ArrayAdapter using the string array and a default spinner layout
				        ArrayAdapter<CharSequence> adapter15= ArrayAdapter.createFromResource(this,
							  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
								   // Specify the layout to use when the list of choices appears
								        adapter15.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
								        Spinner15.setAdapter(adapter15); 
		          //Create an ArrayAdapter using the string array and a default spinner layout
						        ArrayAdapter<CharSequence> adapter16= ArrayAdapter.createFromResource(this,
									  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
											   // Specify the layout to use when the list of choices appears
											        adapter16.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
											        // Spinner 16 gets its adapter; all 24 adapters must
											        // be set before the selection pass below, which
											        // needs items to exist.
											        Spinner16.setAdapter(adapter16); 
					      //Create an ArrayAdapter using the string array and a default spinner layout
							        ArrayAdapter<CharSequence> adapter17= ArrayAdapter.createFromResource(this,
										  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
												   // Specify the layout to use when the list of choices appears
												        adapter17.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
												        Spinner17.setAdapter(adapter17); 
							      //Create an ArrayAdapter using the string array and a default spinner layout
									        ArrayAdapter<CharSequence> adapter18= ArrayAdapter.createFromResource(this,
												  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
														   // Specify the layout to use when the list of choices appears
														        adapter18.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
														        Spinner18.setAdapter(adapter18); 
								      //Create an ArrayAdapter using the string array and a default spinner layout
										        ArrayAdapter<CharSequence> adapter19= ArrayAdapter.createFromResource(this,
													  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
															   // Specify the layout to use when the list of choices appears
															        adapter19.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
															        Spinner19.setAdapter(adapter19); 
									      //Create an ArrayAdapter using the string array and a default spinner layout
											        ArrayAdapter<CharSequence> adapter20= ArrayAdapter.createFromResource(this,
														  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
																   // Specify the layout to use when the list of choices appears
																        adapter20.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
																        Spinner20.setAdapter(adapter20); 
										      //Create an ArrayAdapter using the string array and a default spinner layout
												        ArrayAdapter<CharSequence> adapter21= ArrayAdapter.createFromResource(this,
															  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
																	   // Specify the layout to use when the list of choices appears
																        adapter21.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
																        Spinner21.setAdapter(adapter21); 
										      //Create an ArrayAdapter using the string array and a default spinner layout
												        ArrayAdapter<CharSequence> adapter22= ArrayAdapter.createFromResource(this,
															  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
																	   // Specify the layout to use when the list of choices appears
																        adapter22.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
																        Spinner22.setAdapter(adapter22); 
										      //Create an ArrayAdapter using the string array and a default spinner layout
												        ArrayAdapter<CharSequence> adapter23= ArrayAdapter.createFromResource(this,
															  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
																	   // Specify the layout to use when the list of choices appears
																        adapter23.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
																        Spinner23.setAdapter(adapter23); 
										      //Create an ArrayAdapter using the string array and a default spinner layout
												        ArrayAdapter<CharSequence> adapter24= ArrayAdapter.createFromResource(this,
															  R.array.tekrar2_array, R.layout.spinner_tekrar_text);
																	   // Specify the layout to use when the list of choices appears
																        adapter24.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);		     
																        // Last adapter; from here on every spinner has the
																        // three choices the selection pass expects.
																        Spinner24.setAdapter(adapter24);								       
    
		// Maps the stored string to a position, for example "2" gives index 2 and the default
		// "...." gives index 0; a string not in tekrarValueList gives -1. This pass runs before
		// the listeners below are attached in the same call.
		Spinner1.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[1]), true);
		Spinner2.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[2]), true);
		Spinner3.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[3]), true);
		Spinner4.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[4]), true);
		Spinner5.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[5]), true);
		Spinner6.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[6]), true);
		Spinner7.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[7]), true);
		Spinner8.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[8]), true);
		Spinner9.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[9]), true);
		Spinner10.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[10]), true);
		Spinner11.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[11]), true);
		Spinner12.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[12]), true);
		Spinner13.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[13]), true);
		Spinner14.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[14]), true);
		Spinner15.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[15]), true);
		Spinner16.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[16]), true);
		Spinner17.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[17]), true);
		Spinner18.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[18]), true);
		Spinner19.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[19]), true);
		Spinner20.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[20]), true);
		Spinner21.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[21]), true);
		Spinner22.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[22]), true);
		Spinner23.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[23]), true);
		// After a copy-to-all, every slot holds the same value, so all 24 spinners receive the
		// same position here.
		Spinner24.setSelection(Arrays.asList(tekrarValueList).indexOf(Tekrar2Values[24]), true);
		
		
		 // Only spinner 1 has the extra copy-to-all step; spinners 2 to 24 just store their
		 // choice.
		 Spinner1.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
		       		@Override	
		       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                        // Stores the displayed item text, the same string form that
                        // tekrar2WriteValues saves and emptyControl tests.
                        Tekrar2Values[1]=	parentView.getItemAtPosition(position).toString();   
                        // offer to copy the first choice to all courses
                        if(!temp.equals(Tekrar2Values[1])){
                        	// Example: spinner 1 changes to "2" while temp is "", so the dialog
                        	// opens. After "Evet" temp becomes "2", prepareSpinner reselects "2"
                        	// on spinner 1, and this test then sees equal strings and does not
                        	// open the dialog a second time.
                        	alertforfill();
                        }
                     
                                    }
	     			// No action when nothing is selected, so the stored value stays as it was.
	     			@Override
					public void onNothingSelected(AdapterView<?> parentView) {
					}	  
	         });
		 // Plain listener: records the choice for course 2 with no dialog and no save, and the
		 // same holds for each listener after it.
		 Spinner2.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    // Nothing is written to preferences here; choices are saved only when next
                    // passes emptyControl.
                    Tekrar2Values[2]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner3.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[3]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });
		 Spinner4.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[4]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner5.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    // Stores the choice for course 5 in memory only.
                    Tekrar2Values[5]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner6.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[6]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });
		 Spinner7.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[7]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner8.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[8]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner9.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[9]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });
		 Spinner10.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                   // Stores the choice for course 10 in memory only.
                   Tekrar2Values[10]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner11.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[11]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner12.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[12]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });
		 Spinner13.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[13]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner14.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[14]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner15.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    // Stores the choice for course 15 in memory only.
                    Tekrar2Values[15]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
      			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
          });
		 Spinner16.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                   Tekrar2Values[16]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner17.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[17]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner18.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[18]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
      			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
          });
		 Spinner19.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[19]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner20.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    // Stores the choice for course 20 in memory only.
                    Tekrar2Values[20]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });
		 Spinner21.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[21]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });
		 Spinner22.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[22]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner23.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    Tekrar2Values[23]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		 Spinner24.setOnItemSelectedListener( new AdapterView.OnItemSelectedListener(){
	       		@Override	
	       		public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {					
                    // Last row; with this listener every row index 1 to 24 has a writer in
                    // Tekrar2Values.
                    Tekrar2Values[24]=	parentView.getItemAtPosition(position).toString();   
                    
                                }
     			@Override
				public void onNothingSelected(AdapterView<?> parentView) {
				}	  
         });	
		      		
	}

	
	
	
	/**
	 * Validates, saves and moves forward. The check runs first, so nothing is written while any
	 * required row is still "....".
	 */
	View.OnClickListener nextListener = new View.OnClickListener() {
		public void onClick(View v) {
			// write tekrar2 data
			nextButton.setTextColor(Color.RED);	
			Bundle bundle = new Bundle();
			int val=1;
			// emptyControl returns 0 when some named course lacks a choice, otherwise 1.
			val=emptyControl();
			// Failure path: only a short toast is shown and the screen stays open with all
			// in-memory choices kept.
			if (val==0){
				Toast toast = Toast.makeText(getApplicationContext(),
						"Tekrar Süresi Seçmediğiniz Ders ya da Dersler Var !", Toast.LENGTH_SHORT);

				toast.show();
				
			}
			else{
			// Saving must finish before the next screen starts, since commit writes synchronously
			// and that screen may read the same file.
			tekrar2WriteValues();
			Intent intent = new Intent(tekrar2.this, tekrar3.class);
			// Passes the same course-name array on, so the next screen gets the labels this screen
			// received.
			bundle.putStringArray("dersLabel", DerslerLabel);
			intent.putExtras(bundle);
			startActivity(intent);
			}

		}
	};
	/**
	 * Goes back to the first-review screen by starting it anew with the course names; unsaved
	 * choices here are not written.
	 */
	View.OnClickListener backListener = new View.OnClickListener() {
		public void onClick(View v) {
			// 1.tekrar ekranına geri git
			backButton.setTextColor(Color.RED);
			Bundle bundle = new Bundle();
			Intent intent = new Intent(tekrar2.this, tekrar1.class);
			bundle.putStringArray("dersLabel", DerslerLabel);
			intent.putExtras(bundle);
			startActivity(intent);

		}
	};

	/**
	 * Loads all 24 choices from "xmlFile3"; a key never written returns "....", which maps to
	 * spinner position 0 and counts as empty in emptyControl.
	 */
	public void tekrar2ReadValues() {
		tekrar2store = getSharedPreferences("xmlFile3", Context.MODE_PRIVATE);
		// Key pattern is "ders" + row number + "Tekrar2"; it must match tekrar2WriteValues exactly
		// or saved values are not found.
		Tekrar2Values[1] = tekrar2store.getString("ders1Tekrar2", "....");
		Tekrar2Values[2] = tekrar2store.getString("ders2Tekrar2", "....");
		Tekrar2Values[3] = tekrar2store.getString("ders3Tekrar2", "....");
		Tekrar2Values[4] = tekrar2store.getString("ders4Tekrar2", "....");
		Tekrar2Values[5] = tekrar2store.getString("ders5Tekrar2", "....");
		Tekrar2Values[6] = tekrar2store.getString("ders6Tekrar2", "....");
		Tekrar2Values[7] = tekrar2store.getString("ders7Tekrar2", "....");
		Tekrar2Values[8] = tekrar2store.getString("ders8Tekrar2", "....");
		Tekrar2Values[9] = tekrar2store.getString("ders9Tekrar2", "....");
		Tekrar2Values[10] = tekrar2store.getString("ders10Tekrar2", "....");
		Tekrar2Values[11] = tekrar2store.getString("ders11Tekrar2", "....");
		Tekrar2Values[12] = tekrar2store.getString("ders12Tekrar2", "....");
		Tekrar2Values[13] = tekrar2store.getString("ders13Tekrar2", "....");
		Tekrar2Values[14] = tekrar2store.getString("ders14Tekrar2", "....");
		Tekrar2Values[15] = tekrar2store.getString("ders15Tekrar2", "....");
		Tekrar2Values[16] = tekrar2store.getString("ders16Tekrar2", "....");
		Tekrar2Values[17] = tekrar2store.getString("ders17Tekrar2", "....");
		Tekrar2Values[18] = tekrar2store.getString("ders18Tekrar2", "....");
		Tekrar2Values[19] = tekrar2store.getString("ders19Tekrar2", "....");
		Tekrar2Values[20] = tekrar2store.getString("ders20Tekrar2", "....");
		Tekrar2Values[21] = tekrar2store.getString("ders21Tekrar2", "....");
		Tekrar2Values[22] = tekrar2store.getString("ders22Tekrar2", "....");
		Tekrar2Values[23] = tekrar2store.getString("ders23Tekrar2", "....");
		Tekrar2Values[24] = tekrar2store.getString("ders24Tekrar2", "....");
		
	}
	/**
	 * Writes all 24 slots under the same keys that tekrar2ReadValues reads, in one editor batch.
	 */
	public void tekrar2WriteValues() {
		tekrar2store = getSharedPreferences("xmlFile3", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = tekrar2store.edit();
		// A slot still "...." is saved as that string, which reads back the same as the default.
		editor.putString("ders1Tekrar2", Tekrar2Values[1]);
		editor.putString("ders2Tekrar2", Tekrar2Values[2]);
		editor.putString("ders3Tekrar2", Tekrar2Values[3]);
		editor.putString("ders4Tekrar2", Tekrar2Values[4]);
		editor.putString("ders5Tekrar2", Tekrar2Values[5]);
		editor.putString("ders6Tekrar2", Tekrar2Values[6]);
		editor.putString("ders7Tekrar2", Tekrar2Values[7]);
		editor.putString("ders8Tekrar2", Tekrar2Values[8]);
		editor.putString("ders9Tekrar2", Tekrar2Values[9]);
		editor.putString("ders10Tekrar2", Tekrar2Values[10]);
		editor.putString("ders11Tekrar2", Tekrar2Values[11]);
		editor.putString("ders12Tekrar2", Tekrar2Values[12]);
		editor.putString("ders13Tekrar2", Tekrar2Values[13]);
		editor.putString("ders14Tekrar2", Tekrar2Values[14]);
		editor.putString("ders15Tekrar2", Tekrar2Values[15]);
		editor.putString("ders16Tekrar2", Tekrar2Values[16]);
		editor.putString("ders17Tekrar2", Tekrar2Values[17]);
		editor.putString("ders18Tekrar2", Tekrar2Values[18]);
		editor.putString("ders19Tekrar2", Tekrar2Values[19]);
		editor.putString("ders20Tekrar2", Tekrar2Values[20]);
		editor.putString("ders21Tekrar2", Tekrar2Values[21]);
		editor.putString("ders22Tekrar2", Tekrar2Values[22]);
		editor.putString("ders23Tekrar2", Tekrar2Values[23]);
		editor.putString("ders24Tekrar2", Tekrar2Values[24]);
		// commit blocks until the file is written; its boolean result is not checked, so a failed
		// write goes unnoticed.
		editor.commit();
		
	}
	/**
	 * Replaces the default back action with the same navigation as the back button.
	 * super.onBackPressed is not called, so this screen is not finished by the press.
	 */
	@Override
	public void onBackPressed() {
		Bundle bundle = new Bundle();
		Intent intent = new Intent(tekrar2.this, tekrar1.class);
		bundle.putStringArray("dersLabel", DerslerLabel);
		intent.putExtras(bundle);
		startActivity(intent);
	}
	/**
	 * Returns 0 as soon as a row with a real course name still holds "....", otherwise 1. Rows
	 * whose label is "Ders Seçiniz" may stay empty.
	 */
	public int emptyControl(){
		int donus=1;
		// Runs over rows 1 to 24 only, matching the arrays' used slots.
		for (int i=1;i<25;i++){
			// Example: if row 3 holds "...." and its label is a course name, the test is true, the
			// result becomes 0 and the loop stops at row 3. If row 3's label is "Ders Seçiniz",
			// row 3 is skipped. A null label here throws NullPointerException.
			if(Tekrar2Values[i].equals("....")&&(!DerslerLabel[i].equals("Ders Seçiniz"))){
				donus=0;
				break;
			}
			
		}
		
		// 1 means every named course has a choice; the next button treats only 0 as failure.
		return donus;
	}
	/**
	 * Asks whether spinner 1's choice should apply to every row; "Evet" copies it and rebuilds the
	 * spinners, "Hayır" only closes the dialog.
	 */
	public void alertforfill() {

		// The dialog is tied to this activity, so it shows above this screen.
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("Seçiminiz tüm dersler için uygulansın mı ?");
		builder.setPositiveButton("Evet",
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						
						// Recording the copied value before prepareSpinner runs is what lets
						// spinner 1's listener skip the dialog when its selection is set again.
						temp=Tekrar2Values[1];
						// Copies into all 24 slots, including rows labelled "Ders Seçiniz", which
						// emptyControl ignores anyway.
						for (int i=1;i<25;i++){
							
							Tekrar2Values[i]=temp;
						}
						// Rebuilds every spinner so the displayed selections show the copied
						// value; without it Tekrar2Values would change while the spinners kept
						// their old items.
						prepareSpinner();
						
						// Closes the dialog after the rebuild; the copied values stay in memory
						// until the next button saves them.
						dialog.cancel();
					}
				});
		// Declining leaves temp unchanged, so spinner 1 can open the dialog again on a later
		// different choice.
		builder.setNegativeButton("Hayır", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int id) {

				dialog.cancel();
			}
		});
		// Shows the dialog without blocking; the copy happens later, in the positive button
		// handler.
		builder.show();

	}
}
