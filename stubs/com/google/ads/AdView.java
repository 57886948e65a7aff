package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for the ad service's banner view (not rebuilt here): a plain grey block of the banner's
 * height that shows where the ad would be. It loads nothing, so destroy has nothing to free.
 */
public class AdView extends View {

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		setBackgroundColor(Color.LTGRAY);
		setMinimumHeight(Math.round(adSize.getHeight() * activity.getResources().getDisplayMetrics().density));
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
