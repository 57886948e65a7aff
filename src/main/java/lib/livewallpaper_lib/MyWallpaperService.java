/*
 * Runs a live wallpaper whose engine is also the GLSurfaceView renderer. System callbacks
 * (visibility, offsets, touches, taps) arrive on the engine, while the GL thread calls
 * onSurfaceCreated, onSurfaceChanged and onDrawFrame. A subclass builds named MyContent trees in
 * startAction, reacts to size in reStartAction and advances its scene in roopAction every frame.
 * draw then walks each tree, updating and drawing visible contents parent first. Textures are
 * cached by resource id and loaded after startAction or on first draw. Layout is in view units,
 * which getUiPer turns into pixels.
 */
package lib.livewallpaper_lib;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.view.MotionEvent;
import android.view.SurfaceHolder;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * A wallpaper service whose engine draws a scene of MyContent sprites with OpenGL ES 1 through
 * DrawSystem. The engine hosts a GLSurfaceView on its own surface and is its renderer.
 */
public abstract class MyWallpaperService extends WallpaperService {

	public abstract class MyEngine extends Engine implements GLSurfaceView.Renderer {

		private final Context context;
		private final LinkedHashMap<String, MyContent> contents = new LinkedHashMap<String, MyContent>();
		// 画像のリソースID → テクスチャ名
		private final HashMap<Integer, Integer> textures = new HashMap<Integer, Integer>();
		private WallpaperGLSurfaceView glSurfaceView;
		private float previewX;
		private float xOffset;
		private float yOffset;
		private int bgColor = Color.BLACK;
		private boolean bgAlpha;
		private int surfaceWidth;
		private int surfaceHeight;
		private int viewWidth;
		private int viewHeight;
		private float viewFit;
		/**
		 * 0 means no frame has been drawn yet.
		 */
		private long lastFrame;

		public MyEngine(Context context) {
			this.context = context;
		}

		// ▼ 派生クラスの処理
		public abstract void startAction(GL10 gl);

		public abstract void reStartAction(int w, int h);

		public abstract void roopAction(long time, long frameTime, float xOffset, float yOffset);

		public abstract void touchAction(int event, int x, int y);

		public abstract String prefName();

		// ▼ エンジンの一生
		@Override
		public void onCreate(SurfaceHolder surfaceHolder) {
			super.onCreate(surfaceHolder);
			// Without this, onTouchEvent receives nothing.
			setTouchEventsEnabled(true);
			glSurfaceView = new WallpaperGLSurfaceView(context);
			// Setting the renderer starts the GL thread, which calls this engine's renderer
			// methods.
			glSurfaceView.setRenderer(this);
		}

		@Override
		public void onVisibilityChanged(boolean visible) {
			super.onVisibilityChanged(visible);
			if (visible) {
				glSurfaceView.onResume();
			} else {
				// A hidden wallpaper pauses the GL thread, so no frames are drawn and no content
				// advances.
				glSurfaceView.onPause();
			}
		}

		@Override
		public void onDestroy() {
			super.onDestroy();
			glSurfaceView.onDestroy();
		}

		@Override
		public void onOffsetsChanged(float xOffset, float yOffset, float xOffsetStep, float yOffsetStep, int xPixelOffset, int yPixelOffset) {
			this.xOffset = xOffset;
			this.yOffset = yOffset;
		}

		@Override
		public void onTouchEvent(MotionEvent event) {
			touchAction(event.getAction(), (int) event.getX(), (int) event.getY());
		}

		@Override
		public Bundle onCommand(String action, int x, int y, int z, Bundle extras, boolean resultRequested) {
			if (WallpaperManager.COMMAND_TAP.equals(action)) {
				// A tap sent by the home screen reaches the subclass as event 3 with the tap's
				// pixel position.
				touchAction(3, x, y);
			}
			return null;
		}

		// ▼ 描画(GLスレッド)
		@Override
		public void onSurfaceCreated(GL10 gl, EGLConfig config) {
			gl.glEnable(GL10.GL_TEXTURE_2D);
			gl.glEnable(GL10.GL_BLEND);
			// With ONE as the source factor, the colours are expected to be already multiplied by
			// alpha.
			gl.glBlendFunc(GL10.GL_ONE, GL10.GL_ONE_MINUS_SRC_ALPHA);
			gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, GL10.GL_MODULATE);
			// Texture names from an earlier surface are not reused, so the cache starts empty and
			// is refilled below.
			textures.clear();
			startAction(gl);
			for (MyContent content : contents.values()) {
				// Only contents that exist after startAction are loaded here. Contents added later
				// load on their first draw, through texture.
				loadTextures(gl, content);
			}
		}

		@Override
		public void onSurfaceChanged(GL10 gl, int width, int height) {
			gl.glViewport(0, 0, width, height);
			surfaceWidth = width;
			surfaceHeight = height;
			// Runs before the projection is set, so a setViewSize call made here already shapes
			// this surface's projection.
			reStartAction(width, height);
			// 画面の左上を原点に、ビューの単位で描く
			gl.glMatrixMode(GL10.GL_PROJECTION);
			gl.glLoadIdentity();
			// The y axis runs down from the top. With a 720x1280 surface and getUiPer of 2, the
			// scene spans 360x640 units.
			gl.glOrthof(0, width / getUiPer(), height / getUiPer(), 0, -1, 1);
			gl.glMatrixMode(GL10.GL_MODELVIEW);
			gl.glLoadIdentity();
		}

		@Override
		public void onDrawFrame(GL10 gl) {
			long now = SystemClock.uptimeMillis();
			// The first frame reports 0 ms elapsed instead of a time measured from the clock's
			// origin.
			long frameTime = lastFrame == 0 ? 0 : now - lastFrame;
			lastFrame = now;
			// A preview gets the x offset set by setPreviewX instead of the launcher's scroll
			// offset.
			roopAction(now, frameTime, isPreview() ? previewX : xOffset, yOffset);
			gl.glClearColor(Color.red(bgColor) / 255f, Color.green(bgColor) / 255f, Color.blue(bgColor) / 255f,
					bgAlpha ? Color.alpha(bgColor) / 255f : 1);
			gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
			for (MyContent content : contents.values()) {
				draw(gl, content, now, 0, 0, 1, 1, 1);
			}
		}

		private void loadTextures(GL10 gl, MyContent content) {
			for (int image : content.images) {
				texture(gl, content, image);
			}
			for (MyContent child : content.children.values()) {
				loadTextures(gl, child);
			}
		}

		private int texture(GL10 gl, MyContent content, int image) {
			Integer texture = textures.get(image);
			if (texture == null) {
				// The first content that draws an image decides its decode options for every
				// content that shares it.
				texture = GraphicUtil.loadTexture(gl, context.getResources(), image, content.options());
				textures.put(image, texture);
			}
			return texture;
		}

		// 見えるコンテンツだけ進めて描く。子は親の位置から親の拡大率で置き、親の上に描く
		private void draw(GL10 gl, MyContent c, long now, float x, float y, float scaleX, float scaleY, float alpha) {
			if (!c.visible) {
				return;
			}
			// update runs before the position is read, so this frame already shows the new frame
			// and step.
			c.update(now);
			// Example: a parent at x=100 with scale 2 puts a child whose nowX is 10 at 100 + 10*2
			// = 120, and the child is drawn at scale 2 times its own.
			x += c.nowX * scaleX;
			y += c.nowY * scaleY;
			scaleX *= c.nowScaleX;
			scaleY *= c.nowScaleY;
			alpha *= c.nowAlpha / 255f;
			if (!c.images.isEmpty()) {
				// Subtracting the scaled base point puts the base point, not the corner, at (x,
				// y).
				DrawSystem.draw2D(gl, new float[] { x - c.getBasePointX() * scaleX }, new float[] { y - c.getBasePointY() * scaleY },
						new float[] { c.getWidth() * scaleX }, new float[] { c.getHeight() * scaleY }, new float[] { c.nowDegrees },
						new float[] { alpha }, new int[] { Color.WHITE }, new float[] { 0, 0, 1, 1 },
						texture(gl, c, c.images.get(c.nowImage)), 1);
			}
			for (MyContent child : c.children.values()) {
				// Children get the parent's accumulated position, scale and alpha. A hidden parent
				// returns early, so its whole subtree is skipped.
				draw(gl, child, now, x, y, scaleX, scaleY, alpha);
			}
		}

		// ▼ シーン
		public void set(String name) {
			contents.put(name, new MyContent(context.getResources()));
		}

		public MyContent get(String name) {
			return contents.get(name);
		}

		public void unsetAll() {
			// Cached textures are kept, so re-adding the same images does not load them again.
			contents.clear();
		}

		public void setPreviewX(float previewX) {
			this.previewX = previewX;
		}

		public void setBgColor(int color, boolean alpha) {
			bgColor = color;
			bgAlpha = alpha;
		}

		/**
		 * The scene is laid out in a view of width x height units. fit weighs how the surface
		 * scales it: 0 fits the width, 1 the height, in between a mix of both.
		 */
		public void setViewSize(int width, int height, float fit) {
			viewWidth = width;
			viewHeight = height;
			viewFit = fit;
		}

		// 画面のピクセル数 / ビューの単位
		public float getUiPer() {
			// Until setViewSize is called, one view unit is one pixel.
			if (viewWidth == 0 || viewHeight == 0) {
				return 1;
			}
			// Example: a 720x1280 surface with a 360x640 view gives 2 for any fit. A 1080-wide
			// surface with a 360-wide view and fit 0 gives 3.
			return surfaceWidth / (float) viewWidth * (1 - viewFit) + surfaceHeight / (float) viewHeight * viewFit;
		}

		// 画面上の点がコンテンツの描かれた四角の中にあるか
		public boolean isTouch(String name, int x, int y) {
			MyContent c = get(name);
			// Touch pixels become view units, the same units as nowX and nowY.
			float px = x / getUiPer();
			float py = y / getUiPer();
			// Only the content's own position and scale are read, with no parent's and no
			// rotation.
			float left = c.nowX - c.getBasePointX() * c.nowScaleX;
			float top = c.nowY - c.getBasePointY() * c.nowScaleY;
			return left <= px && px < left + c.getWidth() * c.nowScaleX && top <= py && py < top + c.getHeight() * c.nowScaleY;
		}

		// ▼ 設定
		public String readStringData(String key) {
			// An unset key reads as the empty string.
			return getSharedPreferences(prefName(), MODE_PRIVATE).getString(key, "");
		}

		/**
		 * A GLSurfaceView drawn on the engine's surface instead of a window of its own.
		 */
		private class WallpaperGLSurfaceView extends GLSurfaceView {

			WallpaperGLSurfaceView(Context context) {
				super(context);
			}

			@Override
			public SurfaceHolder getHolder() {
				// GLSurfaceView takes its surface from getHolder, so it draws on the wallpaper's
				// surface.
				return getSurfaceHolder();
			}

			void onDestroy() {
				// Detaching from the window makes GLSurfaceView end its GL thread.
				super.onDetachedFromWindow();
			}
		}
	}
}
