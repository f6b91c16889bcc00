/*
 * Supplies the rows of a string list. The constructor reads the stored text size once and loads
 * the typeface from the given asset path. getView reuses or inflates the row layout, then sets the
 * R.id.custom TextView's text, black colour, typeface and size from those fields. Because size and
 * typeface are captured when the adapter is built, a changed setting reaches the rows only through
 * a new adapter.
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

/**
 * List adapter that draws each row in black, in the typeface of the given font asset, at the
 * user's stored text size.
 */
class CustomAdapter extends ArrayAdapter<String>{
	Context context;
	int layoutResourceId;
	String data[] = null;
	manageDatabase db;
	Typeface tf;
	int ts;

	public CustomAdapter(Context context, int layoutResourceId, String[] data, String font) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		db = new manageDatabase(context);
		ts = db.getTextSize();
		tf = Typeface.createFromAsset(context.getAssets(), font);
	}
	   @Override
	   public View getView(int position, View v, ViewGroup parent){
	      View mView = v ;
	      // Only a null view is inflated; a recycled row keeps its layout but still gets all four
	      // text properties set again.
	      if(mView == null){
	         LayoutInflater vi = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	         mView = vi.inflate(layoutResourceId, null);
	      }
	      TextView text = (TextView)mView.findViewById(R.id.custom);
	      text.setTextColor(Color.BLACK);
	      text.setText(data[position]);
	      text.setTypeface(tf);
	      text.setTextSize(ts);
	      return mView;
	   }
}
