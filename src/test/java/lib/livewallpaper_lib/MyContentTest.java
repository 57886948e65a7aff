/*
 * Exercises MyContent's frame sequence and step animation, both driven by update(time). The first
 * update after startImage or startAnim fixes the start time, and later updates measure from it.
 * Looping runs wrap around the total time, while single runs hold the end and clear the start
 * flag.
 */
package lib.livewallpaper_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class MyContentTest {

	@Test
	public void framesLoopOrStopOnTheLast() {
		MyContent content = new MyContent(null);
		content.addImage(1, 100);
		content.addImage(2, 50);
		// imageAllTime is the sum of the frame times: 100 + 50 = 150.
		assertEquals(150, content.imageAllTime);

		content.startImage(true);
		content.update(1000);
		assertEquals(0, content.nowImage.intValue());
		// 120 ms is past frame 0's 100 ms, so frame 1 shows; at 150 ms the loop wraps back to 0.
		content.update(1120);
		assertEquals(1, content.nowImage.intValue());
		content.update(1150);
		assertEquals(0, content.nowImage.intValue());
		assertTrue(content.imageStartFlag);

		content.startImage(false);
		content.update(2000);
		content.update(2149);
		assertEquals(1, content.nowImage.intValue());
		assertTrue(content.imageStartFlag);
		// Without looping, 150 ms holds the last frame and clears imageStartFlag.
		content.update(2150);
		assertEquals(1, content.nowImage.intValue());
		assertFalse(content.imageStartFlag);

		content.removeAllImage();
		assertEquals(0, content.imageAllTime);
	}

	@Test
	public void stepsRunInOrderFromTheirStartValues() {
		MyContent content = new MyContent(null);
		content.addAnim(100);
		content.addAnim(100);
		content.getAnim(0).toMove(100, 20);
		content.getAnim(1).toAlpha(0);
		assertEquals(200, content.animAllTime);

		content.startAnim(false);
		content.update(0);
		// Halfway through step 0 of toMove(100, 20), x is 50 and y is 10.
		content.update(50);
		assertEquals(50, content.nowX, 0.001);
		assertEquals(10, content.nowY, 0.001);
		content.update(150);
		assertEquals(100, content.nowX, 0.001);
		// At 150 ms, step 1's fade to 0 is half done.
		assertEquals(128, content.nowAlpha);
		assertTrue(content.animStartFlag);
		content.update(200);
		assertEquals(0, content.nowAlpha);
		assertFalse(content.animStartFlag);

		// 繰り返すと次の周は今の値から
		content.nowAlpha = 255;
		// nowAlpha is reset so the second run's fade starts from 255.
		content.startAnim(true);
		content.update(1000);
		content.update(1250);
		// 250 ms wraps past 200 into step 0, which starts from the current x of 100 and moves to
		// 100, so x stays 100.
		assertEquals(100, content.nowX, 0.001);
		assertTrue(content.animStartFlag);
	}

	@Test
	public void easingSpeedsUpOrSlowsDown() {
		// At half time, easing 1 lags at 25 and easing 2 leads at 75, while easings 0 and 3 sit at
		// the midpoint of 50.
		float[] expected = { 50, 25, 75, 50 };
		for (int easing = 0; easing < 4; easing++) {
			MyContent content = new MyContent(null);
			content.addAnim(100);
			content.getAnim(0).toMove(100, 0, easing);
			content.startAnim(false);
			content.update(0);
			content.update(50);
			assertEquals("easing " + easing, expected[easing], content.nowX, 0.001);
		}
	}
}
