/*
 * Hosts an AR object in a translucent OpenGL surface drawn above the window's other content. The
 * constructor installs a custom EGL context factory and config chooser, then the inner renderer.
 * The renderer's GL-thread callbacks pass surface creation, resizing and each frame to the AR
 * object. Attaching the view to a window runs initialize and start, and detaching it runs stop and
 * dispose. Lifecycle and renderer calls into the AR object hold its monitor, so they never
 * overlap. Touch-down positions are converted to normalized device coordinates and handed to the
 * AR object on the GL thread.
 */
package com.cybemex.mobilefirst.inStore.retailar.holidayhunt.arrender;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PixelFormat;
import android.opengl.GLES30;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.opengl.Matrix;
import android.renderscript.Float3;
import android.renderscript.Matrix4f;
import android.view.MotionEvent;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

/*
 *@Description: This is root class to render the gl items.
 */

public class GLView extends GLSurfaceView
{
    private Context mContext;
    /**
     * Receives every lifecycle, GL and touch callback, and is also the lock that serializes the
     * lifecycle and renderer calls made on it.
     */
    private final AR myAR;

    public GLView(Context context, AR ar)
    {
        super(context);
        mContext = context;
        // The context factory and config chooser must be set before setRenderer, because
        // GLSurfaceView throws IllegalStateException if they are set afterwards.
        setEGLContextFactory(new ContextFactory());
        setEGLConfigChooser(new ConfigChooser());
        myAR = ar;
        setRenderer(new ImageNewRenderer());
        // The translucent pixel format and top Z order place the GL surface above the window,
        // while transparent pixels in a frame let what lies behind show through.
        getHolder().setFormat(PixelFormat.TRANSPARENT);

        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        // Frames are drawn only on request, but onDrawFrame requests the next frame itself, so
        // once drawing starts it continues frame after frame.
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    protected void onAttachedToWindow() {
        synchronized (myAR)
        {
            // start runs only when initialize reports success, and its own return value is
            // ignored.
            if (myAR.initialize()) {
                myAR.start();
            }
        }
        super.onAttachedToWindow();
    }

    protected void onDetachedFromWindow() {
        synchronized (myAR)
        {
            // stop comes before dispose, under the same lock as render, so release cannot overlap
            // an AR render call.
            myAR.stop();
            myAR.dispose();
        }
        super.onDetachedFromWindow();
    }

    public void onResume()
    {
        super.onResume();
    }

    public void onPause()
    {
        super.onPause();
    }

    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event)
    {
        if (event.getAction() == MotionEvent.ACTION_DOWN)
        {
            // Maps pixels to the range -1..1, with Y flipped so that up is positive. For a
            // 1080x1920 view, a touch at (270, 480) gives (-0.5, 0.5).
            float normalizedX = (event.getX() / (float) getWidth()) * 2 - 1;
            float normalizedY = -((event.getY() / (float) getHeight()) * 2 - 1);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // queueEvent runs the handler on the GL thread, where the GL context is current,
                // rather than on the UI thread.
                queueEvent(() -> myAR.handleTouchPress(normalizedX, normalizedY));
            }

            requestRender();

            // Returning true for ACTION_DOWN lets the view receive the rest of the gesture; every
            // other action goes to the default handling.
            return true;
        }
        else
        {
            return super.onTouchEvent(event);
        }
    }

    public class ContextFactory implements EGLContextFactory
    {
        /**
         * Attribute key for the requested OpenGL ES client version.
         */
        private int EGL_CONTEXT_CLIENT_VERSION = 0x3098;

        @Override
        public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig eglConfig)
        {
            // Requests an OpenGL ES 2 context; the attribute list must end with EGL_NONE.
            int[] attrib_list = {EGL_CONTEXT_CLIENT_VERSION, 2, EGL10.EGL_NONE };
            return egl.eglCreateContext(display, eglConfig, EGL10.EGL_NO_CONTEXT, attrib_list);
        }

        @Override
        public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context)
        {
            egl.eglDestroyContext(display, context);
        }
    }

    public class ConfigChooser implements EGLConfigChooser
    {
        // Not defined in EGL10
        private static final int EGL_RENDERABLE_TYPE = 0x3040;

        @Override
        public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display)
        {
            // eglChooseConfig treats these as minimums, so the matches have at least 4 bits per
            // color channel plus the given renderable-type mask.
            int[] mConfigSpec = new int[]{ EGL10.EGL_RED_SIZE, 4,
                    EGL10.EGL_GREEN_SIZE, 4,
                    EGL10.EGL_BLUE_SIZE, 4,
                    EGL_RENDERABLE_TYPE, 4,
                    EGL10.EGL_NONE };
            int[] num_config = new int[1];
            // The first call passes a null array only to count the matches, and the second call
            // fills an array of exactly that size.
            egl.eglChooseConfig(display, mConfigSpec, null, 0, num_config);
            final int numConfigs = num_config[0];
            if (numConfigs <= 0)
            {
                throw new IllegalArgumentException("fail to choose EGL configs");
            }
            final EGLConfig[] eglConfigs = new EGLConfig[numConfigs];
            egl.eglChooseConfig(display, mConfigSpec, eglConfigs, numConfigs, num_config);
            // bestmatch
            for (EGLConfig guessedConfig : eglConfigs)
            {
                // Every attribute query overwrites myValue. A failed query counts as 0, which
                // rejects the config.
                int[] myValue = new int[1];
                final int d = egl.eglGetConfigAttrib(display, guessedConfig, EGL10.EGL_DEPTH_SIZE, myValue) ? myValue[0] : 0;
                if (d >= 16)
                {
                    final int r = egl.eglGetConfigAttrib(display, guessedConfig, EGL10.EGL_RED_SIZE, myValue) ? myValue[0] : 0;
                    final int g = egl.eglGetConfigAttrib(display, guessedConfig, EGL10.EGL_GREEN_SIZE, myValue) ? myValue[0] : 0;
                    final int b = egl.eglGetConfigAttrib(display, guessedConfig, EGL10.EGL_BLUE_SIZE, myValue) ? myValue[0] : 0;
                    final int a = egl.eglGetConfigAttrib(display, guessedConfig, EGL10.EGL_ALPHA_SIZE, myValue) ? myValue[0] : 0;
                    // Takes the first config with at least 16 depth bits and exactly 8 bits for
                    // each of R, G, B and A. If none qualifies, the first match EGL returned is
                    // used.
                    if (r == 8 && g == 8 && b == 8 && a == 8)
                    {
                        return guessedConfig;
                    }
                }
            }
            return eglConfigs[0];
        }
    }

    /**
     * Runs on the GLSurfaceView's GL thread. Each callback does its own GL setup and then
     * delegates to the AR object while holding its lock.
     */
    public class ImageNewRenderer implements Renderer
    {
        Float3 position = new Float3(0.0f, (0.0f), 0.0f);
        protected float rotationX = 0.0f;
        protected float rotationY = 0.0f;
        float rotationZ = 0.0f;
        float scale = 1.0f;
        Matrix4f camera = new Matrix4f();
        Matrix4f projection = new Matrix4f();

        private final float[] mProjMatrix = new float[16];

        ImageNewRenderer()
        {
        }

        void setProjection(Matrix4f projection)
        {
            this.projection.load(projection);
        }

        @Override
        public void onSurfaceCreated(GL10 unused, EGLConfig config)
        {
            // A fully transparent clear color keeps the translucent surface see-through.
            GLES30.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);

            unused.glScalef(0, 0,0);
            synchronized (myAR)
            {
                // onSurfaceCreated runs again whenever the EGL context is recreated, so initGL is
                // where the AR object must rebuild its GL resources.
                myAR.initGL();
            }
        }

        @Override
        public void onDrawFrame(GL10 unused)
        {
            unused.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
            unused.glMatrixMode(GL10.GL_PROJECTION);
            unused.glLoadIdentity();
            // Loads a fixed-function orthographic projection spanning -5..5 on both axes before
            // delegating to render.
            GLU.gluOrtho2D(unused, -5.0f, 5.0f, -5.0f, 5.0f);
            unused.glTranslatef(0.0f, 0.0f, 5.0f);
            synchronized (myAR)
            {
                myAR.render();
            }

            // Requesting the next frame here keeps redraws going despite RENDERMODE_WHEN_DIRTY.
            requestRender();

        }

        @Override
        public void onSurfaceChanged(GL10 gl, int width, int height)
        {
            GLES30.glViewport(0, 0, width, height);
            // A 1080x1920 surface gives a ratio of 0.5625. A zero height gives Infinity, or NaN
            // when the width is also zero.
            float ratio = (float) width / height;

            Matrix4f mProjectionMatrix = new Matrix4f();

            mProjectionMatrix.loadPerspective(85, ratio, 1f,-150f);

            // Fills mProjMatrix with a frustum of -ratio..ratio by -1..1, with near and far planes
            // at 3 and 7.
            Matrix.frustumM(mProjMatrix, 0, -ratio, ratio, -1, 1, 3, 7);

            gl.glMatrixMode(GL10.GL_PROJECTION);

            gl.glFrustumf(-ratio, ratio, -1, 1, 1.5F, 25);


            setProjection(mProjectionMatrix);
            synchronized (myAR) {
                // The AR object learns the new size only after the viewport and projections are
                // updated.
                myAR.resizeGL(width, height);
            }
        }
    }
}
