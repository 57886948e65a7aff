/*
 * Holds one sprite's state, which the engine's draw pass reads and advances: frames with their
 * durations, move and fade steps, size, base point, decode options and child contents. Callers add
 * frames or steps and then call startImage or startAnim. Both set the start time to -1, so the
 * next update(now) takes that time as the start. update picks the frame from the elapsed time,
 * closes each finished step and interpolates the current one. Size comes from setWidth or
 * setHeight, or else from the first frame's bounds, which are decoded once and kept until the
 * frames or the quality change.
 */
package lib.livewallpaper_lib;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * A sprite node: frames shown in turn (addImage/startImage), steps that move or fade it
 * (addAnim/startAnim) and named children drawn over it, relative to its position and scale.
 * Frames and steps advance only while it is drawn.
 * Its position is where its base point stands; the base point is its centre until set.
 */
public class MyContent {

	public float nowX;
	public float nowY;
	public float nowScaleX = 1;
	public float nowScaleY = 1;
	public float nowDegrees;
	public int nowAlpha = 255;
	public boolean visible = true;
	/**
	 * An index into images, not a resource id.
	 */
	public Integer nowImage = 0;
	public boolean imageStartFlag;
	public boolean animStartFlag;
	public long imageAllTime;
	public long animAllTime;

	final LinkedHashMap<String, MyContent> children = new LinkedHashMap<String, MyContent>();
	final ArrayList<Integer> images = new ArrayList<Integer>();
	/**
	 * Kept parallel to images: entry i is how long frame i stays, in ms.
	 */
	private final ArrayList<Integer> imageTimes = new ArrayList<Integer>();
	private final ArrayList<Anim> anims = new ArrayList<Anim>();
	private final Resources res;
	private BitmapFactory.Options bounds;
	/**
	 * -1 means the size is taken from the first frame's decoded bounds.
	 */
	private int width = -1;
	private int height = -1;
	private boolean basePointSet;
	private float basePointX;
	private float basePointY;
	private int moveTypeX;
	/**
	 * Passed as inSampleSize, so 2 decodes a 400x300 image as 200x150.
	 */
	private int quality = 1;
	private boolean qualityLow;
	private boolean imageLoop;
	private boolean animLoop;
	// -1: 次のupdateの時刻から始める
	private long imageStart;
	private long animStart;
	private int animStep;

	public MyContent(Resources res) {
		this.res = res;
	}

	// ▼ 子のコンテンツ
	public void set(String name) {
		children.put(name, new MyContent(res));
	}

	public MyContent get(String name) {
		return children.get(name);
	}

	// ▼ コマ
	public void addImage(int resId) {
		addImage(resId, 100);
	}

	public void addImage(int resId, int ms) {
		images.add(resId);
		imageTimes.add(ms);
		imageAllTime += ms;
		// Clearing the cached bounds makes the next getWidth or getHeight decode them again.
		bounds = null;
	}

	public void removeAllImage() {
		images.clear();
		imageTimes.clear();
		imageAllTime = 0;
		nowImage = 0;
		imageStartFlag = false;
		bounds = null;
	}

	public void startImage(boolean loop) {
		imageLoop = loop;
		nowImage = 0;
		imageStart = -1;
		imageStartFlag = true;
	}

	// ▼ 大きさと基点
	public int getWidth() {
		// With no set width and no frames this gives 0. With frames it gives the first frame's
		// sampled width.
		return width >= 0 ? width : bounds() == null ? 0 : bounds().outWidth;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public int getHeight() {
		return height >= 0 ? height : bounds() == null ? 0 : bounds().outHeight;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setBasePoint(float x, float y) {
		basePointSet = true;
		basePointX = x;
		basePointY = y;
	}

	public float getBasePointX() {
		// Without setBasePoint, a 200x100 content has its base point at (100, 50).
		return basePointSet ? basePointX : getWidth() / 2f;
	}

	public float getBasePointY() {
		return basePointSet ? basePointY : getHeight() / 2f;
	}

	public void setMoveType(int moveTypeX) {
		this.moveTypeX = moveTypeX;
	}

	public int getMoveTypeX() {
		return moveTypeX;
	}

	// ▼ 画質: 縮小率と16ビット読み込み
	public void setQuality(int quality) {
		this.quality = quality;
		bounds = null;
	}

	public void setQualityLow(boolean qualityLow) {
		this.qualityLow = qualityLow;
	}

	BitmapFactory.Options options() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inScaled = false;
		options.inSampleSize = quality;
		options.inPreferredConfig = qualityLow ? Bitmap.Config.ARGB_4444 : Bitmap.Config.ARGB_8888;
		return options;
	}

	private BitmapFactory.Options bounds() {
		if (bounds == null && !images.isEmpty()) {
			bounds = options();
			// Only the size is decoded into outWidth and outHeight, with no pixels. Because
			// inSampleSize is shared, the size matches the texture that loadTexture will make.
			bounds.inJustDecodeBounds = true;
			BitmapFactory.decodeResource(res, images.get(0), bounds);
		}
		return bounds;
	}

	// ▼ 動き
	public void addAnim(int ms) {
		anims.add(new Anim(ms));
		animAllTime += ms;
	}

	public Anim getAnim(int i) {
		return anims.get(i);
	}

	public void removeAnim() {
		anims.clear();
		animAllTime = 0;
		animStartFlag = false;
	}

	public void startAnim(boolean loop) {
		animLoop = loop;
		animStep = 0;
		animStart = -1;
		// Without steps the flag stays false, so update never indexes an empty list.
		animStartFlag = !anims.isEmpty();
		if (animStartFlag) {
			anims.get(0).begin(this);
		}
	}

	/**
	 * Shows the frame and applies the step due at the time now (ms). The engine calls it while
	 * it draws the content, so a hidden content keeps its frame and step.
	 */
	void update(long now) {
		if (imageStartFlag && imageAllTime > 0) {
			if (imageStart < 0) {
				imageStart = now;
			}
			long t = now - imageStart;
			// A non-looping run stops on its last frame once the total time has passed.
			if (!imageLoop && t >= imageAllTime) {
				nowImage = images.size() - 1;
				imageStartFlag = false;
			} else {
				// Example: frame times 100, 100 and 200 give a total of 400. At t=450 the
				// remainder is 50, which gives frame 0. At t=250 the loop subtracts 100 twice,
				// leaving 50 < 200, which gives frame 2.
				t %= imageAllTime;
				int i = 0;
				while (t >= imageTimes.get(i)) {
					t -= imageTimes.get(i++);
				}
				nowImage = i;
			}
		}
		if (animStartFlag && animAllTime > 0) {
			if (animStart < 0) {
				animStart = now;
			}
			// A late frame can close several steps at once. Each finished step is applied at t=1
			// so its targets land exactly. animStart moves on by the step's time rather than to
			// now, so the leftover time carries into the next step.
			while (animStartFlag && now - animStart >= anims.get(animStep).time) {
				Anim done = anims.get(animStep);
				done.apply(this, 1);
				animStart += done.time;
				// After the last step it wraps to 0. When not looping the flag turns false and the
				// final values stay.
				if (++animStep == anims.size()) {
					animStep = 0;
					animStartFlag = animLoop;
				}
				if (animStartFlag) {
					// The next step starts from wherever the previous one left the position and
					// alpha.
					anims.get(animStep).begin(this);
				}
			}
			if (animStartFlag) {
				Anim step = anims.get(animStep);
				// Example: a 500 ms step entered 200 ms ago is applied at t=0.4.
				step.apply(this, (now - animStart) / (float) step.time);
			}
		}
	}

	/**
	 * One step: from the values at its start to its targets in its time. Easing of toMove:
	 * 0 linear, 1 speeds up, 2 slows down, 3 both.
	 */
	public static class Anim {
		final int time;
		private boolean move;
		private boolean fade;
		private float toX, toY, fromX, fromY;
		private int toAlpha, fromAlpha, easing;

		Anim(int time) {
			this.time = time;
		}

		public void toAlpha(int alpha) {
			fade = true;
			toAlpha = alpha;
		}

		public void toMove(float x, float y) {
			toMove(x, y, 0);
		}

		public void toMove(float x, float y, int easing) {
			move = true;
			toX = x;
			toY = y;
			this.easing = easing;
		}

		void begin(MyContent c) {
			fromX = c.nowX;
			fromY = c.nowY;
			fromAlpha = c.nowAlpha;
		}

		void apply(MyContent c, float t) {
			// At t=0.5 easing 1 gives 0.25, easing 2 gives 0.75 and easing 3 gives 0.5. At t=0.4
			// easing 2 gives 0.64.
			float e = easing == 1 ? t * t : easing == 2 ? t * (2 - t) : easing == 3 ? t * t * (3 - 2 * t) : t;
			if (move) {
				c.nowX = fromX + (toX - fromX) * e;
				c.nowY = fromY + (toY - fromY) * e;
			}
			if (fade) {
				// Alpha always follows t linearly and ignores the easing.
				c.nowAlpha = Math.round(fromAlpha + (toAlpha - fromAlpha) * t);
			}
		}
	}
}
