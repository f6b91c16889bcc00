/*
 * Shows the days of one month as "día 1", "día 2" and so on, in the stored font. The zero-based
 * month arrives as the "month" extra from browse. Tapping a day starts today with a one-based
 * month and day plus opc 2. diasDelMes gives the row count using the Gregorian leap-year rules,
 * and the overflow menu's new_game item opens Settings.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

public class days extends Activity {
	private ListView dayList;
	private String list[];
	manageDatabase db;
	Typeface tf;
	private LinearLayout adds;
	AdView ads;
	int month;
	TextView title;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.days);
		db = new manageDatabase(this);
		db.open();
		// The month read further down must be present in the extras of the launching intent;
		// browse always puts it there.
		Bundle extras = getIntent().getExtras();
		tf = Typeface.createFromAsset(getAssets(),db.getFontName()+".ttf");
		//Barra de Tıtulo personalizada
		getActionBar().setDisplayShowCustomEnabled(true);
		getActionBar().setDisplayShowTitleEnabled(false);
		getActionBar().setBackgroundDrawable(new ColorDrawable(Color.rgb(135,206, 250)));
		LayoutInflater inflator = LayoutInflater.from(days.this);
        View v = inflator.inflate(R.layout.list_view, null);
        ((TextView) v.findViewById(R.id.custom)).setText("DÍAS");
        ((TextView) v.findViewById(R.id.custom)).setTypeface(tf);
    	((TextView) v.findViewById(R.id.custom)).setTextSize(20);
        getActionBar().setCustomView(v);
        // Zero-based, with 0 for January, which is also the range diasDelMes accepts.
        month = extras.getInt("month");
		setListdays(month);
		dayList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View v, int position,
					long id) {
				openActivity(month,position);
			}
		});
	}
	private void setListdays(int m){
		dayList = (ListView) findViewById(R.id.list2);
		// Since the year 1 is not divisible by 4, February always gets 28
		// days here.
		int year =1;
		// The row count equals the month's day count: month 3 gives 30 rows, labelled día 1 to día
		// 30.
		list = new String[diasDelMes(m,year)];
		for (int i = 0; i < diasDelMes(m,year); i++) {
			list[i]="día " + (i+1);
		}
		dayList.setAdapter(new CustomAdapter(this, R.layout.list_view, list, db.getFontName()+".ttf"));
	}
	private void openActivity(int month, int day){
		   Intent i = new Intent();
		   // Converts to one-based values, so the first row of month 0 sends month 1 and day 1.
		   i.putExtra("month", month+1);
		   i.putExtra("day", day+1);
		   // opc 2 marks a chosen date, while the home screen starts today with opc 1.
		   i.putExtra("opc",2);
		   i.setClass(this,today.class);
		   startActivity(i);
	}
	/**
	 * Returns the day count for a zero-based month. February follows the Gregorian rule: year 400
	 * gives 29 because it divides by 400, year 100 gives 28, and year 8 gives 29.
	 */
	public static int diasDelMes(int mes, int ano)
	{
	    switch (mes)
	    {
	        case 0: // Enero
	        case 2: // Marzo
	        case 4: // Mayo
	        case 6: // Julio
	        case 7: // Agosto
	        case 9: // Octubre
	        case 11: // Diciembre
	            return 31;
	        case 3: // Abril
	        case 5: // Junio
	        case 8: // Septiembre
	        case 10: // Noviembre
	            return 30;
	        case 1: // Febrero
	            if (ano % 100 == 0)      // Los años divisibles por 100
	            {
	                if (ano % 400 == 0)  // Bisiestos son divisibles
	                    return 29;       // por 400.
	                else
	                    return 28;
	            }
	            else if (ano % 4 == 0)   // Otros años divisibles por 4
	                return 29;           // son bisiestos.
	            else
	                return 28;
	        // Any month outside 0 to 11 throws IllegalArgumentException instead of returning a
	        // count.
	        default:
	            throw new IllegalArgumentException("El mes debe estar entre 0 y 11");
	    }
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
	        	// Code 3 makes this one-argument openActivity open Settings; the two-argument
	        	// version opens today instead.
	        	openActivity(3);
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	public void openActivity(int x){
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
