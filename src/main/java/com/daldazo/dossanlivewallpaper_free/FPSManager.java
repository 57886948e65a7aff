package com.daldazo.dossanlivewallpaper_free;

import android.os.SystemClock;

/**
 * Paces a loop to a number of frames a second.
 */
public class FPSManager {

	private final long interval;
	private long last;

	public FPSManager(int fps) {
		interval = 1000000000L / fps;
		last = SystemClock.elapsedRealtimeNanos() - interval;
	}

	// 前の呼び出しから1/fps秒になるまでの待ち時間(ナノ秒)。遅れていれば0
	public long state() {
		long now = SystemClock.elapsedRealtimeNanos();
		long wait = Math.max(0, last + interval - now);
		last = now + wait;
		return wait;
	}
}
