/*
 * Keeps one analytics Tracker for each TrackerName: getTracker creates it through GoogleAnalytics
 * on the first request and returns the stored one afterwards.
 */
package com.lormetra.devocionalesdiarios;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;

/**
 * Application class that keeps one analytics tracker for each TrackerName, made on first use.
 */
public class MyAnalytic extends Application {
	private static final String PROPERTY_ID = "UA-00000000-0";

	public enum TrackerName {
		APP_TRACKER
	}

	HashMap<TrackerName, Tracker> mTrackers = new HashMap<TrackerName, Tracker>();

	/**
	 * Synchronized so that two callers can't both miss the map and create two trackers for one
	 * key.
	 */
	synchronized Tracker getTracker(TrackerName trackerId) {
		if (!mTrackers.containsKey(trackerId)) {
			mTrackers.put(trackerId, GoogleAnalytics.getInstance(this).newTracker(PROPERTY_ID));
		}
		return mTrackers.get(trackerId);
	}
}
