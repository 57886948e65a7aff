/*
 * Calls DrawSystem.draw2D against a GL10Recorder and compares the vertices read by the recorded
 * glDrawArrays.
 */
package lib.livewallpaper_lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.graphics.Color;

import org.junit.Test;

import gpu.GL10Recorder;

public class DrawSystemTest {

	private float[] draw2D(float r) {
		GL10Recorder gpu = new GL10Recorder();
		DrawSystem.draw2D(gpu.gl, new float[] { 0 }, new float[] { 0 }, new float[] { 4 }, new float[] { 2 },
				new float[] { r }, new float[] { 1 }, new int[] { Color.WHITE }, new float[] { 0, 0, 1, 1 }, 7, 1);
		assertEquals(1, gpu.draws.size());
		assertEquals(7, gpu.draws.get(0).texture);
		return gpu.draws.get(0).vertices;
	}

	@Test
	public void rectangleTurnsAboutItsCentre() {
		// p1 p4 p2, p2 p4 p3
		assertArrayEquals(new float[] { 0, 0, 0, 2, 4, 0, 4, 0, 0, 2, 4, 2 }, draw2D(0), 0.001f);
		// Turning 90° about the centre (2, 1) moves (0,0) to (3,−1).
		assertArrayEquals(new float[] { 3, -1, 1, -1, 3, 3, 3, 3, 1, -1, 1, 3 }, draw2D(90), 0.001f);
		assertArrayEquals(draw2D(90), draw2D(450), 0.001f);
	}

	@Test
	public void degreesWrapInTheCallersArray() {
		float[] r = { 370, -10, 360 };
		GL10Recorder gpu = new GL10Recorder();
		DrawSystem.draw2D(gpu.gl, new float[3], new float[3], new float[] { 1, 1, 1 }, new float[] { 1, 1, 1 }, r,
				new float[] { 1, 1, 1 }, new int[3], new float[12], 1, 3);
		// The caller's array is rewritten in place: 370 → 10, −10 → 350, and 360 stays 360.
		assertArrayEquals(new float[] { 10, 350, 360 }, r, 0);
		// 3 sprites × 6 vertices × 2 floats = 36.
		assertEquals(36, gpu.draws.get(0).vertices.length);
	}
}
