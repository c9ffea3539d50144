/*
 * A floating action button used as a voice toggle. setColors stores the listening flag and
 * recolours the ripple and fill through the parent's setters, each of which rebuilds the
 * background only if its colour changed.
 */
package com.cybemex.voice.vtt.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import unnamed.FileLogger2;

@SuppressLint("NewApi")
public class VoiceView extends FloatingActionButton {

  private static final String TAG = "com.cybemex.voice.vtt.view.VoiceView";
  private boolean listening = false;

  public VoiceView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Sets the ripple and normal colours of the button and whether it shows the listening state.
   */
  public void setColors(int rippleColor, int normalColor, boolean listening) {
    this.listening = listening;
    setColorRipple(rippleColor);
    setColorNormal(normalColor);
    invalidate();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    super.onTouchEvent(event);
      FileLogger2.debug(TAG,"onTouchEvent " + event.getActionMasked());
    // super.onTouchEvent has already run; down and up are then logged and consumed with a redraw.
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        invalidate();
        return true;
      case MotionEvent.ACTION_UP:
        invalidate();
        return true;
    }
    return super.onTouchEvent(event);
  }
}
