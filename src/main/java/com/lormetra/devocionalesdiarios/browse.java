/*
 * Lists the twelve month names in Spanish in the stored font. Tapping a month starts days with
 * that month's zero-based index as the "month" extra. The action bar gets a custom title in the
 * same font, the overflow menu's new_game item opens Settings, and the database opened in onCreate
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
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class browse extends Activity {
	private ListView months;
	private String list[];
	manageDatabase db;
	Typeface tf;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.browse);
		db = new manageDatabase(this);
		db.open();
		tf = Typeface.createFromAsset(getAssets(),db.getFontName()+".ttf");
		//Barra de Tıtulo personalizada
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.rgb(135,206, 250)));
		LayoutInflater inflator = LayoutInflater.from(browse.this);
        View v = inflator.inflate(R.layout.list_view, null);
        ((TextView) v.findViewById(R.id.custom)).setText("MESES DEL AÑO");
        ((TextView) v.findViewById(R.id.custom)).setTypeface(tf);
    	((TextView) v.findViewById(R.id.custom)).setTextSize(20);
        getActionBar().setCustomView(v);
		// Builds the list before the click listener is attached, because setListmonths is what
		// assigns the months field.
		setListmonths(12);
		months.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				openActivity(position);
			}
		});
	}
	private void setListmonths(int num){
		// Spanish locale with the full month-name pattern, so index 0 formats as January's name in
		// Spanish.
		SimpleDateFormat formateador = new SimpleDateFormat("MMMM", new Locale("es", "ES"));
		months = (ListView) findViewById(R.id.list);
		Date month = new Date();
		// Day 1 so that setMonth never rolls over into the next month
		month.setDate(1);
		list = new String[num];
		for (int i = 0; i < num; i++) {
			// Date months are zero-based, so i from 0 to 11 steps from January to December; only
			// the month name is used.
			month.setMonth(i);
			String word=formateador.format(month);
			list[i]=word;
		}
		// The adapter gets the font file name in the same form the title uses, the stored name
		// plus ".ttf".
		months.setAdapter(new CustomAdapter(this, R.layout.list_view, list, db.getFontName()+".ttf"));
	}
	private void openActivity(int month){
		   Intent i = new Intent();
		   // Passes the list position unchanged, 0 for January, which is the range days expects.
		   i.putExtra("month", month);
		   i.setClass(this,days.class);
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
	        	// Code 3 is the only code that openActivityS maps to a screen.
	        	openActivityS(3);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	  public void openActivityS(int x){
		   Intent i = new Intent();
		   if(x==3) i.setClass(this,Settings.class);
		   startActivity(i);
	}
	@Override
	protected void onDestroy() {
		// Closes the database opened in onCreate.
		db.close();
		super.onDestroy();
	}

}
