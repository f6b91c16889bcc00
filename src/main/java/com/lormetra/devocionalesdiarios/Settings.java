/*
 * Screen for choosing text size and font. It loads the stored size and font from the database and
 * shows them on a seek bar, a spinner of three font options and a preview text. The preview
 * updates live as either control changes. The save button writes the bar's progress and the chosen
 * font name to the database, then relaunches the app so other screens pick up the new values when
 * they next read them.
 */
package com.lormetra.devocionalesdiarios;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.GoogleAnalytics;

public class Settings extends Activity {
	Spinner sp;
	TextView tam;
	TextView typeText;
	TextView preview;
	Button save;
	SeekBar barra;
	manageDatabase db;
	Typeface tf;
	/**
	 * Holds the font name chosen in the spinner, such as "font2"; only the spinner's selection
	 * listener sets it, and save writes it.
	 */
	String font;
	int selected;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 setContentView(R.layout.settings);
         db = new manageDatabase(this);
         db.open();
         // Every label here uses the stored font; only the preview later switches to the spinner's
         // choice.
         tf = Typeface.createFromAsset(getAssets(),db.getFontName()+".ttf");
        tam = (TextView) findViewById(R.id.tam);
        tam.setText("Tamaño de Letra ("+db.getTextSize()+")");
        preview = (TextView) findViewById(R.id.preview);
        typeText = (TextView) findViewById(R.id.typeText);
        sp = (Spinner) findViewById(R.id.ListText);
        save = (Button) findViewById(R.id.sGuardar);
        barra = (SeekBar) findViewById(R.id.barTam);
        
		save.setTypeface(tf);
		save.setTextSize(25f);
		save.setOnClickListener(new View.OnClickListener() {		
    		@Override
    		public void onClick(View v) {
    		 // Saves the current bar progress, which the listener keeps at 15 or more, together
    		 // with the spinner's font name.
    		 db.updateSettings(barra.getProgress(), font);
    		 Toast.makeText(Settings.this, "Datos Actualizados!\nReiniciando...", Toast.LENGTH_SHORT).show();
    		 resetApp();
    		}
    	});
		tam.setTypeface(tf);
		tam.setTextSize(25f);
		typeText.setTypeface(tf);
		typeText.setTextSize(25f);
		preview.setTypeface(tf);
		preview.setTextSize(db.getTextSize());
		// The bar runs from 0 to 50, and onProgressChanged pushes values below 15 back up to 15.
		barra.setMax(50);
		// Starts the bar at the saved size so that the bar, the label and the preview agree on
		// first display.
		barra.setProgress(db.getTextSize());
		barra.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Values of 15 and above update the label and preview. Anything below 15 snaps back
				// to 15, and that snap calls this listener again with 15.
				if(progress>=15){
					preview.setTextSize(progress);
					tam.setText("Tamaño de Letra: ("+progress+")");
				}
				else 
					barra.setProgress(15);
				
			}
		}); 
        // Each item's text must end in its font number, because OtherAdapter and the lookup below
        // both read the last character.
        String[] lista = {"Letra-1","Letra-2","Letra-3"};
		ArrayAdapter<CharSequence> adp = new OtherAdapter(this,R.layout.list_view,lista);
		sp.setAdapter(adp);
		
		String fontName = db.getFontName();
		// The last digit of the stored font name gives the spinner position: "font3" yields 3, so
		// position 2 is selected.
		int val = Integer.parseInt( fontName.substring( fontName.length() - 1 ) );
		sp.setSelection(val-1);
		sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Positions 0 to 2 map to font1 to font3, in the same order as the list above.
				if(position==0){
					preview.setTypeface(Typeface.createFromAsset(getAssets(),"font1.ttf"));
					font = "font1";}
				if(position==1){
					preview.setTypeface(Typeface.createFromAsset(getAssets(),"font2.ttf"));
					font = "font2";}
				if(position==2){
					preview.setTypeface(Typeface.createFromAsset(getAssets(),"font3.ttf"));
					font = "font3";}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		//Barra de Tıtulo personalizada
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.rgb(135,206, 250)));
		LayoutInflater inflator = LayoutInflater.from(Settings.this);
        View v = inflator.inflate(R.layout.list_view, null);
        ((TextView) v.findViewById(R.id.custom)).setText("CONFIGURACIÓN");
        ((TextView) v.findViewById(R.id.custom)).setTypeface(tf);
    	((TextView) v.findViewById(R.id.custom)).setTextSize(20);
        getActionBar().setCustomView(v);		
	}
	public void resetApp(){
	    // Builds the app's own launch intent; FLAG_ACTIVITY_CLEAR_TOP closes the activities above
	    // the launch screen if it is already in the task, so the app returns to a freshly started
	    // home screen that rereads the settings.
	    Intent i = getBaseContext().getPackageManager()
	             .getLaunchIntentForPackage( getBaseContext().getPackageName() );
	i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	startActivity(i);
	}
	   @Override
	   protected void onStart() {
	      super.onStart();
	      GoogleAnalytics.getInstance(this).reportActivityStart(this);}

	   @Override
	   protected void onStop() {
	      super.onStop();
	      GoogleAnalytics.getInstance(this).reportActivityStop(this);}	

	   @Override
	   protected void onDestroy() {
	      // Closes the database opened in onCreate.
	      db.close();
	      super.onDestroy();}
}
