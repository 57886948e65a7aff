/*
 * Settings screen: loads the preferences from R.xml.settings into the shared preferences file
 * named by Action.SHARED_PREFS_NAME, then sets a layout holding a banner ad. The ad view is
 * created in onCreate and released in onDestroy.
 */
package com.daldazo.dossanlivewallpaper_free;

import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.widget.LinearLayout;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Setting extends PreferenceActivity{

	private AdView adView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The name has to be set before addPreferencesFromResource, so the preferences read and
		// write that file instead of the default one.
		getPreferenceManager().setSharedPreferencesName(Action.SHARED_PREFS_NAME);
		addPreferencesFromResource(R.xml.settings);
		
		setContentView(R.layout.admob_preference); //広告を配置するためのレイアウト

		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		adView.setLayoutParams(params);

		LinearLayout layout = findViewById(R.id.admobLayout);
		layout.addView(adView);		//id='admobLayout'のウィンドウに追加.
		adView.loadAd(new AdRequest());
	}

	@Override
	protected void onDestroy() {
		adView.destroy();
        super.onDestroy();
	}
}
