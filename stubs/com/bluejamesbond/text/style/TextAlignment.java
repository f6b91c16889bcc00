// Replacement for the text-justifying library's alignment, which no registry here serves: only the
// value that the app uses.
package com.bluejamesbond.text.style;

public enum TextAlignment {
	JUSTIFIED
}
