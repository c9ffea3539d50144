/*
 * Implements the AR callbacks as a process-wide singleton. Each frame it clears the GL surface to
 * opaque white. When an animation finishes, it clears the shared frame bitmap and reports the
 * current target name to a registered listener. getInstanceFrag creates the instance once, resets
 * the static target names on later calls, and installs the caller's listener each time. Most
 * lifecycle and touch callbacks do nothing: start resets the static click counter, and resizeGL
 * only raises a flag.
 */
package com.cybemex.mobilefirst.inStore.retailar.holidayhunt.arrender;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;

import com.cybemex.mobilefirst.inStore.retailar.holidayhunt.HuntGiftFragment;

import java.io.File;

/*
 *@Description: This class implemented all Augumented reality interfaces.
 */

public class HuntGiftAR implements AR, ImageProcessing.AnimationComplete {

    private Activity mActivity;
    private GLSurfaceView glView;
    private final String TAG = "HuntGiftAR";
    private ImageProcessing imageProcessing;
    private boolean isScanned = false;
    /**
     * Static, so the listener from the latest getInstanceFrag call serves the singleton.
     */
    private static ServerCallInterface mServerCallInterface;
    private Bitmap bitmap;
    private boolean isScreenShotTaken = false;
    /**
     * volatile so that double-checked locking publishes a fully constructed instance to other
     * threads.
     */
    private static volatile HuntGiftAR instance;
    private int rotation = 0;
    private boolean viewportChanged;
    /**
     * currentTarget is the name triggerCall sends to the listener. Both names are reset to null
     * when an existing instance is fetched again.
     */
    public static String previousTarget, currentTarget;
    public static int isClicked;
    public static ImageProcessing.AnimationComplete animationComplete;


    protected HuntGiftAR(Activity activity) {
    }


    /**
     * ImageProcessing calls this on its playback thread when the second animation ends. Clearing
     * curBitmap makes the next texture update upload a 1x1 placeholder, and no server call is made
     * while no target is set.
     */
    @Override
    public void triggerCall(boolean isComplete) {
        if (isComplete) {
            ImageRenderer.curBitmap = null;
            if(null!=currentTarget){
                mServerCallInterface.triggerServerCall(currentTarget);
            }
        }
    }

    public interface ServerCallInterface {
        void triggerServerCall(String targetName);
        void updateUI(boolean isComplete);
    }

    public static HuntGiftAR getInstanceFrag(Activity activity, ServerCallInterface iface) {

        // The outer check skips locking once the instance exists, and the inner check stops two
        // racing threads from creating two instances.
        if (instance == null) {
            synchronized (HuntGiftAR.class) {
                if (instance == null){
                    instance = new HuntGiftAR(activity);
                }
            }
        }  else {
            // Only a reused instance has its target names cleared; a newly created one keeps
            // whatever the static fields already hold.
            currentTarget = null;
            previousTarget = null;
        }
        mServerCallInterface = iface;
        return instance;
    }

    @Override
    public GLSurfaceView getGLView() {
        return this.glView;
    }

    @Override
    public void setGLView(GLSurfaceView glView) {
        this.glView = glView;
    }

    @Override
    public boolean initialize() {
        // Returning false means GLView.onAttachedToWindow does not go on to call start.
        return false;
    }

    @Override
    public boolean start() {
        isClicked = 0;
        return true;
    }

    @Override
    public boolean stop() {
        return true;
    }

    @Override
    public void initGL() {

    }

    @Override
    public void resizeGL(int width, int height) {
        viewportChanged = true;
    }

    @Override
    public void render() {
        // Clears color and depth to opaque white, which covers the transparent clear color set by
        // GLView's renderer.
        GLES20.glClearColor(1.0f, 1.0f, 1.0f, 1.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
    }

    @Override
    public void onResume() {
        // glView must be set through setGLView before these lifecycle calls are forwarded.
        glView.onResume();
    }

    @Override
    public void onPause() {
        glView.onPause();
    }

    @Override
    public void handleTouchPress(float normalizedX, float normalizedY) {

    }

    @Override
    public void initAR() {

    }

    @Override
    public void dispose() {

    }

    private void updateViewport() {

    }

    private void arBoxImageScanned() {
        // Starts background playback of the frames the fragment holds, then marks the gift as
        // scanned and the screenshot as not yet taken.
        imageProcessing.getFirstGifFromBitmap(HuntGiftFragment.firstBitmapFramesList);
        isScanned = true;
        isScreenShotTaken = false;
    }

    private File readFileFromInternalStorage() {
        ContextWrapper contextWrapper = new ContextWrapper(mActivity);
        File directory = contextWrapper.getFilesDir();

        // Builds a path to a triggerImages entry in the app's private files directory. Nothing is
        // created on disk here.
        return new File(directory + "/" + "triggerImages");
    }

    @Override
    public void giftScanned(boolean isGiftScanned) {

    }
}
