/*
 * Spinner adapter that shows each font option in its own typeface. The last character of the item
 * text picks the font asset, and each row uses the text size that getTextSize returns on every
 * getView call.
 */
package com.lormetra.devocionalesdiarios;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

class OtherAdapter extends ArrayAdapter<CharSequence>{
	Context context;
	int layoutResourceId;
	CharSequence data[] = null;
	manageDatabase db;
	Typeface tf;
	int ts;

	public OtherAdapter(Context context, int layoutResourceId, CharSequence[] data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
	}
	   @Override
	   public View getView(int position, View v, ViewGroup parent){
	      View mView = v ;
	      db = new manageDatabase(context);
	      ts=db.getTextSize();
	     
	      if(mView == null){
	         LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	         mView = vi.inflate(layoutResourceId, null);
	      }
	       TextView text = (TextView)mView.findViewById(R.id.custom);

	         if(data[position] != null){
	           
	            text.setTextColor(Color.BLACK);      
	            text.setText(data[position]);
	      		// Takes the last character as the font number: "Letra-2" gives "2" and loads
	      		// font2.ttf, so each item must end in a digit that matches a font asset.
	      		String fontSuffix = data[position].toString().substring(data[position].toString().length() - 1);
	            tf = Typeface.createFromAsset(context.getAssets(),"font" + fontSuffix +".ttf");
	      		text.setTypeface(tf);
	      		text.setTextSize(ts);
	         
	         }
	      
	      return mView;
	   }
}
