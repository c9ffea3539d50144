/*
 * Holds GL shader sources, array-flattening helpers and a static current-frame bitmap that
 * updateTexture uploads into the bound 2D texture. That static bitmap is the hand-off point
 * between classes. ImageProcessing's playback threads write frames into it, HuntGiftAR clears it
 * when playback ends, and updateTexture reads it on the GL thread.
 */
package com.cybemex.mobilefirst.inStore.retailar.holidayhunt.arrender;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/*
 *@Description: This class render the bitmap.
 */

public class ImageRenderer {

    public static int texture;
    private int shaderProgram;
    private int posCoord;
    private int posTex;

    private int vboCoord;

    private int posProj;
    private int vboTex;
    private int posTrans;
    private int vboFaces;
    private int[] offScreenFrameBufferId = new int[1];
    private int[] offScreenTexureId = new int[1];
    /**
     * Shared across threads; null means no frame, and updateTexture then uploads a 1x1 placeholder
     * instead.
     */
    public static Bitmap curBitmap;
    /**
     * gl_Position takes coord unchanged, so vertices must already be in clip coordinates, and
     * texcoord is passed through to the fragment stage.
     */
    private final String vertexShaderProgram =
            "uniform mat4 trans;\n" +
                    "uniform mat4 proj;\n" +
                    "attribute vec4 coord;\n" +
                    "attribute vec2 texcoord;\n" +
                    "varying vec2 vtexcoord;\n" +
                    "\n" +
                    "void main()\n" +
                    "{\n" +
                    "    vtexcoord = texcoord;\n" +
                    "    gl_Position = coord;\n" +
                    "}\n" +
                    "\n";

    /**
     * Samples the bound texture at the interpolated coordinate; lowp precision is declared only
     * when the shader is compiled as GLSL ES.
     */
    private final String fragmentShaderProgram =
            "#ifdef GL_ES\n" +
                    "precision lowp float;\n" +
                    "#endif\n" +
                    "varying vec2 vtexcoord;\n" +
                    "uniform sampler2D texture;\n" +
                    "\n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_FragColor = texture2D(texture, vtexcoord);\n" +
                    "}\n" +
                    "\n";


    public ImageRenderer()
    {

    }

    /**
     * Concatenates the rows in order into one array sized to their total length; {{1,2},{3}} gives
     * {1,2,3}. Rows may differ in length but must not be null.
     */
    private float[] flatten(float[][] array)
    {
        int size = 0;
        for (int i = 0; i < array.length; i++)
        {
            size += array[i].length;
        }

        float[] res = new float[size];
        int offset = 0;

        for (int i = 0; i < array.length; i++)
        {
            System.arraycopy(array[i], 0, res, offset, array[i].length);
            offset += array[i].length;
        }

        return res;
    }

    private int[] flatten(int[][] array)
    {
        int size = 0;
        for (int i = 0; i < array.length; i++)
        {
            size += array[i].length;
        }

        int[] res = new int[size];
        int offset = 0;

        for (int i = 0; i < array.length; i++)
        {
            System.arraycopy(array[i], 0, res, offset, array[i].length);
            offset += array[i].length;
        }

        return res;
    }

    /**
     * Keeps the low 8 bits of each value, so 300 becomes 44 and 255 becomes -1 as a signed byte.
     */
    private byte[] byteArrayFromIntArray(int[] ints)
    {
        byte[] bytes = new byte[ints.length];

        for (int i = 0; i < ints.length; i++)
        {
            bytes[i] = (byte)(ints[i] & 0xFF);
        }

        return bytes;
    }

    private int generateOneBuffer()
    {
        int[] buffer = new int[1];

        return buffer[0];
    }

    private int generateOneTexture()
    {
        int[] texture = new int[1];

        return texture[0];
    }

    public void init()
    {

    }

    /**
     * Must run on the GL thread with a current context, because texImage2D loads level 0 of
     * whichever GL_TEXTURE_2D is bound. With no frame set, a 1x1 ALPHA_8 bitmap replaces the
     * texture contents.
     */
    private static void updateTexture()
    {
        if(curBitmap != null)
        {
            Bitmap tmpBitmap = Bitmap.createBitmap(curBitmap);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,tmpBitmap,0);
        }
        else{
            Bitmap tmpBitmap = Bitmap.createBitmap(1,1, Bitmap.Config.ALPHA_8);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D,0,tmpBitmap,0);
        }
    }

    /**
     * Replaces the shared frame that the next updateTexture call uploads.
     */
    static void updateBitmap(Bitmap bitmap)
    {
        curBitmap = bitmap;
    }

}
