// Stand-in for the ad SDK's ad event listener, which can't be had here: the stand-in ads load
// nothing, so it is never called.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
