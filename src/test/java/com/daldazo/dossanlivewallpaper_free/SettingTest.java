/*
 * Tests the Setting activity against a running preview engine. Changing the talk timing preference
 * must change the engine's waits on the next onSurfaceChanged. The volume dialog's seek bar must
 * start at the current music volume and apply a new one only on OK. open builds the engine before
 * the activity, so the engine exists when the preference changes.
 */
package com.daldazo.dossanlivewallpaper_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Looper;
import android.preference.ListPreference;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.ads.AdView;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

	private WallpaperHost host;
	private Setting setting;
	private AudioManager audio;

	@Before
	public void open() throws Exception {
		// 選択画面のプレビューが先にエンジンを作る
		host = new WallpaperHost(true);
		setting = Robolectric.buildActivity(Setting.class).setup().get();
		audio = (AudioManager) setting.getSystemService(Context.AUDIO_SERVICE);
	}

	@Test
	public void talkTimingChangesTheWaitsAtTheNextRestart() {
		assertEquals(2, setting.getListView().getAdapter().getCount());
		LinearLayout admob = (LinearLayout) setting.findViewById(R.id.admobLayout);
		assertTrue(admob.getChildAt(0) instanceof AdView);

		ListPreference talkTiming = (ListPreference) setting.findPreference("talktiming_setting");
		// Paired by index with timings: "3" gives 8000 ms, "1" gives 500, "2" gives 1000 and "0"
		// gives 100.
		String[] values = { "3", "1", "2", "0" };
		int[] timings = { 8000, 500, 1000, 100 };
		for (int i = 0; i < values.length; i++) {
			talkTiming.setValue(values[i]);
			// The preference is read again only when the surface changes, so the test calls
			// onSurfaceChanged itself.
			host.engine.onSurfaceChanged(host.gpu.gl, 720, 1280);
			Exvar state = host.engine.state;
			assertEquals(timings[i], state.talkTiming);
			assertTrue(state.wait >= timings[i] && state.talkWait >= timings[i] && state.bugWait >= timings[i]);
		}
	}

	/**
	 * Depth-first search for the first SeekBar in a view tree, or null if there is none.
	 */
	private SeekBar find(View view) {
		if (view instanceof SeekBar) {
			return (SeekBar) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				SeekBar bar = find(((ViewGroup) view).getChildAt(i));
				if (bar != null) {
					return bar;
				}
			}
		}
		return null;
	}

	// 音量の項目を開き、バーを動かしてボタンを押す
	private void setVolume(int progress, int button) {
		// Item 1 of the list opens the volume dialog.
		setting.getListView().performItemClick(null, 1, 1);
		// Running the main looper lets the dialog open before ShadowDialog is asked for it.
		shadowOf(Looper.getMainLooper()).idle();
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		SeekBar bar = find(dialog.getWindow().getDecorView());
		assertEquals(audio.getStreamVolume(AudioManager.STREAM_MUSIC), bar.getProgress());
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
		bar.setProgress(progress);
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void okSetsTheMusicVolumeAndCancelLeavesIt() {
		int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, max / 2, 0);
		// Rebuilt after the volume change so that the bar is set up from max/2.
		setting = Robolectric.buildActivity(Setting.class).setup().get();
		setVolume(max / 2 - 1, DialogInterface.BUTTON_NEGATIVE);
		assertEquals(max / 2, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		setVolume(max / 2 - 1, DialogInterface.BUTTON_POSITIVE);
		assertEquals(max / 2 - 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// 開き直すとバーは今の音量から始まる
		setVolume(max / 2 - 1, DialogInterface.BUTTON_NEGATIVE);
	}
}
