package com.cybemex.mobilefirst.inStore.retailar.holidayhunt.arrender;

import android.opengl.GLSurfaceView;

/*
 *@Description: Augumented reality interface contains all methods to be implemeted by interface.
 */

public interface AR {
    void dispose();
    GLSurfaceView getGLView();
    void setGLView(GLSurfaceView glView);
    boolean initialize();
    boolean start();
    boolean stop();
    void initGL();
    void resizeGL(int width, int height);
    void render();
    void onResume();
    void onPause();
    void handleTouchPress(float normalizedX, float normalizedY);
    void initAR();
    void giftScanned(boolean scanned);
}
