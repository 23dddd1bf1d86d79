/*
 * Draws the current video texture as a rectangle in the tracked target's plane, sized to the
 * target, using one small GL program made of two shaders. init builds the program, creates the
 * texture whose id texId hands to the video player, and fills the fixed texture coordinates. After
 * that, render runs once per frame: it rebuilds the four corner positions from the target size and
 * draws them with the projection and pose matrices it is given.
 */
package jbt.fc.ul.pt.play_jbt.augmented_reality.experiences.marker.utils;

import android.opengl.GLES20;

import cn.easyar.Matrix44F;
import cn.easyar.Vec2F;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * Draws a video frame texture on a flat quad lying on the tracked target. All calls must run on
 * the GL thread, init first; the video player decodes into the texture given by texId.
 */
public final class VideoRenderer {

    /**
     * Moves each corner into camera space with the pose, then onto the screen with the projection,
     * and passes the corner's texture coordinate on so it is interpolated across the quad.
     */
    private static final String VERTEX_SHADER =
            "uniform mat4 proj;\n"
            + "uniform mat4 pose;\n"
            + "attribute vec4 coord;\n"
            + "attribute vec2 texcoord;\n"
            + "varying vec2 vtexcoord;\n"
            + "void main() {\n"
            + "    vtexcoord = texcoord;\n"
            + "    gl_Position = proj * pose * coord;\n"
            + "}\n";

    private static final String FRAGMENT_SHADER =
            "precision mediump float;\n"
            + "uniform sampler2D video;\n"
            + "varying vec2 vtexcoord;\n"
            + "void main() {\n"
            + "    gl_FragColor = texture2D(video, vtexcoord);\n"
            + "}\n";

    /* Texture coordinates of the quad corners, image top at the target's top */
    private static final float[] TEX_COORDS = {0f, 1f, 1f, 1f, 1f, 0f, 0f, 0f};

    private int mProgram;

    private int mTexture;

    /**
     * Direct buffers, because GL reads them from outside the Java heap. The 12 floats are four
     * corners of x, y and z; the 8 floats are four corners of u and v.
     */
    private final FloatBuffer mCoords = floatBuffer(12);

    private final FloatBuffer mTexCoords = floatBuffer(8);

    public void init() {
        mProgram = GLES20.glCreateProgram();
        GLES20.glAttachShader(mProgram, shader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(mProgram, shader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(mProgram);

        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        mTexture = textures[0];
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTexture);
        // LINEAR filtering with no mipmaps, together with CLAMP_TO_EDGE, keeps a texture of any
        // width and height usable under OpenGL ES 2.0. Repeat wrapping and mipmaps there need
        // power-of-two sizes, and video frames rarely have them.
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);

        // Rewinds the buffer so glVertexAttribPointer reads from the first coordinate and not from
        // the end left by put.
        mTexCoords.put(TEX_COORDS).position(0);
    }

    public int texId() {
        return mTexture;
    }

    /**
     * Draws the texture on a quad of the target's size, centred on the target, with transparent
     * pixels blended over the camera image.
     */
    public void render(Matrix44F projection, Matrix44F pose, Vec2F size) {
        // Half extents, so the quad is centred on the target origin. A target 0.4 by 0.3 gives w =
        // 0.2 and h = 0.15, and corners from (-0.2, -0.15) to (0.2, 0.15), all at z = 0.
        float w = size.data[0] / 2;
        float h = size.data[1] / 2;
        mCoords.put(new float[]{-w, -h, 0f, w, -h, 0f, w, h, 0f, -w, h, 0f}).position(0);

        GLES20.glUseProgram(mProgram);
        GLES20.glEnable(GLES20.GL_BLEND);
        GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);

        int coord = GLES20.glGetAttribLocation(mProgram, "coord");
        int texcoord = GLES20.glGetAttribLocation(mProgram, "texcoord");
        GLES20.glEnableVertexAttribArray(coord);
        GLES20.glEnableVertexAttribArray(texcoord);
        GLES20.glVertexAttribPointer(coord, 3, GLES20.GL_FLOAT, false, 0, mCoords);
        GLES20.glVertexAttribPointer(texcoord, 2, GLES20.GL_FLOAT, false, 0, mTexCoords);
        // The transpose flag must be false in OpenGL ES 2.0, so the matrix data is passed as it is
        // laid out.
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(mProgram, "proj"), 1, false, projection.data, 0);
        GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(mProgram, "pose"), 1, false, pose.data, 0);

        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, mTexture);
        // Points the sampler at texture unit 0, the unit the texture was just bound to.
        GLES20.glUniform1i(GLES20.glGetUniformLocation(mProgram, "video"), 0);
        // A fan of four vertices draws two triangles that share the first corner, which fills the
        // rectangle.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_FAN, 0, 4);

        GLES20.glDisableVertexAttribArray(coord);
        GLES20.glDisableVertexAttribArray(texcoord);
        // Blending is switched off again so that anything drawn later in the frame is not blended
        // unless it enables blending itself.
        GLES20.glDisable(GLES20.GL_BLEND);
    }

    private static int shader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    /**
     * Four bytes per float, in the platform's byte order, so GL reads the values exactly as Java
     * wrote them.
     */
    private static FloatBuffer floatBuffer(int size) {
        return ByteBuffer.allocateDirect(size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
    }
}
