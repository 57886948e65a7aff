/*
 * An activity whose only content is a three-button alert. The positive button opens the
 * paid-version address from resources, the neutral button opens a store search for other apps, and
 * cancel only closes. Labels are Japanese when the default language is "ja" and English otherwise.
 * Every path, including a cancel by back press, calls finish, so no empty activity is left behind
 * the dialog.
 */
package com.daldazo.dossanlivewallpaper_free;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.Locale;

public class FreeVerDialog extends Activity {

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
		alertDialogBuilder.setTitle(getString(R.string.app_name));
		String txt_paid,txt_other,txt_canncel;
		// Only the language code is compared, so any Japanese regional variant gets the Japanese
		// labels.
		if(Locale.getDefault().getLanguage().equals("ja")){
			txt_paid = "有料版";
			txt_other = "他のアプリ";
			txt_canncel = "キャンセル";
		} else {
			txt_paid = "Paid ver.";
			txt_other = "Other apps";
			txt_canncel = "Cancel";
		}
		alertDialogBuilder.setMessage(getString(R.string.dialog_message));
		alertDialogBuilder.setPositiveButton(txt_paid,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						// The target address comes from a string resource, so it can change
						// without code edits.
						Uri uri = Uri.parse(getString(R.string.trial_url));
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
						finish();
					}
				});
		alertDialogBuilder.setNeutralButton(txt_other,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						Uri uri = Uri.parse("market://search?q=pub:developer.example");
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						startActivity(intent);
						finish();
					}
				});
		alertDialogBuilder.setNegativeButton(txt_canncel,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				});
		// Covers dismissal by back key or outside touch, which no button listener sees.
		alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
					public void onCancel(DialogInterface dialog) {
						finish();
					}
				});
		AlertDialog alert = alertDialogBuilder.create();
		alert.show();
	}
}
