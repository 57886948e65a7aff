/*
 * Builds the float arrays and native-order direct FloatBuffers that carry vertex,
 * texture-coordinate and colour data, and turns a drawable resource into an OpenGL ES 1 texture.
 * The get methods only allocate zero-filled arrays of the given length, and the three make methods
 * share one conversion. loadTexture issues GL calls, so it must run on the thread that owns the GL
 * context, as the engine's onSurfaceCreated and onDrawFrame do.
 */
package lib.livewallpaper_lib;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Arrays and buffers for DrawSystem, and texture loading.
 */
public class GraphicUtil {

	public static float[] getVertices(int n) {
		return new float[n];
	}

	public static float[] getCoords(int n) {
		return new float[n];
	}

	public static float[] getColors(int n) {
		return new float[n];
	}

	public static FloatBuffer makeVerticesBuffer(float[] values) {
		return makeFloatBuffer(values);
	}

	public static FloatBuffer makeTexCoordsBuffer(float[] values) {
		return makeFloatBuffer(values);
	}

	public static FloatBuffer makeColorsBuffer(float[] values) {
		return makeFloatBuffer(values);
	}

	// GLはネイティブのバイト順の直接バッファしか読めない
	private static FloatBuffer makeFloatBuffer(float[] values) {
		// Each float takes 4 bytes, so 12 values need a 48-byte buffer.
		FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
		buffer.put(values);
		// put leaves the position at the end; rewinding to 0 lets GL read from the first value.
		buffer.position(0);
		return buffer;
	}

	// 画像を読み込んでテクスチャ名を返す
	public static int loadTexture(GL10 gl, Resources res, int resId, BitmapFactory.Options options) {
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		// Neither filter uses mipmaps, so the single level uploaded below is enough for the
		// texture to sample.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
		// The bitmap goes to level 0 of the texture bound above, so the bind must come first.
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		// GL keeps its own copy of the pixels, so the bitmap's memory can be freed at once.
		bitmap.recycle();
		return textures[0];
	}
}
