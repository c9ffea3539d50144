/*
 * Callback contract reporting when progress starts, each update, and its end.
 */
package com.cybemex.android.component.ui;

/**
 * Listens for progress events.
 */
public interface OnProgressUpdateListener {
    void onProgressUpdate(int progress);
    void onProgressEnd();
    void onProgressStart();
}
