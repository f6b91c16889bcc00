// Replacement for the text-justifying library's DocumentView, which no registry here serves: a
// ScrollView around a TextView that shows the text with the typeface, size and alignment set
// through getDocumentLayoutParams().
package com.bluejamesbond.text;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

public class DocumentView extends ScrollView {
	private final TextView text;
	private final DocumentLayoutParams params = new DocumentLayoutParams();

	public DocumentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		text = new TextView(context);
		addView(text);
	}

	public void setText(CharSequence value) {
		text.setText(value);
	}

	public DocumentLayoutParams getDocumentLayoutParams() {
		return params;
	}

	public class DocumentLayoutParams {
		public void setTextTypeface(Typeface typeface) {
			text.setTypeface(typeface);
		}

		public void setTextAlignment(com.bluejamesbond.text.style.TextAlignment alignment) {
			text.setJustificationMode(alignment == com.bluejamesbond.text.style.TextAlignment.JUSTIFIED
					? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE);
		}

		public void setTextSize(float size) {
			text.setTextSize(size);
		}
	}
}
