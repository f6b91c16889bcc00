/*
 * Home screen: it opens the settings database and loads the stored font from the assets folder.
 * That font is used for a custom action-bar title and two large buttons. The first button starts
 * today with extra opc 1, the second starts browse, and the overflow menu's new_game item starts
 * Settings, all through openActivity's numeric code. A banner ad is added to the publicidad
 * layout, analytics is told when the screen starts and stops, and the database opened in onCreate
 * is closed in onDestroy.
 */
package com.lormetra.devocionalesdiarios;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

public class MainActivity extends Activity {

	private Button ver;
	private Button explorar;
	private LinearLayout adds;
	AdView ads;
	manageDatabase db;
	Typeface tf;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		db = new manageDatabase(this);
		db.open();
		// The font file name is the stored font name plus ".ttf", so "font1" loads font1.ttf from
		// assets; the database must already be open here.
		tf = Typeface.createFromAsset(getAssets(),db.getFontName()+".ttf");
		ver = (Button) findViewById(R.id.ver);
		explorar = (Button) findViewById(R.id.explorar);
		((MyAnalytic) this.getApplication()).getTracker(MyAnalytic.TrackerName.APP_TRACKER);
		//Barra de Tıtulo personalizada
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.rgb(135,206, 250)));
		LayoutInflater inflator = LayoutInflater.from(MainActivity.this);
        // The custom title reuses the list_view row layout and its custom TextView.
        View v = inflator.inflate(R.layout.list_view, null);
        ((TextView) v.findViewById(R.id.custom)).setText("Devocionales Diarios");
        ((TextView) v.findViewById(R.id.custom)).setTypeface(tf);
    	((TextView) v.findViewById(R.id.custom)).setTextSize(20);
        getActionBar().setCustomView(v);
		adds = (LinearLayout) findViewById(R.id.publicidad);
		//Add implementation
		ads = new AdView(this);
		ads.setAdUnitId("ca-app-pub-0000000000000000/0000000000"); 
		ads.setAdSize(AdSize.SMART_BANNER);
		adds.addView(ads);
		ads.loadAd(new AdRequest.Builder().build());
		//Fin de implemtacion
		ver.setTypeface(tf);
		ver.setTextSize(25f);
		explorar.setTypeface(tf);
		explorar.setTextSize(25f);
		ver.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				openActivity(0);
			}
		});	
		explorar.setOnClickListener(new View.OnClickListener() {		
			@Override
			public void onClick(View v) {
				openActivity(1);
			}
		});	
	}
	/**
	 * Maps a code to a screen: 0 opens today with opc 1, 1 opens browse and 3 opens Settings. days
	 * starts today with opc 2, so the opc value tells today which of the two screens launched it.
	 */
	public void openActivity(int x){
		   Intent i = new Intent();
		   if(x==0){
			   i.setClass(this,today.class);
			   i.putExtra("opc", 1);
		   }
		   if(x==1) i.setClass(this,browse.class);
		   if(x==3) i.setClass(this,Settings.class);
		   startActivity(i);
	}


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.new_game:
	        	// Code 3 is the Settings entry in openActivity.
	        	openActivity(3);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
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
	      // Closes the database handle opened in onCreate.
	      db.close();
	      super.onDestroy();}
}
