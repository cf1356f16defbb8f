/*
 * Lets the user pick a lesson length (which also fixes the break length) and an alert for lesson
 * ends and for break ends. Each choice is written at once to the "xmlFile6" preferences and put
 * back into the radio buttons when the screen opens. Starting the day checks that all four values
 * are set, then stores isDayStart, locks the radio buttons, schedules the whole day's alarms
 * through Alarm, and records a start time and an in-memory stopwatch. The end-of-day dialog either
 * pauses (alarms cancelled, buttons unlocked, pause time stored, start button turned into a
 * resume) or finishes (alarms cancelled, finish time and elapsed seconds stored, screen closed).
 */
package com.belrivel.tus2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Each setting is kept twice, in a field and in the preferences: the fields drive setAlarms and
 * cancelAlarms, and the preferences let a reopened screen restore them.
 */
public class Ayarlar extends Activity {
	
	/**
	 * Lesson length as stored under dersSuresi: 25 or 50 once chosen, 0 until then; every alarm
	 * offset is built from it and molaSuresi.
	 */
	private int dersSuresi=0;
	/**
	 * Break length tied to the lesson choice: 5 goes with 25 and 10 with 50, set by the same
	 * listener.
	 */
	private int molaSuresi=0;
	/**
	 * Lesson-end alert code: 1, 2 or 3 for radioKus1, radioKus2 and radioTitresim; 0 means nothing
	 * chosen, which makes the start button refuse.
	 */
	private int dersUyariSes = 0;
	/**
	 * Break-end alert code: 1, 2 or 3 for radioHoroz, radioKopek and radioTitresim2, with the same
	 * 0 rule as the lesson alert.
	 */
	private int molaUyariSes=0;
	/**
	 * Set to 1 while initialButtonSelections checks buttons from code, so the three listeners do
	 * nothing; it has to return to 0 afterwards or user clicks would be ignored.
	 */
	private int radioCheckFlag=0;
	
	/**
	 * Stopwatch state: startTime is the wall-clock millisecond base, running decides whether the
	 * getters report anything, and currentTime holds the elapsed milliseconds that pause() saved.
	 */
	private long startTime = 0;
	private boolean running =false;
	private long currentTime=0;
	
	private String dersBitisSnd;
	private String molaBitisSnd;
	
	/**
	 * Preview players, created once in onCreate and released in onDestroy; the alert listeners
	 * start them so the user hears the option just picked.
	 */
	private MediaPlayer bird1;
	private MediaPlayer bird2;
	private MediaPlayer rooster;
	private MediaPlayer dog;
	private MediaPlayer finishS;
	private MediaPlayer vibrate;
	
	private RadioGroup DersSuresiRadioGroup;
	private RadioGroup DersUyariRadioGroup;
	private RadioGroup MolaSureRadioGroup;
	private RadioGroup MolaUyariRadioGroup;
	
	/**
	 * All four handles point at xmlFile6; ayarlarStoreEditor is one shared editor that every
	 * listener and the dialog commit through.
	 */
	SharedPreferences.Editor startFinishEditor;
	SharedPreferences startFinishData;
	SharedPreferences.Editor ayarlarStoreEditor ;
	SharedPreferences ayarlarStore;
	
	private Button startDayButton;
	private Button finishDayButton;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ayarlar);
		
		// The listeners are attached before initialButtonSelections runs, so its check() calls do
		// reach them; only radioCheckFlag keeps them from acting then.
		DersSuresiRadioGroup = (RadioGroup)findViewById(R.id.radioGroup1);
		DersSuresiRadioGroup.setOnCheckedChangeListener(DersSuresiRadioListener);
		
		DersUyariRadioGroup = (RadioGroup)findViewById(R.id.radioGroup3);
		DersUyariRadioGroup.setOnCheckedChangeListener(DersUyariRadioListener);
		
		MolaUyariRadioGroup = (RadioGroup)findViewById(R.id.radioGroup4);
		MolaUyariRadioGroup.setOnCheckedChangeListener(MolaUyariRadioListener);
		
		startDayButton = (Button)findViewById(R.id.startDayButton);
		startDayButton.setOnClickListener(startDayListener);
		// A fresh tag makes the next start press record a StartDate and restart the stopwatch; the
		// Duraklat button changes it to continue so the press resumes instead.
		startDayButton.setTag("fresh");
		
		finishDayButton = (Button) findViewById(R.id.finishDayButton);
		finishDayButton.setOnClickListener(finishDayListener);
		
		bird1 = MediaPlayer.create(Ayarlar.this, R.raw.kus1);
		bird2 = MediaPlayer.create(Ayarlar.this, R.raw.kus2);
		rooster = MediaPlayer.create(Ayarlar.this, R.raw.horoz);
		dog = MediaPlayer.create(Ayarlar.this, R.raw.kopek);
		finishS = MediaPlayer.create(Ayarlar.this, R.raw.finish);
		vibrate = MediaPlayer.create(Ayarlar.this, R.raw.silent);
		
		// This runs before the editor below is assigned. It is harmless only because
		// radioCheckFlag is 1 during its check() calls, so no listener reaches the still-unset
		// ayarlarStoreEditor.
		initialButtonSelections();
		
		// startFinishData opens the same "xmlFile6" file, so StartDate, FinishDate and the settings
		// keys share one namespace.
		ayarlarStore = getSharedPreferences("xmlFile6", MODE_PRIVATE);
		ayarlarStoreEditor = ayarlarStore.edit();
		
		// A day that was started and not ended keeps the screen locked when it is reopened. The
		// stopwatch fields are not restored, so they begin at zero and not running.
		if(ayarlarStore.getInt("isDayStart", 0) == 1)
		{
			startDayButton.setEnabled(false);
			startDayButton.setBackgroundResource(R.drawable.day_start_icon_s);
			lockButtons();
		}	
		
	}
	@Override
	public void onBackPressed() {
		// super is not called, so the default back behaviour does not run; the press opens the
		// ekstralar screen instead.
		Intent goBackEkstra = new Intent (Ayarlar.this, ekstralar.class);
		startActivity(goBackEkstra);
	}
	/**
	 * Lesson-length listener: each choice also fixes the break length, and both values are
	 * committed together so a reopened screen restores them as a pair.
	 */
	RadioGroup.OnCheckedChangeListener DersSuresiRadioListener
		= new RadioGroup.OnCheckedChangeListener() {
			public void onCheckedChanged(RadioGroup arg0, int id) {
				
				// Skipped while stored choices are being restored, so they are not rewritten and
				// the unset editor is never touched.
				if(radioCheckFlag == 0)
				{
					
					if(DersSuresiRadioGroup.getCheckedRadioButtonId()== R.id.radio25Dk)
					{
						dersSuresi = 25;
						molaSuresi = 5;
						ayarlarStoreEditor.putInt("dersSuresi", 25);
						ayarlarStoreEditor.putInt("molaSuresi", 5);
						// commit() writes synchronously before returning, so the choice is stored
						// even if the screen closes right after.
						ayarlarStoreEditor.commit();
					}
					else if(DersSuresiRadioGroup.getCheckedRadioButtonId()== R.id.radio50Dk)
					{
						dersSuresi = 50;
						molaSuresi = 10;
						ayarlarStoreEditor.putInt("dersSuresi", 50);
						ayarlarStoreEditor.putInt("molaSuresi", 10);
						ayarlarStoreEditor.commit();
					}
				}
			}
		};
	RadioGroup.OnCheckedChangeListener DersUyariRadioListener // Ayarlar sekmesindeki Ders Uyarı ayarını belirleyen listener
	= new RadioGroup.OnCheckedChangeListener() {
		public void onCheckedChanged(RadioGroup arg0, int id) {
			if(radioCheckFlag == 0)	// radioCheck FlagControl sayesinde initialButtonSelections'da stored value'ların bu 
									//override etmesi önlenmiş olur.
			{
				// Each branch sets the code, plays that option's preview and commits. An id
				// matching none of the three changes nothing.
				if(DersUyariRadioGroup.getCheckedRadioButtonId()== R.id.radioKus1)
				{
					dersUyariSes = 1;
					bird1.start();
					ayarlarStoreEditor.putInt("dersUyari", 1);
					ayarlarStoreEditor.commit();
				}
				else if(DersUyariRadioGroup.getCheckedRadioButtonId()== R.id.radioKus2)
				{
					dersUyariSes = 2;
					bird2.start();
					ayarlarStoreEditor.putInt("dersUyari", 2);
					ayarlarStoreEditor.commit();
				}
				else if(DersUyariRadioGroup.getCheckedRadioButtonId()== R.id.radioTitresim)
				{
					dersUyariSes = 3;
					vibrate.start();
					ayarlarStoreEditor.putInt("dersUyari", 3);
					ayarlarStoreEditor.commit();
				}
			}
		}	
	};

	RadioGroup.OnCheckedChangeListener MolaUyariRadioListener // Ayarlar sekmesindeki Mola uyarı ayarını belirleyen listener
	= new RadioGroup.OnCheckedChangeListener() {
		public void onCheckedChanged(RadioGroup arg0, int id) {
			
			if(radioCheckFlag == 0)
			{	
				// Same pattern as the lesson alert: code 1, 2 or 3 by button, preview played,
				// value committed at once.
				if(MolaUyariRadioGroup.getCheckedRadioButtonId()== R.id.radioHoroz)
				{
					molaUyariSes = 1;
					rooster.start();
					ayarlarStoreEditor.putInt("molaUyari", 1);
					ayarlarStoreEditor.commit();
				}
				else if(MolaUyariRadioGroup.getCheckedRadioButtonId()== R.id.radioKopek)
				{
					molaUyariSes = 2;
					dog.start();
					ayarlarStoreEditor.putInt("molaUyari", 2);
					ayarlarStoreEditor.commit();
				}
				else if(MolaUyariRadioGroup.getCheckedRadioButtonId()== R.id.radioTitresim2)
				{
					molaUyariSes = 3;
					vibrate.start();
					ayarlarStoreEditor.putInt("molaUyari", 3);
					ayarlarStoreEditor.commit();
				}
			}
		}	
	};

	View.OnClickListener startDayListener = new View.OnClickListener() { // Dinamik alarm sisteminin kurulmasını 
															   // ve kilitleme işlemlerinin yapılmasını saglayan bolumun
															   // "gunu baslat" butonuna basıldıgında olusan fonksiyonu.
		public void onClick(View v) {
			if(dersSuresi != 0 && molaSuresi != 0 && dersUyariSes != 0 && molaUyariSes != 0)// Tum secenek alanları belli degerlerde mi 
			{																				// yoksa kullanici ayarlari eksik mi diye 
				ayarlarStoreEditor.putInt("isDayStart", 1);									// kontrol eder.
				ayarlarStoreEditor.commit();
				
				startDayButton.setEnabled(false);	//Eger degerler doluysa day start butonunu kilitler.
				startDayButton.setBackgroundResource(R.drawable.day_start_icon_s);
				lockButtons();						//Kilitleme islemlerini yapan metodu calistirir.
				
				setAlarms();						//Dinamic Alarm kuruluşunu saglayan metodu calistirir.
			}
			else
			{
				// Nothing is locked, stored or scheduled on this path; the user must pick both
				// lengths and both alerts first.
				Toast t = Toast.makeText(getApplicationContext(),"Lütfen Süre ve Ses Ayarlarınızı Seçiniz", Toast.LENGTH_SHORT);
				t.show();
				// A refused day records no StartDate and leaves the stopwatch as it was.
				return;
			}
			if(startDayButton.getTag().equals("fresh"))//day start butonu icin tag tanıtılmıstır. "fresh" taginda ilk defa basilmis
			{											// mesaji aktarılır. 
				// The StartDate string uses a 12-hour clock with an am/pm marker. startFinishData
				// opens the same xmlFile6 store that ayarlarStore uses.
				Date now = Calendar.getInstance().getTime();
			
				SimpleDateFormat ft = new SimpleDateFormat ("dd / MM / yyyy  hh:mm:ss a");
				String time = ft.format(now.getTime());
				
				startFinishData = getSharedPreferences("xmlFile6", MODE_PRIVATE);   // Veriler, kaydedilmek icin xmlFile6 isimli xml'e gonderilir.
				startFinishEditor = startFinishData.edit();
				startFinishEditor.putString("StartDate", time);
				startFinishEditor.commit();
				// start() resets the base to now, so a fresh day counts from zero; the continue
				// branch uses resume() to keep the time saved at the pause.
				Ayarlar.this.start();
			}
			else
			{
				Ayarlar.this.resume();
			}
		}
	};
	
	View.OnClickListener finishDayListener = new View.OnClickListener()	{  //Gunu bitir butonuna basilinca 2 secenek sunulur:
																	// 1.secenek gunu bitir, 2. secenek ise duraklat.
		public void onClick(View v) {
			
			// The negative button pauses and the positive button ends the day. Both clear
			// isDayStart, unlock the buttons and cancel alarms; they differ in the tag they leave
			// and in what they store after that.
			AlertDialog.Builder b = new AlertDialog.Builder(Ayarlar.this);
			b.setMessage("Ara mı veriyorsun yoksa bugünlük tamam mı diyorsun?");
			
			b.setNegativeButton("Duraklat", new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int which) { 					// Duraklat butonu pressed edildiginde alarmlar kapatilip kilitler kaldirilir,.....
			    	
			    	// Clearing isDayStart first means a screen reopened after this will not relock
			    	// itself.
			    	ayarlarStoreEditor.putInt("isDayStart", 0);
					ayarlarStoreEditor.commit();
					
			    	startDayButton.setEnabled(true);
					startDayButton.setBackgroundResource(R.drawable.day_start_icon);
			    	unlockButtons();
			    	// cancelAlarms rebuilds the offsets from dersSuresi and molaSuresi, so it must
			    	// run while they still hold the values setAlarms used; the locked buttons keep
			    	// them from changing in between.
			    	cancelAlarms();
			    		
			    	startDayButton.setTag("continue");//..... ve gunu_baslat butonuna "continue" ti tagedilerek
			    										//bu butonun "devam et" seklinde kullanilmasi saglanir.
			    	
			    	Date now = Calendar.getInstance().getTime();//Gün bitirilmediginden, duraklatilan zamanin damgasi alinir ve
			    	
					SimpleDateFormat ft = new SimpleDateFormat ("dd / MM / yyyy  hh:mm:ss a");
					String time2 = ft.format(now.getTime());
					
					startFinishData = getSharedPreferences("xmlFile6", MODE_PRIVATE);
					startFinishEditor = startFinishData.edit();
					// The pause time goes under FinishDate, the same key the Bitir button writes,
					// so whichever happens last is what remains stored.
					startFinishEditor.putString("FinishDate", time2);			//kaydedilir ve duraklatma işlemi halledilmiş olur.
					startFinishEditor.commit();
					// pause() stores the elapsed milliseconds of a running stopwatch so resume()
					// can shift startTime back by that amount.
					Ayarlar.this.pause();
			    }
			});

			b.setPositiveButton("Bitir", new DialogInterface.OnClickListener() {
			    @Override
			    public void onClick(DialogInterface dialog, int which) {					//	Gunu bitir butonu pressed edildiginde artik alarmlar tekrar calismak uzere kurulmaz, ve sistem kilitleri kaldirilir...
			    	
			    	ayarlarStoreEditor.putInt("isDayStart", 0);
					ayarlarStoreEditor.commit();
			    	
			    	startDayButton.setEnabled(true);
					startDayButton.setBackgroundResource(R.drawable.day_start_icon);
			    	unlockButtons();
			    	cancelAlarms();
			    	
			    	Date now = Calendar.getInstance().getTime();					//...ve User (programin sıfırlanıp çalışmaya hazırlandığını belirten) zaman damgasi  alinarak xmlFile6'da Finish Time olarak kaydedilir.
					
					SimpleDateFormat ft = new SimpleDateFormat ("dd / MM / yyyy  hh:mm:ss a");
					String time3 = ft.format(now.getTime());
					
					startFinishData = getSharedPreferences("xmlFile6", MODE_PRIVATE);
					startFinishEditor = startFinishData.edit();
					startFinishEditor.putString("FinishDate", time3);
					startFinishEditor.commit();
					
					// Back to fresh so the next start press records a new StartDate and restarts
					// the stopwatch from zero.
					startDayButton.setTag("fresh");
					
					// finish() only asks for the screen to close; the lines after it in this
					// handler still run.
					Ayarlar.this.finish();
					
					// Rebuilds total seconds from the stopwatch getters as hours times 3600 plus
					// minutes times 60 plus seconds; for example 1 h 2 min 3 s gives 3600 + 120 +
					// 3 = 3723. The getters return 0 whenever running is false.
					int ara =(int) (Ayarlar.this.getElapsedTimeSecs()+(Ayarlar.this.getElapsedTimeHour()*3600)+(Ayarlar.this.getElapsedTimeMin()*60));		// finish'deki zaman bilgisi saniye olarak hesaplanarak ...
					// Stored as a decimal string, not an int, through the editor opened just above
					// on xmlFile6.
					startFinishEditor.putString("FinishDateSec", String.valueOf(ara));				// xmlFile6'da FinsihDateSec olarak kaydedilir.
					startFinishEditor.commit();
					
			    }
			});

			b.show();
		}
	};
	
	public void initialButtonSelections()  // kaydedilmis degerleri okuyup radio butonlarda secili hale getiren metod.
	{
		// Opens the store itself because onCreate calls this method before it assigns
		// ayarlarStore.
		ayarlarStore = getSharedPreferences("xmlFile6", MODE_PRIVATE);
		// All four values default to 0 when nothing is stored, and no button is checked for them.
		// A stored alert, 1 to 3 (Titreşim is 3), checks its button again.
		dersSuresi = ayarlarStore.getInt("dersSuresi", 0);
		molaSuresi = ayarlarStore.getInt("molaSuresi", 0);
		dersUyariSes = ayarlarStore.getInt("dersUyari", 0);
		molaUyariSes = ayarlarStore.getInt("molaUyari", 0);
		
		// Each check() fires the matching listener. With radioCheckFlag at 1 the listener returns
		// at once, so no value is rewritten and no preview sound plays while the screen opens.
		if(dersSuresi == 25) {
			radioCheckFlag = 1;
			DersSuresiRadioGroup.check(R.id.radio25Dk);
		}
		else if(dersSuresi == 50){
			radioCheckFlag=1;
			DersSuresiRadioGroup.check(R.id.radio50Dk);
		}
		
		// The break value selects a lesson button too, because each lesson option carries its own
		// break: 5 goes with 25 and 10 with 50. A consistent store checks the same button twice.
		if(molaSuresi==5){
			radioCheckFlag = 1;
			DersSuresiRadioGroup.check(R.id.radio25Dk);
		}
		else if(molaSuresi==10){
			radioCheckFlag = 1;
			DersSuresiRadioGroup.check(R.id.radio50Dk);
		}
		if(dersUyariSes == 1){
			radioCheckFlag=1;
			DersUyariRadioGroup.check(R.id.radioKus1);
		}
		else if(dersUyariSes ==2){
			radioCheckFlag=1;
			DersUyariRadioGroup.check(R.id.radioKus2);
		}
		else if(dersUyariSes ==3){
			radioCheckFlag=1;
			DersUyariRadioGroup.check(R.id.radioTitresim);
		}
		if(molaUyariSes == 1){
			radioCheckFlag= 1;
			MolaUyariRadioGroup.check(R.id.radioHoroz);
		}
		else if(molaUyariSes == 2){
			radioCheckFlag=1;
			MolaUyariRadioGroup.check(R.id.radioKopek);
		}
		else if(molaUyariSes == 3){
			radioCheckFlag=1;
			MolaUyariRadioGroup.check(R.id.radioTitresim2);
		}
		// Reset only after every restore is done, so later user clicks are handled. A stored value
		// outside the known ones checks nothing but stays in its field.
		radioCheckFlag=0;
	}
	
	public void setAlarms()//Dinamik alarm sisteminin saglandığı metod.
	{
		// Schedules 56 alarms as offsets from the start, in pairs: lesson end (type 1), then break
		// end (type 2). Offsets add up lessons and breaks, and after the 8th and the 18th lesson
		// the break adds 60 instead of molaSuresi. With 25/5 they run 25, 30, 55, 60 and so on;
		// the 8th lesson ends at 235, its long break at 295 and the 9th lesson at 320.
		Alarm al = new Alarm();
		
		al.SetAlarm(getBaseContext(),dersSuresi, 1,dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), dersSuresi+molaSuresi, 2, dersUyariSes, molaUyariSes);
		
		Log.d("Noti", "Alarm Kuruldu - "+dersSuresi);
		al.SetAlarm(getBaseContext(), (2*dersSuresi)+molaSuresi, 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (2*dersSuresi)+(2*molaSuresi), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (3*dersSuresi)+(2*molaSuresi), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (3*dersSuresi)+(3*molaSuresi), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (4*dersSuresi)+(3*molaSuresi), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (4*dersSuresi)+(4*molaSuresi), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (5*dersSuresi)+(4*molaSuresi), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (5*dersSuresi)+(5*molaSuresi), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (6*dersSuresi)+(5*molaSuresi), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (6*dersSuresi)+(6*molaSuresi), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (7*dersSuresi)+(6*molaSuresi), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (7*dersSuresi)+(7*molaSuresi), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (8*dersSuresi)+(7*molaSuresi), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (8*dersSuresi)+(7*molaSuresi+60), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (9*dersSuresi)+(7*molaSuresi+60), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (9*dersSuresi)+(8*molaSuresi+60), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (10*dersSuresi)+(8*molaSuresi+60), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (10*dersSuresi)+(9*molaSuresi+60), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (11*dersSuresi)+(9*molaSuresi+60), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (11*dersSuresi)+(10*molaSuresi+60), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (12*dersSuresi)+(10*molaSuresi+60), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (12*dersSuresi)+(11*molaSuresi+60), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (13*dersSuresi)+(11*molaSuresi+60), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (13*dersSuresi)+(12*molaSuresi+60), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (14*dersSuresi)+(12*molaSuresi+60), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (14*dersSuresi)+(13*molaSuresi+60), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (15*dersSuresi)+(13*molaSuresi+60), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (15*dersSuresi)+(14*molaSuresi+60), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (16*dersSuresi)+(14*molaSuresi+60), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (16*dersSuresi)+(15*molaSuresi+60), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (17*dersSuresi)+(15*molaSuresi+60), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (17*dersSuresi)+(16*molaSuresi+60), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (18*dersSuresi)+(16*molaSuresi+60), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (18*dersSuresi)+(16*molaSuresi+120), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (19*dersSuresi)+(16*molaSuresi+120), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (19*dersSuresi)+(17*molaSuresi+120), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (20*dersSuresi)+(17*molaSuresi+120), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (20*dersSuresi)+(18*molaSuresi+120), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (21*dersSuresi)+(18*molaSuresi+120), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (21*dersSuresi)+(19*molaSuresi+120), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (22*dersSuresi)+(19*molaSuresi+120), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (22*dersSuresi)+(20*molaSuresi+120), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (23*dersSuresi)+(20*molaSuresi+120), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (23*dersSuresi)+(21*molaSuresi+120), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (24*dersSuresi)+(21*molaSuresi+120), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (24*dersSuresi)+(22*molaSuresi+120), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (25*dersSuresi)+(22*molaSuresi+120), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (25*dersSuresi)+(23*molaSuresi+120), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (26*dersSuresi)+(23*molaSuresi+120), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (26*dersSuresi)+(24*molaSuresi+120), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (27*dersSuresi)+(24*molaSuresi+120), 1, dersUyariSes, molaUyariSes);
		al.SetAlarm(getBaseContext(), (27*dersSuresi)+(25*molaSuresi+120), 2, dersUyariSes, molaUyariSes);
		
		al.SetAlarm(getBaseContext(), (28*dersSuresi)+(25*molaSuresi+120), 1, dersUyariSes, molaUyariSes);
		// The last entry is the only type 3 and closes the schedule; with 25/5 it is 28*25 + 26*5
		// + 120 = 950.
		al.SetAlarm(getBaseContext(), (28*dersSuresi)+(26*molaSuresi+120), 3, dersUyariSes, molaUyariSes);
	}
	/**
	 * Disables each of the eight radio buttons rather than the groups, so the current selections
	 * stay visible but cannot change while the day runs.
	 */
	public void lockButtons() //Gunu baslat ile radio butonlarin kilitlenmesi
	{
		RadioButton lockButton = (RadioButton)findViewById(R.id.radio50Dk);
		lockButton.setEnabled(false);
		
		lockButton = (RadioButton)findViewById(R.id.radio25Dk);
		lockButton.setEnabled(false);
		
		lockButton = (RadioButton)findViewById(R.id.radioKus1);
		lockButton.setEnabled(false);
		
		lockButton = (RadioButton)findViewById(R.id.radioKus2);
		lockButton.setEnabled(false);
		
		lockButton = (RadioButton)findViewById(R.id.radioHoroz);
		lockButton.setEnabled(false);
		
		lockButton = (RadioButton)findViewById(R.id.radioKopek);
		lockButton.setEnabled(false);
		
		lockButton = (RadioButton)findViewById(R.id.radioTitresim);
		lockButton.setEnabled(false);
		
		lockButton = (RadioButton)findViewById(R.id.radioTitresim2);
		lockButton.setEnabled(false);
		
	}
	/**
	 * Mirror of lockButtons over the same eight ids; a button added to one list must be added to
	 * the other.
	 */
	public void unlockButtons()//Gunu bitir ile radio butonlarin kilidinin acilmasi
	{
		RadioButton lockButton = (RadioButton)findViewById(R.id.radio50Dk);
		lockButton.setEnabled(true);
		
		lockButton = (RadioButton)findViewById(R.id.radio25Dk);
		lockButton.setEnabled(true);
		
		lockButton = (RadioButton)findViewById(R.id.radioKus1);
		lockButton.setEnabled(true);
		
		lockButton = (RadioButton)findViewById(R.id.radioKus2);
		lockButton.setEnabled(true);
		
		lockButton = (RadioButton)findViewById(R.id.radioHoroz);
		lockButton.setEnabled(true);
		
		lockButton = (RadioButton)findViewById(R.id.radioKopek);
		lockButton.setEnabled(true);
		
		lockButton = (RadioButton)findViewById(R.id.radioTitresim);
		lockButton.setEnabled(true);
		
		lockButton = (RadioButton)findViewById(R.id.radioTitresim2);
		lockButton.setEnabled(true);
		
	}
	public void cancelAlarms()// gunu bitir pressed olunca kurdulmus olan alarmları iptal eden metod
	{
		// CancelAlarm receives only the context and an offset. The 56 expressions here must
		// therefore stay identical to those in setAlarms, and any change to a formula there has to
		// be repeated here.
		Alarm al = new Alarm();
		al.CancelAlarm(getBaseContext(), dersSuresi);
		al.CancelAlarm(getBaseContext(), (dersSuresi)+(molaSuresi));
		
		al.CancelAlarm(getBaseContext(), (2*dersSuresi)+(molaSuresi));
		al.CancelAlarm(getBaseContext(), (2*dersSuresi)+(2*molaSuresi));
		
		al.CancelAlarm(getBaseContext(), (3*dersSuresi)+(2*molaSuresi));
		al.CancelAlarm(getBaseContext(), (3*dersSuresi)+(3*molaSuresi));
		
		al.CancelAlarm(getBaseContext(), (4*dersSuresi)+(3*molaSuresi));
		al.CancelAlarm(getBaseContext(), (4*dersSuresi)+(4*molaSuresi));
		
		al.CancelAlarm(getBaseContext(), (5*dersSuresi)+(4*molaSuresi));
		al.CancelAlarm(getBaseContext(), (5*dersSuresi)+(5*molaSuresi));
		
		al.CancelAlarm(getBaseContext(), (6*dersSuresi)+(5*molaSuresi));
		al.CancelAlarm(getBaseContext(), (6*dersSuresi)+(6*molaSuresi));
		
		al.CancelAlarm(getBaseContext(), (7*dersSuresi)+(6*molaSuresi));
		al.CancelAlarm(getBaseContext(), (7*dersSuresi)+(7*molaSuresi));
		
		al.CancelAlarm(getBaseContext(), (8*dersSuresi)+(7*molaSuresi));
		al.CancelAlarm(getBaseContext(), (8*dersSuresi)+(7*molaSuresi+60));
		
		al.CancelAlarm(getBaseContext(), (9*dersSuresi)+(7*molaSuresi+60));
		al.CancelAlarm(getBaseContext(), (9*dersSuresi)+(8*molaSuresi+60));
		
		al.CancelAlarm(getBaseContext(), (10*dersSuresi)+(8*molaSuresi+60));
		al.CancelAlarm(getBaseContext(), (10*dersSuresi)+(9*molaSuresi+60));
		
		al.CancelAlarm(getBaseContext(), (11*dersSuresi)+(9*molaSuresi+60));
		al.CancelAlarm(getBaseContext(), (11*dersSuresi)+(10*molaSuresi+60));
		
		al.CancelAlarm(getBaseContext(), (12*dersSuresi)+(10*molaSuresi+60));
		al.CancelAlarm(getBaseContext(), (12*dersSuresi)+(11*molaSuresi+60));
		
		al.CancelAlarm(getBaseContext(), (13*dersSuresi)+(11*molaSuresi+60));
		al.CancelAlarm(getBaseContext(), (13*dersSuresi)+(12*molaSuresi+60));
		
		al.CancelAlarm(getBaseContext(), (14*dersSuresi)+(12*molaSuresi+60));
		al.CancelAlarm(getBaseContext(), (14*dersSuresi)+(13*molaSuresi+60));
		
		al.CancelAlarm(getBaseContext(), (15*dersSuresi)+(13*molaSuresi+60));
		al.CancelAlarm(getBaseContext(), (15*dersSuresi)+(14*molaSuresi+60));
		
		al.CancelAlarm(getBaseContext(), (16*dersSuresi)+(14*molaSuresi+60));
		al.CancelAlarm(getBaseContext(), (16*dersSuresi)+(15*molaSuresi+60));
		
		al.CancelAlarm(getBaseContext(), (17*dersSuresi)+(15*molaSuresi+60));
		al.CancelAlarm(getBaseContext(), (17*dersSuresi)+(16*molaSuresi+60));
		
		al.CancelAlarm(getBaseContext(), (18*dersSuresi)+(16*molaSuresi+60));
		al.CancelAlarm(getBaseContext(), (18*dersSuresi)+(16*molaSuresi+120));
		
		al.CancelAlarm(getBaseContext(), (19*dersSuresi)+(16*molaSuresi+120));
		al.CancelAlarm(getBaseContext(), (19*dersSuresi)+(17*molaSuresi+120));
		
		al.CancelAlarm(getBaseContext(), (20*dersSuresi)+(17*molaSuresi+120));
		al.CancelAlarm(getBaseContext(), (20*dersSuresi)+(18*molaSuresi+120));
		
		al.CancelAlarm(getBaseContext(), (21*dersSuresi)+(18*molaSuresi+120));
		al.CancelAlarm(getBaseContext(), (21*dersSuresi)+(19*molaSuresi+120));
		
		al.CancelAlarm(getBaseContext(), (22*dersSuresi)+(19*molaSuresi+120));
		al.CancelAlarm(getBaseContext(), (22*dersSuresi)+(20*molaSuresi+120));
		
		al.CancelAlarm(getBaseContext(), (23*dersSuresi)+(20*molaSuresi+120));
		al.CancelAlarm(getBaseContext(), (23*dersSuresi)+(21*molaSuresi+120));
		
		al.CancelAlarm(getBaseContext(), (24*dersSuresi)+(21*molaSuresi+120));
		al.CancelAlarm(getBaseContext(), (24*dersSuresi)+(22*molaSuresi+120));
		
		al.CancelAlarm(getBaseContext(), (25*dersSuresi)+(22*molaSuresi+120));
		al.CancelAlarm(getBaseContext(), (25*dersSuresi)+(23*molaSuresi+120));
		
		al.CancelAlarm(getBaseContext(), (26*dersSuresi)+(23*molaSuresi+120));
		al.CancelAlarm(getBaseContext(), (26*dersSuresi)+(24*molaSuresi+120));
		
		al.CancelAlarm(getBaseContext(), (27*dersSuresi)+(24*molaSuresi+120));
		al.CancelAlarm(getBaseContext(), (27*dersSuresi)+(25*molaSuresi+120));
		
		al.CancelAlarm(getBaseContext(), (28*dersSuresi)+(25*molaSuresi+120));
		al.CancelAlarm(getBaseContext(), (28*dersSuresi)+(26*molaSuresi+120));

	}
	// Gun basladigi an sayacı calistiran metod
	public void start(){
		
		// Only the base moves to now; currentTime is not read here, and the next pause() of a
		// running stopwatch overwrites it.
		this.startTime = System.currentTimeMillis();
		this.running = true;
	}
	/**
	 * Clears running only; startTime stays as it was, and the getters return 0 from then on.
	 */
	public void stop(){ 
		this.running = false;
	}
	public void pause(){ 
		// Elapsed milliseconds at the moment of pausing, kept for resume(). A stopwatch that is
		// not running, as on a reopened screen, keeps the value it had.
		if(this.running)
			this.currentTime =(System.currentTimeMillis() -this.startTime);
		this.running = false;
	}
	public void resume() { 
		this.running = true;
		// Moves the base back by the saved elapsed time so counting continues. For example, after
		// a pause at 90,000 ms, startTime becomes now minus 90,000 and the minute getter reads 1
		// at once.
		this.startTime = (System.currentTimeMillis() - this.currentTime );
	}
	public long getElapsedTimeMili(){ 
		long elapsed = 0;
		if(running)
			elapsed=((System.currentTimeMillis() -this.startTime)/100)%1000;
		return elapsed;
	}
	/**
	 * Each getter recomputes from startTime and the current clock. For 3,723,000 ms elapsed the
	 * seconds are 3723 % 60 = 3, the minutes 62 % 60 = 2 and the hours 1, with hours never
	 * wrapped.
	 */
	public long getElapsedTimeSecs(){ 
		long elapsed = 0;
		if(running)
			elapsed=((System.currentTimeMillis() -this.startTime)/1000)%60;
		return elapsed;
	}
	public long getElapsedTimeMin(){ 
		long elapsed = 0;
		if(running)
			elapsed=(((System.currentTimeMillis() -this.startTime)/1000)/60)%60;
		return elapsed;
	}
	public long getElapsedTimeHour(){ 
		long elapsed = 0;
		if(running)
			elapsed=(((System.currentTimeMillis() -this.startTime)/1000)/60)/60;
		return elapsed;
	}
	/**
	 * Joins the getters without zero padding, so 1 h 2 min 3 s prints as 1:2:3 followed by the
	 * fraction part.
	 */
	public String toString(){ 
		return (getElapsedTimeHour()+":"+getElapsedTimeMin()+":"+getElapsedTimeSecs()+"."+getElapsedTimeMili());
	}
	/**
	 * These lifecycle overrides only log under the Noti tag; stopwatch, alarms and locks are left
	 * untouched by them.
	 */
	@Override
	public void onResume() {
		super.onResume();
		Log.d("Noti", "onResume: ");
	}
	@Override
	public void onPause() {
		super.onPause();
		Log.d("Noti", "onPause: ");
	}
	@Override
	public void onStop() {
		super.onStop();
		Log.d("Noti", "onStop: ");
	}
	/**
	 * Releases the six preview players made in onCreate; none of them can be started again after
	 * this.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("Noti", "onDestroy: ");
		bird1.release();
		bird2.release();
		rooster.release();
		dog.release();
		finishS.release();
		vibrate.release();
	}
}
