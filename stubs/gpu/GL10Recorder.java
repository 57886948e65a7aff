package gpu;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.FloatBuffer;
import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GPU (not rebuilt here): a GL10 that draws nothing. It hands out texture names
 * for glGenTextures and keeps what the frame since the last glClear drew: the texture bound at
 * each glDrawArrays and the vertices it read. Every other call is accepted and ignored.
 */
public class GL10Recorder implements InvocationHandler {

	/** One glDrawArrays: the bound texture and its vertices (size floats each). */
	public static class Draw {
		public final int texture;
		public final float[] vertices;

		Draw(int texture, float[] vertices) {
			this.texture = texture;
			this.vertices = vertices;
		}
	}

	public final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[] { GL10.class }, this);
	public final List<Draw> draws = new ArrayList<Draw>();
	private int nextTexture = 1;
	private int boundTexture;
	private int vertexSize;
	private FloatBuffer vertexPointer;

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		switch (method.getName()) {
		case "glGenTextures":
			for (int i = 0; i < (Integer) args[0]; i++) {
				((int[]) args[1])[(Integer) args[2] + i] = nextTexture++;
			}
			break;
		case "glBindTexture":
			boundTexture = (Integer) args[1];
			break;
		case "glVertexPointer":
			vertexSize = (Integer) args[0];
			vertexPointer = ((FloatBuffer) args[3]).duplicate();
			break;
		case "glDrawArrays":
			float[] vertices = new float[((Integer) args[1] + (Integer) args[2]) * vertexSize];
			vertexPointer.position(0);
			vertexPointer.get(vertices);
			draws.add(new Draw(boundTexture, vertices));
			break;
		case "glClear":
			draws.clear();
			break;
		}
		Class<?> type = method.getReturnType();
		return type == int.class ? Integer.valueOf(0) : type == boolean.class ? Boolean.FALSE : null;
	}
}
