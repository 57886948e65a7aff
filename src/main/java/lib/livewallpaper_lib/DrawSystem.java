/*
 * Builds vertex, color and texture-coordinate arrays for batches of quads or triangles and draws
 * each batch with one OpenGL ES 1.x glDrawArrays call, so many sprites sharing one texture are
 * drawn together. Each quad is expanded from four corners, a position and size, or a position,
 * size and angle into two triangles of six vertices. Per-quad values such as an atlas rectangle, a
 * fade factor or an RGBA tint are repeated across those six vertices. GraphicUtil supplies the
 * float arrays and wraps them in FloatBuffers for the pointer calls. The methods keep no Java
 * state, but they share the GL context's client state: textured methods enable and then disable
 * GL_TEXTURE_2D and the texture-coordinate array, the vertex array is left enabled,
 * per-vertex-color methods leave the color array enabled, and the constant-color methods switch it
 * off again before drawing.
 */
package lib.livewallpaper_lib;

import android.graphics.Color;
import android.graphics.PointF;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds only static methods and no fields, so each call depends only on its arguments and on the
 * GL state the caller has already set: matrices, blending, shade model and the current texture
 * environment.
 */
public class DrawSystem {


	/////////////////描画関数/////////////////////////

	//描画する
	public static void draw(GL10 gl, float[] vert, int texture, int kazu){

		// Draws kazu quads, each given as four 2D corners in vert, which is 8 floats per quad, so
		// vert needs at least kazu*8 entries. Every quad shows the whole texture. The arrays are
		// sized kazu*2*6: two triangles of three vertices with two components each, so kazu=3 asks
		// for 36 floats.
		float[] vertices = GraphicUtil.getVertices(kazu*2*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);


		int myvertexIndex = 0;
		int mytexcoordIndex = 0;

		// Corners c0..c3 sit at offsets 0, 2, 4 and 6 and become triangles c0,c2,c1 and c1,c2,c3,
		// which share the c1–c2 diagonal. Together with the coordinates below, c0 samples (0,0),
		// c1 samples (1,0), c2 samples (0,1) and c3 samples (1,1). Corners are therefore expected
		// in zigzag order: two corners along one edge, then the two along the opposite edge.
		for(int i = 0;i < kazu*8;i += 8){
			vertices[myvertexIndex++] = vert[i]; 	vertices[myvertexIndex++] = vert[i+1];
			vertices[myvertexIndex++] = vert[i+4];	vertices[myvertexIndex++] = vert[i+5];
			vertices[myvertexIndex++] = vert[i+2];	vertices[myvertexIndex++] = vert[i+3];

			vertices[myvertexIndex++] = vert[i+2];	vertices[myvertexIndex++] = vert[i+3];
			vertices[myvertexIndex++] = vert[i+4];	vertices[myvertexIndex++] = vert[i+5];
			vertices[myvertexIndex++] = vert[i+6];	vertices[myvertexIndex++] = vert[i+7];

			// The twelve coordinates per quad must stay in step with the six vertices written
			// above, one (u,v) pair per vertex in the same triangle order. Reordering either block
			// alone would flip or shear the image.
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;

			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 1.0f;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		// The target is enabled before binding so the texture object named by texture is the one
		// sampled, and the wrap parameters set below apply to that object.
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		// The color array is switched off so that the constant color below is used. The
		// per-vertex-color methods in this class leave the array enabled, and while it is enabled
		// the array's colors would replace the glColor4f value.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		// An opaque white modulating color leaves texel colors unchanged when the texture
		// environment is in its default modulate mode.
		gl.glColor4f(1, 1, 1, 1);


		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		// Clamping is stored in the bound texture object, so it also holds for later draws with
		// that texture. It keeps samples at u or v near 0 or 1 from picking up texels from the
		// opposite edge.
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		// Draws six vertices per quad. With kazu of zero nothing is drawn, but the state changes
		// above still take effect.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		// Only the texture state is switched off. The vertex array stays enabled for the next
		// call.
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	public static void draw(GL10 gl, float[] vert, float[] cord, int texture, int kazu){

		// Works like the whole-texture overload, except that each quad samples a sub-rectangle of
		// the texture given in cord. cord holds four floats per quad (u, v, width, height), so it
		// needs kazu*4 entries alongside kazu*8 in vert.
		float[] vertices = GraphicUtil.getVertices(kazu*2*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);


		int myvertexIndex = 0;
		int mytexcoordIndex = 0;

		int i = 0;
		// i is recomputed as j*8 on each pass, so the corner offsets are the same as in the first
		// overload.
		for(int j = 0;j < kazu;j++){
			i = j*8;
			vertices[myvertexIndex++] = vert[i]; 	vertices[myvertexIndex++] = vert[i+1];
			vertices[myvertexIndex++] = vert[i+4];	vertices[myvertexIndex++] = vert[i+5];
			vertices[myvertexIndex++] = vert[i+2];	vertices[myvertexIndex++] = vert[i+3];

			vertices[myvertexIndex++] = vert[i+2];	vertices[myvertexIndex++] = vert[i+3];
			vertices[myvertexIndex++] = vert[i+4];	vertices[myvertexIndex++] = vert[i+5];
			vertices[myvertexIndex++] = vert[i+6];	vertices[myvertexIndex++] = vert[i+7];
		}

		i = 0;
		for(int j = 0;j < kazu;j++){
			// Each quad reads its own four cord values at j*4. For example, u=0.25, v=0.5,
			// tex_w=0.25 and tex_h=0.5 give c0 (0.25,0.5), c2 (0.25,1.0), c1 (0.5,0.5) and c3
			// (0.5,1.0).
			i = j*4;
			float u = cord[i]; 			float v = cord[i+1];
			float tex_w = cord[i+2];	float tex_h = cord[i+3];

			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;

			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v + tex_h;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		// The color array is switched off so the white constant below applies even after a
		// per-vertex-color draw.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		gl.glColor4f(1, 1, 1, 1);


		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	//描画する
	public static void draw(GL10 gl, float[] vert, float[] cord, float[] col, int texture, int kazu){

		// Adds a per-quad RGBA tint from col, four floats per quad read at j*4, like cord. colors
		// is sized kazu*4*6: four channels for each of six vertices, which is 24 floats per quad.
		float[] vertices = GraphicUtil.getVertices(kazu*2*6);
		float[] colors = GraphicUtil.getColors(kazu*4*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);

		int myvertexIndex = 0;
		int mycolorIndex = 0;
		int mytexcoordIndex = 0;

		int i = 0;
		for(int j = 0;j < kazu;j++){
			i = j*8;
			vertices[myvertexIndex++] = vert[i]; 	vertices[myvertexIndex++] = vert[i+1];
			vertices[myvertexIndex++] = vert[i+4];	vertices[myvertexIndex++] = vert[i+5];
			vertices[myvertexIndex++] = vert[i+2];	vertices[myvertexIndex++] = vert[i+3];

			vertices[myvertexIndex++] = vert[i+2];	vertices[myvertexIndex++] = vert[i+3];
			vertices[myvertexIndex++] = vert[i+4];	vertices[myvertexIndex++] = vert[i+5];
			vertices[myvertexIndex++] = vert[i+6];	vertices[myvertexIndex++] = vert[i+7];
		}

		i = 0;
		// i = j*4 indexes both cord and col, so the two arrays must list quads in the same order.
		for(int j = 0;j < kazu;j++){
			i = j*4;
			float u = cord[i]; 			float v = cord[i+1];
			float tex_w = cord[i+2];	float tex_h = cord[i+3];

			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;

			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v + tex_h;

			// Vertex arrays carry no per-triangle attribute, so the quad's color is copied to all
			// six vertices. For example, a second quad with col {1,0,0,0.5} fills colors[24..47]
			// with six copies of that red.
			for(int n = 0; n < 6; n++){
				colors[mycolorIndex++] = col[i]; 	colors[mycolorIndex++] = col[i+1];
				colors[mycolorIndex++] = col[i+2]; 	colors[mycolorIndex++] = col[i+3];
			}
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		// The color array is enabled and stays enabled after return. The constant-color methods
		// disable it again before their own draw.
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	//描画する(PointF用)
	public static void draw(GL10 gl, PointF[] pvert, int texture, int kazu){

		// Flattens four PointF per quad into the 8-float corner layout, keeping the same zigzag
		// corner order, then hands off to the whole-texture float overload. pvert needs kazu*4
		// points. A new float array is allocated on every call.
		float[] myvertices = new float[kazu*8];
		int myvertexIndex = 0;

		// i advances four points per quad, and each point's x and y are written next to each
		// other.
		for(int i = 0;i < kazu*4;i = i+4){
			myvertices[myvertexIndex++] = pvert[i].x; 		myvertices[myvertexIndex++] = pvert[i].y;
			myvertices[myvertexIndex++] = pvert[i+1].x;		myvertices[myvertexIndex++] = pvert[i+1].y;
			myvertices[myvertexIndex++] = pvert[i+2].x;		myvertices[myvertexIndex++] = pvert[i+2].y;
			myvertices[myvertexIndex++] = pvert[i+3].x;		myvertices[myvertexIndex++] = pvert[i+3].y;
		}

		draw(gl, myvertices, texture, kazu);
	}

	//描画する(PointF用)
	public static void draw(GL10 gl, PointF[] pvert, float[] cord, int texture, int kazu){

		// Same flattening as the previous overload, but the result goes to the atlas overload, so
		// cord still needs kazu*4 values.
		float[] myvertices = new float[kazu*8];
		int myvertexIndex = 0;

		for(int i = 0;i < kazu*4;i = i+4){
			myvertices[myvertexIndex++] = pvert[i].x; 		myvertices[myvertexIndex++] = pvert[i].y;
			myvertices[myvertexIndex++] = pvert[i+1].x;		myvertices[myvertexIndex++] = pvert[i+1].y;
			myvertices[myvertexIndex++] = pvert[i+2].x;		myvertices[myvertexIndex++] = pvert[i+2].y;
			myvertices[myvertexIndex++] = pvert[i+3].x;		myvertices[myvertexIndex++] = pvert[i+3].y;
		}

		draw(gl, myvertices, cord, texture, kazu);
	}

	//描画する
	public static void drawMin(GL10 gl, float[] vert, int texture, int kazu){

		// Each quad is given by four floats, centre x, centre y, width and height, and is
		// converted into the four-corner layout expected by the whole-texture draw.
		float[] myvertices = new float[kazu*8];
		int myvertexIndex = 0;

		for(int i = 0;i < kazu*4;i += 4){
			// Half the width and height are added to and subtracted from the centre. For example,
			// centre (10,20) with width 4 and height 6 gives left 8, right 12, top 23 and bottom
			// 17, where top is the larger y.
			float left = vert[i] + vert[i+2] * -0.5f;
			float right = vert[i] + vert[i+2] * 0.5f;
			float top = vert[i+1] + vert[i+3] * 0.5f;
			float bottom = vert[i+1] + vert[i+3] * -0.5f;

			// The order left-top, right-top, left-bottom, right-bottom puts texture (0,0) at the
			// larger-y left corner and v=1 along the smaller-y edge.
			myvertices[myvertexIndex++] = left; 	myvertices[myvertexIndex++] = top;
			myvertices[myvertexIndex++] = right;	myvertices[myvertexIndex++] = top;
			myvertices[myvertexIndex++] = left;	myvertices[myvertexIndex++] = bottom;

			myvertices[myvertexIndex++] = right;	myvertices[myvertexIndex++] = bottom;
		}

		draw(gl, myvertices, texture, kazu);
	}

	/////////////////描画関数/////////////////////////

	//描画する
	public static void draw3D(GL10 gl, float[] vert, int texture, int kazu){

		// 3D version of the whole-texture draw. vert holds twelve floats per quad, with xyz
		// corners c0 at offset 0, c1 at 3, c2 at 6 and c3 at 9. vertices holds kazu*3*6 floats,
		// which is 18 per quad, while coordinates stay 2D at 12 per quad.
		float[] vertices = GraphicUtil.getVertices(kazu*3*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);

		int myvertexIndex = 0;
		int mytexcoordIndex = 0;

		// Uses the same c0,c2,c1 and c1,c2,c3 split as the 2D draws, copying three floats per
		// corner. For example, c2 is read from i+6..i+8.
		for(int i = 0;i < kazu*12;i += 12){
			vertices[myvertexIndex++] = vert[i]; 	vertices[myvertexIndex++] = vert[i+1];
			vertices[myvertexIndex++] = vert[i+2];	vertices[myvertexIndex++] = vert[i+6];
			vertices[myvertexIndex++] = vert[i+7];	vertices[myvertexIndex++] = vert[i+8];
			vertices[myvertexIndex++] = vert[i+3];	vertices[myvertexIndex++] = vert[i+4];
			vertices[myvertexIndex++] = vert[i+5];

			vertices[myvertexIndex++] = vert[i+3];	vertices[myvertexIndex++] = vert[i+4];
			vertices[myvertexIndex++] = vert[i+5];	vertices[myvertexIndex++] = vert[i+6];
			vertices[myvertexIndex++] = vert[i+7];	vertices[myvertexIndex++] = vert[i+8];
			vertices[myvertexIndex++] = vert[i+9];	vertices[myvertexIndex++] = vert[i+10];
			vertices[myvertexIndex++] = vert[i+11];

			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;

			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 1.0f;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		// Size 3 tells GL that each vertex has x, y and z. It must match the three-float packing
		// above, or every vertex after the first would be read from the wrong offset.
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		gl.glColor4f(1, 1, 1, 1);


		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		// Still six vertices per quad, since one vertex stays one vertex whatever its component
		// count.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	public static void draw3D(GL10 gl, float[] vert, float[] cord, int texture, int kazu){

		// 3D atlas variant: the corners are laid out as in the previous method, and the rectangle
		// mapping is the same as in the 2D atlas draw, with cord holding kazu*4 floats.
		float[] vertices = GraphicUtil.getVertices(kazu*3*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);

		int myvertexIndex = 0;
		int mytexcoordIndex = 0;

		for(int i = 0;i < kazu*12;i += 12){
			vertices[myvertexIndex++] = vert[i]; 	vertices[myvertexIndex++] = vert[i+1];
			vertices[myvertexIndex++] = vert[i+2];	vertices[myvertexIndex++] = vert[i+6];
			vertices[myvertexIndex++] = vert[i+7];	vertices[myvertexIndex++] = vert[i+8];
			vertices[myvertexIndex++] = vert[i+3];	vertices[myvertexIndex++] = vert[i+4];
			vertices[myvertexIndex++] = vert[i+5];

			vertices[myvertexIndex++] = vert[i+3];	vertices[myvertexIndex++] = vert[i+4];
			vertices[myvertexIndex++] = vert[i+5];	vertices[myvertexIndex++] = vert[i+6];
			vertices[myvertexIndex++] = vert[i+7];	vertices[myvertexIndex++] = vert[i+8];
			vertices[myvertexIndex++] = vert[i+9];	vertices[myvertexIndex++] = vert[i+10];
			vertices[myvertexIndex++] = vert[i+11];
		}

		// The loop walks cord directly in steps of four, one quad's u, v, width and height per
		// pass.
		for(int i = 0;i < kazu*4;i+=4){
			float u = cord[i]; 			float v = cord[i+1];
			float tex_w = cord[i+2];	float tex_h = cord[i+3];

			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;

			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v + tex_h;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		// The color array is disabled before the constant white is set, for the same reason as in
		// the 2D draws.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glColor4f(1, 1, 1, 1);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	public static void draw3D(GL10 gl, float[] vert, float[] cord, float al, int texture, int kazu){

		// Same as the 3D atlas draw, plus one fade factor al that applies to every quad in the
		// batch.
		float[] vertices = GraphicUtil.getVertices(kazu*3*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);

		int myvertexIndex = 0;
		int mytexcoordIndex = 0;

		int i = 0;
		for(int j = 0;j < kazu;j++){
			i = j*12;
			vertices[myvertexIndex++] = vert[i]; 	vertices[myvertexIndex++] = vert[i+1];
			vertices[myvertexIndex++] = vert[i+2];	vertices[myvertexIndex++] = vert[i+6];
			vertices[myvertexIndex++] = vert[i+7];	vertices[myvertexIndex++] = vert[i+8];
			vertices[myvertexIndex++] = vert[i+3];	vertices[myvertexIndex++] = vert[i+4];
			vertices[myvertexIndex++] = vert[i+5];

			vertices[myvertexIndex++] = vert[i+3];	vertices[myvertexIndex++] = vert[i+4];
			vertices[myvertexIndex++] = vert[i+5];	vertices[myvertexIndex++] = vert[i+6];
			vertices[myvertexIndex++] = vert[i+7];	vertices[myvertexIndex++] = vert[i+8];
			vertices[myvertexIndex++] = vert[i+9];	vertices[myvertexIndex++] = vert[i+10];
			vertices[myvertexIndex++] = vert[i+11];
		}

		i = 0;
		for(int j = 0;j < kazu;j++){
			i = j*4;
			float u = cord[i]; 			float v = cord[i+1];
			float tex_w = cord[i+2];	float tex_h = cord[i+3];

			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;

			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v + tex_h;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		// All four channels are scaled by al, so al=0.5 gives (0.5,0.5,0.5,0.5) and RGB fades
		// along with alpha. This is the form premultiplied-alpha blending expects when the texture
		// is modulated by this color.
		gl.glColor4f(1*al, 1*al, 1*al, al);


		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	/////////////
	//ポリゴン一枚描画関数/////

	//3DPointを４つ指定するドローポリゴン
	public static void drawPolygon(GL10 gl, float[] vert, float[] col, int kazu){

		// Draws untextured quads with xyz corners, twelve floats per quad, each filled with one
		// RGBA color from col at four floats per quad.
		float[] vertices = GraphicUtil.getVertices(kazu*3*6);
		float[] colors = GraphicUtil.getColors(kazu*4*6);

		int vertexIndex = 0;
		int colorIndex = 0;

		int i = 0;
		for(int j = 0;j < kazu;j++){
			i = j*12;
			// Splits each quad as a fan around c0, giving triangles c0,c1,c2 and c0,c2,c3. Corners
			// are therefore expected in order around the perimeter, unlike the zigzag order of the
			// draw methods. The square (0,0),(1,0),(1,1),(0,1) fills completely here, but in the
			// draw family those four corners would give two overlapping triangles.
			vertices[vertexIndex++] = vert[i]; 		vertices[vertexIndex++] = vert[i+1];
			vertices[vertexIndex++] = vert[i+2]; 		vertices[vertexIndex++] = vert[i+3];
			vertices[vertexIndex++] = vert[i+4]; 		vertices[vertexIndex++] = vert[i+5];
			vertices[vertexIndex++] = vert[i+6]; 		vertices[vertexIndex++] = vert[i+7];
			vertices[vertexIndex++] = vert[i+8];

			vertices[vertexIndex++] = vert[i];			vertices[vertexIndex++] = vert[i+1];
			vertices[vertexIndex++] = vert[i+2];		vertices[vertexIndex++] = vert[i+6];
			vertices[vertexIndex++] = vert[i+7];		vertices[vertexIndex++] = vert[i+8];
			vertices[vertexIndex++] = vert[i+9];		vertices[vertexIndex++] = vert[i+10];
			vertices[vertexIndex++] = vert[i+11];
		}

		// Six copies of each quad's four color floats, one copy per vertex, so the colors stay
		// aligned with the fan order above.
		for(int j = 0;j < kazu;j++){
			i = j*4;
			for(int n = 0; n < 6; n++){
				colors[colorIndex++] = col[i]; colors[colorIndex++] = col[i+1];
				colors[colorIndex++] = col[i+2]; colors[colorIndex++] = col[i+3];
			}
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		// Texturing is not touched here. The textured methods in this class disable GL_TEXTURE_2D
		// before returning, so after them this draws plain color.
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		// The color array is left enabled on return.
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);
	}

	//3DpointとThTx
	public static void drawPolygon(GL10 gl, float[] vert, float[] col, int texture, int kazu){

		// Uses the same perimeter-order fan split as the untextured version, stretches the whole
		// texture over each quad, and tints it with col.
		float[] vertices = GraphicUtil.getVertices(kazu*3*6);
		float[] colors = GraphicUtil.getColors(kazu*4*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);


		int myvertexIndex = 0;
		int colorIndex = 0;
		int mytexcoordIndex = 0;

		int i = 0;
		// i serves as the 12-float corner offset in this loop and is then reused as the 4-float
		// color offset in the next loop.
		for(int j = 0;j < kazu;j++){
			i = j*12;
			vertices[myvertexIndex++] = vert[i]; 		vertices[myvertexIndex++] = vert[i+1];
			vertices[myvertexIndex++] = vert[i+2]; 		vertices[myvertexIndex++] = vert[i+3];
			vertices[myvertexIndex++] = vert[i+4]; 		vertices[myvertexIndex++] = vert[i+5];
			vertices[myvertexIndex++] = vert[i+6]; 		vertices[myvertexIndex++] = vert[i+7];
			vertices[myvertexIndex++] = vert[i+8];

			vertices[myvertexIndex++] = vert[i];			vertices[myvertexIndex++] = vert[i+1];
			vertices[myvertexIndex++] = vert[i+2];		vertices[myvertexIndex++] = vert[i+6];
			vertices[myvertexIndex++] = vert[i+7];		vertices[myvertexIndex++] = vert[i+8];
			vertices[myvertexIndex++] = vert[i+9];		vertices[myvertexIndex++] = vert[i+10];
			vertices[myvertexIndex++] = vert[i+11];

			// The coordinates follow the fan order: c0 samples (0,1), c1 (0,0), c2 (1,0) and c3
			// (1,1). Texture v=0 therefore lies along the c1–c2 edge and v=1 along c3–c0.
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;

			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 1.0f;
		}

		for(int j = 0;j < kazu;j++){
			i = j*4;
			for(int n = 0; n < 6; n++){
				colors[colorIndex++] = col[i]; colors[colorIndex++] = col[i+1];
				colors[colorIndex++] = col[i+2]; colors[colorIndex++] = col[i+3];
			}
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	//三角の3Dpointを三つ指定するだけでいいドローポリゴン
	public static void drawPolygonTriangle(GL10 gl, float[] vert, float[] col, int kazu){

		// Draws separate triangles. vert holds nine floats per triangle (three xyz points) and is
		// copied without reordering. col holds four floats per triangle, repeated for its three
		// vertices. The arrays are sized kazu*3*3 and kazu*4*3.
		float[] vertices = GraphicUtil.getVertices(kazu*3*3);
		float[] colors = GraphicUtil.getColors(kazu*4*3);

		int vertexIndex = 0;
		int colorIndex = 0;

		int i = 0;
		// Only the first kazu*9 floats of vert are read, so a longer array can be passed with a
		// smaller kazu.
		for(i = 0; i < kazu * 9; i++){
			vertices[vertexIndex++] = vert[i];
		}

		// i steps four floats through col, and the inner loop writes three copies. For example,
		// kazu=2 fills 24 floats: the first 12 from col[0..3] and the next 12 from col[4..7].
		for(i = 0; i < kazu* 4; i += 4){
			for(int j = 0; j < 3; j++){
				colors[colorIndex++] = col[i]; colors[colorIndex++] = col[i+1];
				colors[colorIndex++] = col[i+2]; colors[colorIndex++] = col[i+3];
			}
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		// Three vertices per triangle, so kazu*3 rather than the six per quad used elsewhere.
		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*3);
	}

	//三角ポリゴンにテクスチャと色をつけて描画する
	public static void drawPolygonTriangle(GL10 gl, float[] vert, float[] cord, float[] col, int texture, int kazu){

		// Textured and tinted triangles. cord holds six floats per triangle, one (u,v) pair per
		// vertex in the same order as vert, copied as given. col gives one RGBA value per
		// triangle.
		float[] vertices = GraphicUtil.getVertices(kazu*3*3);
		float[] colors = GraphicUtil.getColors(kazu*4*3);
		float[] coords = GraphicUtil.getCoords(kazu*2*3);


		int vertexIndex = 0;
		int colorIndex = 0;
		int mytexcoordIndex = 0;

		int i = 0;
		for(i = 0; i < kazu * 9; i++){
			vertices[vertexIndex++] = vert[i];
		}

		for(i = 0; i < kazu* 4; i += 4){
			for(int j = 0; j < 3; j++){
				colors[colorIndex++] = col[i]; colors[colorIndex++] = col[i+1];
				colors[colorIndex++] = col[i+2]; colors[colorIndex++] = col[i+3];
			}
		}

		// Texture coordinates are copied without change, so any atlas offset must already be in
		// cord.
		for(i = 0; i < kazu * 6; i++){
			coords[mytexcoordIndex++] = cord[i];
		}


		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	public static void drawPolygonTriangle(GL10 gl, float[] vert, float[] cord,int texture, int kazu){

		// Textured triangles without a tint. vert and cord have the same layout as in the previous
		// overload, and the constant white is used in place of a color array.
		float[] vertices = GraphicUtil.getVertices(kazu*3*3);
		float[] coords = GraphicUtil.getCoords(kazu * 2 * 3);


		int vertexIndex = 0;
		int mytexcoordIndex = 0;

		int i = 0;
		for(i = 0; i < kazu * 9; i++){
			vertices[vertexIndex++] = vert[i];
		}

		for(i = 0; i < kazu * 6; i++){
			coords[mytexcoordIndex++] = cord[i];
		}


		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		// The color array is switched off so the white constant takes effect after any
		// per-vertex-color draw.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glColor4f(1, 1, 1, 1);


		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}


	//三角の3Dpointを三つ指定するだけでいいドローポリゴン　頂点ごとに色を指定する版
	public static void drawPolygonTriangleEvo(GL10 gl, float[] vert, float[] col, int kazu){

		// Untextured triangles with one RGBA per vertex, so col needs twelve floats per triangle.
		// The colors at the three vertices are blended across the face when the shade model is
		// smooth.
		float[] vertices = GraphicUtil.getVertices(kazu*3*3);
		float[] colors = GraphicUtil.getColors(kazu*4*3);

		int vertexIndex = 0;
		int colorIndex = 0;

		int i = 0;
		for(i = 0; i < kazu * 9; i++){
			vertices[vertexIndex++] = vert[i];
		}

		// Copied straight through: triangle t's vertices take col[12t..12t+3], col[12t+4..12t+7]
		// and col[12t+8..12t+11].
		for(i = 0; i < kazu * 12; i++){
			colors[colorIndex++] = col[i];
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*3);
	}

	//三角の3Dpointを三つ指定するだけでいいドローポリゴン＃２　頂点ごとに色を指定する版
	public static void drawPolygonTriangleEvo(GL10 gl, float[] vert, float[] cord, float[] col, int texture, int kazu){

		// Textured triangles with per-vertex colors. cord holds six floats and col twelve floats
		// per triangle, both in the same vertex order as vert.
		float[] vertices = GraphicUtil.getVertices(kazu*3*3);
		float[] colors = GraphicUtil.getColors(kazu*4*3);
		float[] coords = GraphicUtil.getCoords(kazu * 2 * 3);


		int vertexIndex = 0;
		int colorIndex = 0;
		int mytexcoordIndex = 0;

		int i = 0;
		for(i = 0; i < kazu * 9; i++){
			vertices[vertexIndex++] = vert[i];
		}

		for(i = 0; i < kazu * 12; i++){
			colors[colorIndex++] = col[i];
		}

		// Coordinates are copied straight through, one (u,v) pair per vertex.
		for(i = 0; i < kazu * 6; i++){
			coords[mytexcoordIndex++] = cord[i];
		}


		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	//ポリゴン一枚描画関数/////
	/////////////

	//////2D///////
	//描画する
	public static void draw2D(GL10 gl, float[] x, float[] y, float[] s, float[] al, float[] cord,  int texture, int kazu){

		// Parallel arrays describe the quads: quad i is an axis-aligned square with corner
		// (x[i],y[i]) and side s[i], faded by al[i] and mapped to the atlas rectangle at
		// cord[i*4]. x, y, s and al each need kazu entries.
		float[] vertices = GraphicUtil.getVertices(kazu*2*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);
		float[] colors = GraphicUtil.getColors(kazu*4*6);

		int myvertexIndex = 0;
		int mytexcoordIndex = 0;
		int colorIndex = 0;


		for(int i = 0;i < kazu;i++){

			// The six vertices are written directly without a corner array. For example, x=2, y=3,
			// s=4 gives (2,3),(2,7),(6,3) and then (6,3),(2,7),(6,7).
			vertices[myvertexIndex++] = x[i]; 			vertices[myvertexIndex++] = y[i];
			vertices[myvertexIndex++] = x[i]; 			vertices[myvertexIndex++] = y[i] + s[i];
			vertices[myvertexIndex++] = x[i] + s[i]; 	vertices[myvertexIndex++] = y[i];
			vertices[myvertexIndex++] = x[i] + s[i]; 	vertices[myvertexIndex++] = y[i];
			vertices[myvertexIndex++] = x[i]; 			vertices[myvertexIndex++] = y[i] + s[i];
			vertices[myvertexIndex++] = x[i] + s[i];	vertices[myvertexIndex++] = y[i] + s[i];

			// al goes into all four channels of all six vertices, so al=0.25 gives
			// (0.25,0.25,0.25,0.25), which fades RGB together with alpha.
			for(int j = 0; j < 6; j++){
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = 1*al[i];
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = al[i];
			}
		}

		// The coordinates pair with the vertices so that (x,y) samples (u,v), and v grows as y
		// grows.
		for(int i = 0;i < kazu*4;i += 4){
			float u = cord[i]; 			float v = cord[i+1];
			float tex_w = cord[i+2];	float tex_h = cord[i+3];

			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;

			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v + tex_h;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		// Per-quad fade values need the color array, which stays enabled after return.
		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	public static void draw2D(GL10 gl, float[] x, float[] y, float[] s, float[] al,  int texture, int kazu){

		// Same squares and per-quad fade as the previous overload, but each quad shows the whole
		// texture.
		float[] vertices = GraphicUtil.getVertices(kazu*2*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);
		float[] colors = GraphicUtil.getColors(kazu*4*6);

		int myvertexIndex = 0;
		int mytexcoordIndex = 0;
		int colorIndex = 0;


		for(int i = 0;i < kazu;i++){

			vertices[myvertexIndex++] = x[i]; 			vertices[myvertexIndex++] = y[i];
			vertices[myvertexIndex++] = x[i]; 			vertices[myvertexIndex++] = y[i] + s[i];
			vertices[myvertexIndex++] = x[i] + s[i]; 	vertices[myvertexIndex++] = y[i];
			vertices[myvertexIndex++] = x[i] + s[i]; 	vertices[myvertexIndex++] = y[i];
			vertices[myvertexIndex++] = x[i]; 			vertices[myvertexIndex++] = y[i] + s[i];
			vertices[myvertexIndex++] = x[i] + s[i];	vertices[myvertexIndex++] = y[i] + s[i];

			for(int j = 0; j < 6; j++){
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = 1*al[i];
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = al[i];
			}
		}

		// The loop counts by four only so that it runs kazu times. Each pass writes twelve fixed
		// coordinates.
		for(int i = 0;i < kazu*4;i += 4){
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;

			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 1.0f;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	//描画する
	public static void draw2D(GL10 gl, float[] x, float[] y, float[] s, float[] r, float[] al, float[] cord,  int texture, int kazu){

		// Draws squares of side s[i] rotated by r[i] degrees about their centre (x[i]+s[i]/2,
		// y[i]+s[i]/2), with fade al[i] and atlas rectangle cord[i*4..i*4+3].
		float[] vertices = GraphicUtil.getVertices(kazu*2*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);
		float[] colors = GraphicUtil.getColors(kazu*4*6);

		int myvertexIndex = 0;
		int mytexcoordIndex = 0;
		int colorIndex = 0;


		for(int i = 0;i < kazu;i++){

			// r is corrected in place, so the caller's array is changed. Only one step of 360 is
			// applied: 370 becomes 10 and -30 becomes 330, but 730 becomes 370 and exactly 360 is
			// kept. The trigonometry below accepts any angle, so only the stored value is
			// affected.
			if(r[i] > 360){
				r[i] -= 360;
			}
			if(r[i] < 0){
				r[i] += 360;
			}

			// 中心から角までの距離で最初の角を求める
			float d = s[i]/2;
			// The half-diagonal is d times the square root of 2. For s=2, d=1 and radius is about
			// 1.414, measured from the centre (x+d, y+d).
			double radius = Math.sqrt(d * d + d * d);
			// 225 degrees points from the centre to the lower-left corner. With r=0, cos and sin
			// of 225° are both -0.707, so p1 lands on (x,y), the corner of the unrotated square.
			double p1x = x[i] + d + Math.cos(Math.PI/180*(225+r[i])) * radius;
			double p1y = y[i] + d + Math.sin(Math.PI/180*(225+r[i])) * radius;

			// From p1 the code walks the edges one at a time, each s long, along r, then 90+r,
			// then 180+r, giving p2, p3 and p4. For example, with x=y=0, s=2 and r=90: p1=(2,0),
			// p2=(2,2), p3=(0,2) and p4=(0,0), a quarter turn from +x toward +y.
			double p2x = Math.cos(Math.PI/180*r[i]) * s[i] + p1x;
			double p2y = Math.sin(Math.PI/180*r[i]) * s[i] + p1y;

			double p3x = Math.cos(Math.PI/180*(90+r[i])) * s[i] + p2x;
			double p3y = Math.sin(Math.PI/180*(90+r[i])) * s[i] + p2y;

			double p4x = Math.cos(Math.PI/180*(180+r[i])) * s[i] + p3x;
			double p4y = Math.sin(Math.PI/180*(180+r[i])) * s[i] + p3y;

			// The triangles p1,p4,p2 and p2,p4,p3 use the same order as the unrotated overload,
			// with p1 in place of (x,y), p4 in place of (x,y+s) and p2 in place of (x+s,y), so the
			// atlas mapping below carries over unchanged.
			vertices[myvertexIndex++] = (float)p1x; 			vertices[myvertexIndex++] = (float)p1y;
			vertices[myvertexIndex++] = (float)p4x; 			vertices[myvertexIndex++] = (float)p4y;
			vertices[myvertexIndex++] = (float)p2x; 			vertices[myvertexIndex++] = (float)p2y;
			vertices[myvertexIndex++] = (float)p2x; 			vertices[myvertexIndex++] = (float)p2y;
			vertices[myvertexIndex++] = (float)p4x; 			vertices[myvertexIndex++] = (float)p4y;
			vertices[myvertexIndex++] = (float)p3x;	vertices[myvertexIndex++] = (float)p3y;

			for(int j = 0; j < 6; j++){
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = 1*al[i];
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = al[i];
			}
		}

		// Same atlas mapping as the unrotated square, applied in the rotated frame so the image
		// turns with the quad.
		for(int i = 0;i < kazu*4;i = i+4){
			float u = cord[i]; 			float v = cord[i+1];
			float tex_w = cord[i+2];	float tex_h = cord[i+3];

			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;

			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v + tex_h;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}


	//////2D///////
	//描画する
	public static void draw2D(GL10 gl, float[] x, float[] y, float[] sx, float[] sy, float[] r, float[] al, int[] col, float[] cord,  int texture, int kazu){

		// Draws rectangles sx[i] by sy[i] rotated by r[i] degrees about their centre, tinted by
		// the packed color int col[i] and faded by al[i]. x, y, sx, sy, r, al and col each need
		// kazu entries, and cord needs kazu*4.
		float[] vertices = GraphicUtil.getVertices(kazu*2*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);
		float[] colors = GraphicUtil.getColors(kazu*4*6);

		int myvertexIndex = 0;
		int mytexcoordIndex = 0;
		int colorIndex = 0;


		for(int i = 0;i < kazu;i++){
			// Same single-step, in-place angle correction as the square overload.
			if(r[i] > 360){
				r[i] -= 360;
			}
			if(r[i] < 0){
				r[i] += 360;
			}

			float dx = sx[i]/2;	float dy = sy[i]/2;
			// rad adds the corner angle atan2(dy,dx) to the rotation, and the extra 180° points to
			// the lower-left corner. For example, sx=4, sy=2, r=0 gives dx=2, dy=1, radius √5 and
			// an offset of (-2,-1), so p1=(x,y).
			double radius = Math.sqrt(dx * dx + dy * dy);
			double rad = (180+r[i]) * (Math.PI/180) + Math.atan2(dy, dx);

			double p1x = x[i] + dx + Math.cos(rad) * radius;
			double p1y = y[i] + dy + Math.sin(rad) * radius;

			// The edges are walked as sx along r, sy along 90+r, and sx back along 180+r.
			// Continuing the example with x=y=0, this gives p2=(4,0), p3=(4,2) and p4=(0,2).
			double p2x = Math.cos(Math.PI/180*r[i]) * sx[i] + p1x;
			double p2y = Math.sin(Math.PI/180*r[i]) * sx[i] + p1y;

			double p3x = Math.cos(Math.PI/180*(90+r[i])) * sy[i] + p2x;
			double p3y = Math.sin(Math.PI/180*(90+r[i])) * sy[i] + p2y;

			double p4x = Math.cos(Math.PI/180*(180+r[i])) * sx[i] + p3x;
			double p4y = Math.sin(Math.PI/180*(180+r[i])) * sx[i] + p3y;

			vertices[myvertexIndex++] = (float)p1x; 			vertices[myvertexIndex++] = (float)p1y;
			vertices[myvertexIndex++] = (float)p4x; 			vertices[myvertexIndex++] = (float)p4y;
			vertices[myvertexIndex++] = (float)p2x; 			vertices[myvertexIndex++] = (float)p2y;
			vertices[myvertexIndex++] = (float)p2x; 			vertices[myvertexIndex++] = (float)p2y;
			vertices[myvertexIndex++] = (float)p4x; 			vertices[myvertexIndex++] = (float)p4y;
			vertices[myvertexIndex++] = (float)p3x;	vertices[myvertexIndex++] = (float)p3y;

			// Color.red, green and blue return 0–255. These are scaled to 0–1 and then by al, and
			// the alpha channel is set to al, so the alpha byte of col is not used. For example,
			// col (255,128,0) with al=0.5 gives (0.5, about 0.251, 0, 0.5).
			float colorScale = 1/255f;
			int cR = Color.red(col[i]);
			int cG = Color.green(col[i]);
			int cB = Color.blue(col[i]);

			// The tint is repeated for all six vertices so the whole rectangle has one flat color.
			for(int j = 0; j < 6; j++){
				colors[colorIndex++] = cR*colorScale*al[i]; colors[colorIndex++] = cG*colorScale*al[i];
				colors[colorIndex++] = cB*colorScale*al[i]; colors[colorIndex++] = al[i];
			}

		}

		for(int i = 0;i < kazu*4;i = i+4){
			float u = cord[i]; 			float v = cord[i+1];
			float tex_w = cord[i+2];	float tex_h = cord[i+3];

			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;

			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v + tex_h;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	//背景（四隅に色指定）
	public static void drawBg(GL10 gl, float x, float y, float s, int[] col, int texture){

		// Draws a single square as four vertices in strip order: (x,y), (x+s,y), (x,y+s),
		// (x+s,y+s). A triangle strip forms v0,v1,v2 and v1,v2,v3 from these, so no vertex is
		// repeated.
		float[] vertices = {
				x         ,y    ,
				x + s,y    ,
				x         ,y + s,
				x + s,y + s
		};

		// Four vertices with four floats each.
		float[] colors = GraphicUtil.getColors(4*4);
		int colorIndex = 0;

		// The whole texture is mapped so that (x,y) samples (0,0) and (x+s,y+s) samples (1,1).
		float[] coords = {
				0.0f,0.0f,
				1.0f,0.0f,
				0.0f,1.0f,
				1.0f,1.0f
		};

		// col needs four ints, one per corner in vertex order: col[0] at (x,y), col[1] at (x+s,y),
		// col[2] at (x,y+s), col[3] at (x+s,y+s). Alpha is fixed at 1. With smooth shading the
		// four colors blend into a gradient across the square.
		for(int i = 0; i < 4; i++){
			float colorScale = 1/255f;
			float cR = Color.red(col[i])*colorScale;
			float cG = Color.green(col[i])*colorScale;
			float cB = Color.blue(col[i])*colorScale;

			colors[colorIndex++] = cR; colors[colorIndex++] = cG;
			colors[colorIndex++] = cB; colors[colorIndex++] = 1;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		// A strip of four vertices draws the two triangles that make up the square.
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	//背景バーテックス版
	public static void drawBg(GL10 gl, float x, float y, float s, int texture){

		// Same single square in strip order as the corner-colored overload, drawn with constant
		// white in place of corner colors.
		float[] vertices = {
				x    ,y    ,
				x + s,y    ,
				x    ,y + s,
				x + s,y + s
		};

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);

		float[] coords = {
				0.0f,0.0f,
				1.0f,0.0f,
				0.0f,1.0f,
				1.0f,1.0f
		};

		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2,  GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		// The color array is switched off so the white constant applies after any corner-colored
		// or per-vertex-color draw.
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);

		gl.glColor4f(1, 1, 1, 1);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);

		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	//描画する　回転に対応させる
	public static void draw2D(GL10 gl, float[] vert, float[] al, int texture, int kazu){

		// Takes quads as four explicit 2D corners, eight floats in the same zigzag order as draw,
		// so already rotated or skewed corners can be passed. Each quad gets its own fade value
		// al[i] and shows the whole texture.
		float[] vertices = GraphicUtil.getVertices(kazu*2*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);
		float[] colors = GraphicUtil.getColors(kazu*4*6);

		int myvertexIndex = 0;
		int mytexcoordIndex = 0;
		int colorIndex = 0;

		for(int i = 0;i < kazu;i++){
			// k is the quad's first corner offset. The split c0,c2,c1 and c1,c2,c3 matches the
			// draw family.
			int k = i*8;

			vertices[myvertexIndex++] = vert[k]; 	vertices[myvertexIndex++] = vert[k+1];
			vertices[myvertexIndex++] = vert[k+4];	vertices[myvertexIndex++] = vert[k+5];
			vertices[myvertexIndex++] = vert[k+2];	vertices[myvertexIndex++] = vert[k+3];

			vertices[myvertexIndex++] = vert[k+2];	vertices[myvertexIndex++] = vert[k+3];
			vertices[myvertexIndex++] = vert[k+4];	vertices[myvertexIndex++] = vert[k+5];
			vertices[myvertexIndex++] = vert[k+6];	vertices[myvertexIndex++] = vert[k+7];

			// al[i] fills all four channels of the quad's six vertices, as in the other fade
			// overloads.
			for(int j = 0; j < 6; j++){
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = 1*al[i];
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = al[i];
			}
		}

		// Runs kazu times and writes the fixed full-texture coordinates for each quad.
		for(int i = 0;i < kazu*4;i += 4){

			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;

			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 1.0f;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	///////描画する　クリッピング優先　さらにカラーもつける
	public static void draw2D(GL10 gl, float[] vert, float[] cord, float[] al, int texture, int kazu){

		// Explicit-corner quads as in the previous overload, but each samples its own atlas
		// rectangle from cord and is faded by al[i].
		float[] vertices = GraphicUtil.getVertices(kazu*2*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);
		float[] colors = GraphicUtil.getColors(kazu*4*6);

		int myvertexIndex = 0;
		int mytexcoordIndex = 0;
		int colorIndex = 0;


		for(int i = 0;i < kazu;i++){
			int k = i*8;
			vertices[myvertexIndex++] = vert[k]; 	vertices[myvertexIndex++] = vert[k+1];
			vertices[myvertexIndex++] = vert[k+4];	vertices[myvertexIndex++] = vert[k+5];
			vertices[myvertexIndex++] = vert[k+2];	vertices[myvertexIndex++] = vert[k+3];

			vertices[myvertexIndex++] = vert[k+2];	vertices[myvertexIndex++] = vert[k+3];
			vertices[myvertexIndex++] = vert[k+4];	vertices[myvertexIndex++] = vert[k+5];
			vertices[myvertexIndex++] = vert[k+6];	vertices[myvertexIndex++] = vert[k+7];

			for(int j = 0; j < 6; j++){
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = 1*al[i];
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = al[i];
			}
		}

		// Same rectangle-to-corner mapping as the other atlas methods: c0 takes (u,v), c2 takes
		// (u,v+h), c1 takes (u+w,v) and c3 takes (u+w,v+h).
		for(int i = 0;i < kazu*4;i = i+4){

			float u = cord[i]; 			float v = cord[i+1];
			float tex_w = cord[i+2];	float tex_h = cord[i+3];

			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;

			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v;
			coords[mytexcoordIndex++] = u;			coords[mytexcoordIndex++] = v + tex_h;
			coords[mytexcoordIndex++] = u + tex_w; 	coords[mytexcoordIndex++] = v + tex_h;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	//描画する
	public static void draw2DbyCenter(GL10 gl, float[] x, float[] y, float[] s, float[] al,  int texture, int kazu){

		// Squares centred on (x[i],y[i]) with side s[i], faded by al[i] and showing the whole
		// texture. The vertex order matches the corner-based square overload, so the texture faces
		// the same way.
		float[] vertices = GraphicUtil.getVertices(kazu*2*6);
		float[] coords = GraphicUtil.getCoords(kazu*2*6);
		float[] colors = GraphicUtil.getColors(kazu*4*6);

		int myvertexIndex = 0;
		int mytexcoordIndex = 0;
		int colorIndex = 0;


		for(int i = 0;i < kazu;i++){

			// Half the side is added to or subtracted from each coordinate. For example, x=y=10
			// and s=4 give (8,8),(8,12),(12,8) and then (12,8),(8,12),(12,12).
			vertices[myvertexIndex++] = x[i] - s[i]/2; 	vertices[myvertexIndex++] = y[i] - s[i]/2;
			vertices[myvertexIndex++] = x[i] - s[i]/2; 	vertices[myvertexIndex++] = y[i] + s[i]/2;
			vertices[myvertexIndex++] = x[i] + s[i]/2; 	vertices[myvertexIndex++] = y[i] - s[i]/2;
			vertices[myvertexIndex++] = x[i] + s[i]/2; 	vertices[myvertexIndex++] = y[i] - s[i]/2;
			vertices[myvertexIndex++] = x[i] - s[i]/2; 	vertices[myvertexIndex++] = y[i] + s[i]/2;
			vertices[myvertexIndex++] = x[i] + s[i]/2;	vertices[myvertexIndex++] = y[i] + s[i]/2;

			// The fade value is copied to all four channels of the six vertices.
			for(int j = 0; j < 6; j++){
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = 1*al[i];
				colors[colorIndex++] = 1*al[i]; colors[colorIndex++] = al[i];
			}
		}

		// Fixed full-texture coordinates, with (x-s/2, y-s/2) sampling (0,0).
		for(int i = 0;i < kazu*4;i += 4){
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;

			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 0.0f;
			coords[mytexcoordIndex++] = 0.0f;	coords[mytexcoordIndex++] = 1.0f;
			coords[mytexcoordIndex++] = 1.0f;	coords[mytexcoordIndex++] = 1.0f;
		}

		FloatBuffer verticesBuffer = GraphicUtil.makeVerticesBuffer(vertices);
		FloatBuffer coordBuffer = GraphicUtil.makeTexCoordsBuffer(coords);
		FloatBuffer colorBuffer = GraphicUtil.makeColorsBuffer(colors);

		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture);

		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, verticesBuffer);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		gl.glColorPointer(4, GL10.GL_FLOAT, 0, colorBuffer);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, coordBuffer);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D,GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);

		gl.glDrawArrays(GL10.GL_TRIANGLES, 0, kazu*2*3);

		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	//////2D///////

}
