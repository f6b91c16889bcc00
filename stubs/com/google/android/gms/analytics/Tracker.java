// Stand-in for the analytics SDK's tracker, which can't be had here: it sends nothing.
package com.google.android.gms.analytics;

public class Tracker {
}
