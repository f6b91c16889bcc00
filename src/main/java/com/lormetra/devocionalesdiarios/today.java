/*
 * Shows one devotion in a justified text view and offers settings and sharing from the action bar.
 * onCreate opens the devotion database and reads today's entry when the extra opc is 1, or else
 * the entry for the month and day extras. It then closes the database and keeps the text in
 * valueForShare for the share action. Banner and interstitial ads are loaded alongside.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bluejamesbond.text.DocumentView;
import com.bluejamesbond.text.style.TextAlignment;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class today extends Activity {
	manageDatabase db;
	Typeface tf;
	LinearLayout adds;
	AdView ads;
	DocumentView views;	
	InterstitialAd interstitial;
	String valueForShare;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.today);
		
		db = new manageDatabase(this);
		db.open();
		
		// Extras must be present: getInt is called on them below without a null check.
		Bundle extras = getIntent().getExtras();
		
		// The font file is the stored font name plus .ttf, read from assets.
		tf = Typeface.createFromAsset(getAssets(), db.getFontName() + ".ttf");
		
		adds = (LinearLayout) this.findViewById(R.id.adtoday);
        ads = new AdView(this);
        ads.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
        ads.setAdSize(AdSize.SMART_BANNER);
        adds.addView(ads);
        
        ads.loadAd(new AdRequest.Builder().build());
        
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        // show() waits until the ad has loaded.
        interstitial.setAdListener(new AdListener() {
        	@Override
        	public void onAdLoaded() {
        		interstitial.show();
        	}
        });
        interstitial.loadAd(new AdRequest.Builder().build());
		
		this.getActionBar().setDisplayShowCustomEnabled(true);
		this.getActionBar().setDisplayShowTitleEnabled(false);		
		this.getActionBar().setBackgroundDrawable(new ColorDrawable(Color.rgb(135,206,250)));
		
		LayoutInflater inflater = LayoutInflater.from(this);
		View customNav = inflater.inflate(R.layout.list_view, null);
				
		( (TextView) customNav.findViewById(R.id.custom) ).setText("DEVOCIONAL DIARIO");
		( (TextView) customNav.findViewById(R.id.custom) ).setTypeface(tf);
		( (TextView) customNav.findViewById(R.id.custom) ).setTextSize(20.0f);		
		this.getActionBar().setCustomView(customNav);
		
		views = (DocumentView) this.findViewById(R.id.todays);
		
		// The month extra is passed as is, so callers must send 1 to 12 to match the Month values
		// that readDatabaseNow queries.
		if(extras.getInt("opc") == 1){
			valueForShare = db.readDatabaseNow();			
		}else{
			valueForShare = db.readDatabaseMD(extras.getInt("month"), extras.getInt("day"));			
		}
		
		views.setText(valueForShare);
		db.close();
		
		views.getDocumentLayoutParams().setTextTypeface(tf);    
		views.setSelected(true);
		views.getDocumentLayoutParams().setTextAlignment(TextAlignment.JUSTIFIED);	
		// getTextSize still works after db.close() because it reads the DataSetting object, not
		// the database.
		views.getDocumentLayoutParams().setTextSize(db.getTextSize());
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.details, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {	    
	        case R.id.settings_icon:	           
	            // 3 is the only value openActivity maps to a screen, the Settings activity.
	            this.openActivity(3);
	            return true;
	        case R.id.share_icon:	            	
	            this.shareTextUrl();
	            // The interstitial is shown again on each share, reusing the same ad object loaded
	            // in onCreate.
	            this.interstitial.show();
	            return true;
	        default:
	        		return super.onOptionsItemSelected(item);
	    }
	}
	
	public void openActivity(int x){			
		Intent i= new Intent();
		
		if(x == 3){
			i.setClass(this,Settings.class);
		}
		
		this.startActivity(i);
	}
	
	private void shareTextUrl() {
		Intent share = new Intent();
		share.setAction(Intent.ACTION_SEND);
		share.setType("text/plain");
		// Shares the text read in onCreate, which is SIN RESULTADOS when no entry matched the
		// date.
		share.putExtra(Intent.EXTRA_TEXT, valueForShare);
	
	    startActivity(Intent.createChooser(share, "Compartir Devocional!"));
	}
}
