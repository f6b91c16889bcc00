// Stand-in for the ad SDK's banner view, which can't be had here: an empty FrameLayout that
// loads and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
	public AdView(Context context) {
		super(context);
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
	}

	/**
	 * Does nothing here. The SDK's loadAd requests and shows a banner.
	 */
	public void loadAd(AdRequest request) {
	}
}
