/*
 * Tests the character's reactions to touch through the full wallpaper path. A home-screen tap goes
 * through dispatchWallpaperCommand, and a preview touch goes through dispatchPointer. Each test
 * binds a host, draws one frame, forces a state by setting counters past their waits, and checks
 * status, the playing voice and the frames afterwards.
 */
package com.daldazo.dossanlivewallpaper_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchTest {

	private WallpaperHost host;
	private Exvar state;

	private void bind(boolean preview) throws Exception {
		host = new WallpaperHost(preview);
		// state is the engine's own Exvar, so changes the test makes to it are seen by the next
		// frame.
		state = host.engine.state;
		host.frame();
	}

	// ホーム画面のランチャーが送るタップ
	private void tap(int x, int y) throws Exception {
		host.wallpaperEngine.dispatchWallpaperCommand(WallpaperManager.COMMAND_TAP, x, y, 0, null);
		// The command is handled on the main looper, so it must run before status is read.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertReactsAndReturnsToIdle() {
		assertTrue(state.status == 1 || state.status == 2);
		assertTrue(state.mp.isPlaying());
		// Gives the reaction up to 72 frames, which is 3 s at 24 fps, to return to status 0.
		for (int i = 0; i < 24 * 3 && state.status != 0; i++) {
			host.frame();
		}
		assertEquals(0, state.status);
	}

	@Test
	public void tapOnTheHomeScreenPatsOrFades() throws Exception {
		bind(false);
		tap(360, 600);
		assertReactsAndReturnsToIdle();
	}

	@Test
	public void touchInThePreviewPatsOrFades() throws Exception {
		bind(true);
		host.wallpaperEngine.dispatchPointer(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 360, 600, 0));
		shadowOf(Looper.getMainLooper()).idle();
		assertReactsAndReturnsToIdle();
	}

	@Test
	public void tapBesideTheCharacterOrASecondTapDoesNothing() throws Exception {
		bind(false);
		MediaPlayer voice = state.mp;
		// x=660 lies outside the area the engine treats as the character, so nothing changes.
		tap(660, 600);
		assertEquals(0, state.status);
		assertFalse(state.touchFlag);
		assertSame(voice, state.mp);

		tap(360, 600);
		int status = state.status;
		voice = state.mp;
		// A second tap during a reaction must leave both the status and the voice as they are.
		tap(360, 600);
		assertEquals(status, state.status);
		assertSame(voice, state.mp);
	}

	@Test
	public void tapDuringSweetsGivesSweets() throws Exception {
		bind(false);
		// Pushing waitCount past wait makes the next frames leave idle, and the test draws frames
		// until status reaches 4.
		state.waitCount = state.wait + 1;
		while (state.status != 4) {
			host.frame();
		}
		tap(360, 600);
		assertEquals(5, state.status);
		assertEquals(R.raw.sweets03_speak01, shadowOf(state.mp).getSourceResId());
		// 20コマ目で声が一度だけ替わり、過ぎて声が終われば待機に戻る
		MediaPlayer voice = state.mp;
		int voices = 0;
		// Up to 120 frames, which is 5 s at 24 fps, while status stays 5.
		for (int i = 0; i < 24 * 5 && state.status == 5; i++) {
			host.frame();
			if (state.mp != voice) {
				voice = state.mp;
				voices++;
			}
		}
		assertEquals(1, voices);
		assertEquals(0, state.status);
		assertTrue(state.sweets03.nowImage > 20);
	}

	@Test
	public void tapWhileTalkingInterruptsWithAPat() throws Exception {
		bind(false);
		// Pushing talkCount past talkWait makes the next frame enter status 6.
		state.talkCount = state.talkWait + 1;
		host.frame();
		assertEquals(6, state.status);
		tap(360, 600);
		assertEquals(1, state.status);
		assertEquals(R.raw.touch01_speak05, shadowOf(state.mp).getSourceResId());
		assertFalse(state.talking.imageStartFlag);
	}
}
