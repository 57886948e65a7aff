/*
 * Drives the Action service as the system would. It binds the service, attaches an engine as a
 * connection, makes the engine visible and creates its surface with gpu.gl at 720x1280. Each
 * frame() advances the main looper's clock by one frame and then calls onDrawFrame, so timers and
 * posted work run before drawing. The connection callbacks only record the engine or ignore the
 * call.
 */
package com.daldazo.dossanlivewallpaper_free;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperColors;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Binder;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.service.wallpaper.IWallpaperConnection;
import android.service.wallpaper.IWallpaperEngine;
import android.service.wallpaper.IWallpaperService;
import android.service.wallpaper.WallpaperService;
import android.view.Display;
import android.view.WindowManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import gpu.GL10Recorder;

/**
 * Plays the system's part for Action (binding, attaching, showing the engine) and the GL thread's
 * part with the GL10 stand-in.
 */
class WallpaperHost extends IWallpaperConnection.Stub {

	// 24 fps, rounded up to the host clock's milliseconds so that FPSManager never waits
	static final Duration FRAME = Duration.ofMillis(42);

	final Action service;
	final CustomAction.CustomEngine engine;
	final GL10Recorder gpu = new GL10Recorder();
	IWallpaperEngine wallpaperEngine;

	WallpaperHost(boolean preview) throws Exception {
		// 音声に長さを与える (なければ MediaPlayer.create が null)
		ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		service = Robolectric.buildService(Action.class).create().get();
		// Attaching posts the engine's creation to the main looper, and that creation calls
		// attachEngine here. wallpaperEngine is therefore set only after the idle below.
		IWallpaperService.Stub.asInterface(service.onBind(new Intent(WallpaperService.SERVICE_INTERFACE)))
				.attach(this, new Binder(), WindowManager.LayoutParams.TYPE_WALLPAPER, preview, 720, 1280, new Rect(),
						Display.DEFAULT_DISPLAY, WallpaperManager.FLAG_SYSTEM, null);
		shadowOf(Looper.getMainLooper()).idle();
		// The engine object is read through reflection from the wrapper's mEngine field.
		engine = ReflectionHelpers.getField(wallpaperEngine, "mEngine");
		wallpaperEngine.setVisibility(true);
		shadowOf(Looper.getMainLooper()).idle();
		// No GL thread runs here, so the surface callbacks are called directly, in the order
		// GLSurfaceView would call them.
		engine.onSurfaceCreated(gpu.gl, null);
		engine.onSurfaceChanged(gpu.gl, 720, 1280);
	}

	void frame() {
		// Posted work that falls due within the frame runs before the frame is drawn.
		shadowOf(Looper.getMainLooper()).idleFor(FRAME);
		engine.onDrawFrame(gpu.gl);
	}

	@Override
	public void attachEngine(IWallpaperEngine engine, int displayId) {
		wallpaperEngine = engine;
	}

	@Override
	public void engineShown(IWallpaperEngine engine) {
	}

	@Override
	public ParcelFileDescriptor setWallpaper(String name) {
		return null;
	}

	@Override
	public void onWallpaperColorsChanged(WallpaperColors colors, int displayId) {
	}

	@Override
	public void onLocalWallpaperColorsChanged(RectF area, WallpaperColors colors, int displayId) {
	}
}
