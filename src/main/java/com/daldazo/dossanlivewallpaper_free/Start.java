/*
 * Launcher entry point: shows a toast, in Japanese when the device language is "ja" and in English
 * otherwise, asking the user to pick the app from the list, then opens the live wallpaper chooser.
 */
package com.daldazo.dossanlivewallpaper_free;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.Locale;

public class Start extends Activity {
	@Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Locale.getDefault().getLanguage().equals("ja")) {
    	Toast.makeText(this,
    	"リストから「" + getString(R.string.app_name) + "」を選んで下さい",//Toastで表示される文字を日本語に設定
        Toast.LENGTH_LONG).show();
    }else{
    	Toast.makeText(this,
        	"Please select from 「" + getString(R.string.app_name) + "」 list.",//Toastで表示される文字を英語に設定
            Toast.LENGTH_LONG).show();
    }

   	Intent chooser = new Intent(Intent.ACTION_MAIN);
   	chooser.setAction("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER");
   	startActivity(chooser);

    // Finishing right after starting the chooser means Back from the chooser does not return to
    // this screen.
    finish();

	}
}
