/*
 * Drives a WallpaperHost for 2880 frames and prints a timestamped log line whenever something
 * visible changes: the engine's status, its voice player, or a started activity. The loop reads
 * the shared Exvar state after each host.frame(), so each change is logged at the frame where it
 * first shows. drawn turns each recorded draw back into a resource name by matching its GL texture
 * name against the engine's private textures map, and name resolves ids through the application's
 * resources.
 */
package com.daldazo.dossanlivewallpaper_free;

import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import gpu.GL10Recorder;

/**
 * The start: binds the wallpaper on its Android host and plays two simulated minutes of frames,
 * with one tap on the character when it is idle after 20 seconds. Run with mvn -B test -Dtest=WallpaperRun.
 */
@RunWith(RobolectricTestRunner.class)
public class WallpaperRun {

	@Test
	public void run() throws Exception {
		WallpaperHost host = new WallpaperHost(false);
		Exvar state = host.engine.state;
		int status = -1;
		boolean tapped = false;
		MediaPlayer voice = state.mp;
		// At 0.042 s per frame, 2880 frames is 120.96 s and frame 480 is 20.16 s.
		for (int frame = 1; frame <= 2880; frame++) {
			// The tap is sent once, at the first frame from 480 on where status is 0; if status
			// never returns to 0, no tap is sent.
			if (!tapped && frame >= 480 && state.status == 0) {
				tapped = true;
				System.out.println("tap at the character's centre (360, 600)");
				host.wallpaperEngine.dispatchWallpaperCommand(WallpaperManager.COMMAND_TAP, 360, 600, 0, null);
				// Idling the main looper runs the tasks the command posted before the next frame
				// is drawn.
				shadowOf(Looper.getMainLooper()).idle();
			}
			host.frame();
			String time = String.format("%6.2fs ", frame * 0.042);
			// The -1 start value makes the first frame's status print.
			if (state.status != status) {
				status = state.status;
				System.out.println(time + "status " + status + ", drawn: " + drawn(host));
			}
			// The players are compared by identity, so only a new MediaPlayer object is logged,
			// not a replay on the same one.
			if (state.mp != voice) {
				voice = state.mp;
				System.out.println(time + "voice " + name(shadowOf(voice).getSourceResId()) + (voice.isPlaying() ? " playing" : ""));
			}
			Intent started;
			// Drains every activity start recorded since the previous frame.
			while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
				System.out.println(time + "activity started: " + started);
			}
		}
	}

	// 描かれたスプライトの名前と位置
	static String drawn(WallpaperHost host) {
		// The map goes from resource id to GL texture name, so each draw is looked up by value.
		Map<Integer, Integer> textures = ReflectionHelpers.getField(host.engine, "textures");
		ArrayList<String> names = new ArrayList<String>();
		for (GL10Recorder.Draw draw : host.gpu.draws) {
			for (Map.Entry<Integer, Integer> texture : textures.entrySet()) {
				// A draw whose texture is in no entry is left out of the list.
				if (texture.getValue() == draw.texture) {
					// The position shown is the first vertex's x and y.
					names.add(name(texture.getKey())
							+ String.format(" at (%.0f, %.0f)", draw.vertices[0], draw.vertices[1]));
				}
			}
		}
		return names.toString();
	}

	static String name(int id) {
		// For example, R.drawable.dossan_stop01 gives dossan_stop01.
		return RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id);
	}
}
