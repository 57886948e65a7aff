/*
 * Checks the engine's behaviour through a WallpaperHost that is bound before each test, with one
 * frame already drawn. Timed actions are forced by setting a counter one past its limit
 * (waitCount, talkCount or bugCount) and stepping a frame. next then advances frames until status
 * changes. assertDrawn reads the GL calls of the latest frame: the first draw's texture and the
 * number of draws.
 */
package com.daldazo.dossanlivewallpaper_free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;

import java.util.Calendar;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import gpu.GL10Recorder;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {

	private WallpaperHost host;
	private Exvar state;

	@Before
	public void bind() throws Exception {
		host = new WallpaperHost(false);
		state = host.engine.state;
		// Draws a first frame so that assertDrawn has a draws.get(0) to read.
		host.frame();
	}

	// 状態が変わるまでフレームを進め、新しい状態を返す
	private int next() {
		int status = state.status;
		// The loop is capped at 24 * 60 = 1440 frames, so a status that never changes is returned
		// unchanged and fails the assertion instead of hanging.
		for (int i = 0; i < 24 * 60 && state.status == status; i++) {
			host.frame();
		}
		return state.status;
	}

	private void assertDrawn(int image) {
		Map<Integer, Integer> textures = ReflectionHelpers.getField(host.engine, "textures");
		GL10Recorder.Draw first = host.gpu.draws.get(0);
		assertEquals(textures.get(image).intValue(), first.texture);
		// The count leaves out the bug sprite when it is visible: 1 draw for the character, plus 1
		// more when xmasFlag is set.
		assertEquals(state.xmasFlag ? 2 : 1, host.gpu.draws.size() - (state.bug.visible ? 1 : 0));
	}

	@Test
	public void idlesThenActsByItself() {
		assertEquals(0, state.status);
		assertDrawn(R.drawable.dossan_stop01);
		// 720x1280: the stop sprite (64 px, doubled, root scale 2) centred at (360, 600)
		assertEquals(232, host.gpu.draws.get(0).vertices[0], 0.001);
		assertEquals(472, host.gpu.draws.get(0).vertices[1], 0.001);

		MediaPlayer first = state.mp;
		// One past wait makes the next frame start an action, which here is status 3.
		state.waitCount = state.wait + 1;
		host.frame();
		assertEquals(3, state.status);
		assertDrawn(R.drawable.dossan_sweets01_01);
		assertTrue(state.mp.isPlaying());
		// 前の声のプレーヤーは解放される
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertEquals(4, next());
		assertDrawn(R.drawable.dossan_sweets02_01);
		assertEquals(0, next());

		state.talkCount = state.talkWait + 1;
		host.frame();
		assertEquals(6, state.status);
		assertDrawn(R.drawable.dossan_talking01);
		assertEquals(0, next());
		assertFalse(state.mp.isPlaying());

		state.bugCount = state.bugWait + 1;
		host.frame();
		assertEquals(7, state.status);
		// No bug subtraction here: status 7 draws the bug, giving 2, or 3 with the cap.
		assertEquals(state.xmasFlag ? 3 : 2, host.gpu.draws.size());
		assertEquals(8, next());
		assertEquals(9, next());
		assertEquals(10, next());
		assertDrawn(R.drawable.dossan_breaktime01);
		assertEquals(0, next());
	}

	@Test
	public void voicesThatFailToLoadLeaveTheEngineRunning() {
		// With no media info for any data source, every voice fails to load.
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> null);
		// A new engine built while voices fail still constructs, and its player is not playing.
		assertFalse(((Action.ActionEngine) host.service.onCreateEngine()).state.mp.isPlaying());
		// 声がなければトークはその場で終わり、待機に戻る
		state.talkCount = state.talkWait + 1;
		host.frame();
		assertEquals(0, state.status);
		assertEquals(0, state.talkCount);
		// A further frame with no voice runs without throwing.
		host.frame();
	}

	@Test
	public void capOnlyOnTheTwentyFourthAndTwentyFifthOfDecember() {
		Calendar now = Calendar.getInstance();
		boolean xmas = now.get(Calendar.MONTH) == Calendar.DECEMBER && now.get(Calendar.DAY_OF_MONTH) >= 24
				&& now.get(Calendar.DAY_OF_MONTH) <= 25;
		assertEquals(xmas, state.xmasFlag);
		assertEquals(xmas, state.xmas_cap.visible);
		// imageAllTime sums the cap's frame times: 360 on those days, and 0 when no frames are
		// added.
		assertEquals(xmas ? 360 : 0, state.xmas_cap.imageAllTime);
	}

	@Test
	public void tapOnTheCharacterHitsTheSameAreaAsHitArea() {
		int[][] points = { { 360, 600 }, { 232, 472 }, { 487, 727 }, { 231, 600 }, { 660, 600 }, { 360, 728 } };
		for (int[] p : points) {
			// The hit box is 256 px from (232, 472), end-exclusive. (487, 727) is its last pixel,
			// while (231, 600) and (360, 728) are one pixel outside.
			boolean inside = p[0] >= 232 && p[0] < 488 && p[1] >= 472 && p[1] < 728;
			assertEquals(inside, host.engine.isTouch("root", p[0], p[1]));
			assertEquals(inside, host.engine.isTouchCustom("root", p[0], p[1], 0, 0, 0, 0));
		}
		// moveX/moveY shift the area, upX/upY widen it
		assertTrue(host.engine.isTouchCustom("root", 231, 600, -1, 0, 0, 0));
		assertTrue(host.engine.isTouchCustom("root", 488, 600, 0, 0, 1, 0));
	}
}
