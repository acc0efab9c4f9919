// Stand-in for the Chartboost ad service: no ads here, so nothing is ever shown or cached.
package com.chartboost.sdk;

import android.app.Activity;

public class Chartboost {
	private static final Chartboost shared = new Chartboost();

	public static Chartboost sharedChartboost() {
		return shared;
	}

	public void onCreate(Activity activity, String appId, String appSignature, ChartboostDelegate delegate) {
	}

	public void startSession() {
	}

	public void cacheInterstitial(String location) {
	}

	public void cacheMoreApps() {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	/** True when an ad on screen took the back press; no ad is ever on screen here. */
	public boolean onBackPressed() {
		return false;
	}
}
