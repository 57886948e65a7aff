/*
 * Robolectric tests of the launcher screens and the free-version prompt. Start must show a
 * localized hint toast, open the live wallpaper chooser and finish itself. The engine must launch
 * FreeVerDialog exactly once, on its twelfth frame. Each dialog button must start the expected
 * page, or start nothing.
 */
package com.daldazo.dossanlivewallpaper_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Builds a new Start each time, so the toast and the started intent come from that launch.
	 */
	private void assertStartShows(String toast) {
		Start start = Robolectric.buildActivity(Start.class).setup().get();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
		assertEquals("android.service.wallpaper.LIVE_WALLPAPER_CHOOSER", shadowOf(app).getNextStartedActivity().getAction());
		assertTrue(start.isFinishing());
	}

	@Test
	public void startShowsTheHintAndOpensTheChooser() {
		assertStartShows("Please select from 「Dossan Live Wallpaper Free」 list.");
		Locale locale = Locale.getDefault();
		try {
			// Start is built again under a Japanese default locale, so the toast must come from
			// the Japanese strings. The finally block restores the locale for the other tests.
			Locale.setDefault(Locale.JAPANESE);
			assertStartShows("リストから「Dossan Live Wallpaper Free」を選んで下さい");
		} finally {
			Locale.setDefault(locale);
		}
	}

	@Test
	public void engineOpensTheDialogOnceOnItsTwelfthFrame() throws Exception {
		WallpaperHost host = new WallpaperHost(false);
		int opened = 0;
		for (int frame = 1; frame <= 48; frame++) {
			host.frame();
			Intent intent;
			// Every intent started after a frame is drained, so an intent started on any frame
			// other than 12, or a second one on frame 12, fails the test.
			while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
				assertEquals(12, frame);
				assertEquals(FreeVerDialog.class.getName(), intent.getComponent().getClassName());
				// The dialog is started from the wallpaper's context rather than from an activity,
				// so it needs a new task.
				assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
				opened++;
			}
		}
		assertEquals(1, opened);
		assertTrue(host.engine.state.freeVerFlg);
	}

	private FreeVerDialog dialogButton(int button) {
		FreeVerDialog activity = Robolectric.buildActivity(FreeVerDialog.class).setup().get();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(app.getString(R.string.app_name), shadowOf(dialog).getTitle());
		assertEquals(app.getString(R.string.dialog_message), shadowOf(dialog).getMessage());
		// 0 stands for backing out of the dialog rather than pressing a button.
		if (button == 0) {
			dialog.cancel();
		} else {
			dialog.getButton(button).performClick();
		}
		// Lets the click and dismiss handlers posted to the main looper run before the checks.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		assertTrue(activity.isFinishing());
		return activity;
	}

	@Test
	public void paidButtonOpensThePaidEditionsPage() {
		dialogButton(DialogInterface.BUTTON_POSITIVE);
		Intent intent = shadowOf(app).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals(app.getString(R.string.trial_url), intent.getDataString());
	}

	@Test
	public void otherButtonsSearchTheStoreOrJustClose() {
		dialogButton(DialogInterface.BUTTON_NEUTRAL);
		// The neutral button's intent is taken off the queue here, so the null check below covers
		// only the negative button and the cancel.
		assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("market://search?q=pub:"));
		dialogButton(DialogInterface.BUTTON_NEGATIVE);
		dialogButton(0);
		assertNull(shadowOf(app).getNextStartedActivity());
	}
}
