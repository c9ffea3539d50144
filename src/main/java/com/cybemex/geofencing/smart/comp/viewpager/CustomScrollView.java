/*
 * A ScrollView that intercepts a touch event only when its own scrolling logic and a
 * GestureDetector built on ScrollGestureListener both accept it.
 */
package com.cybemex.geofencing.smart.comp.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ScrollView;

import unnamed.ScrollGestureListener;

public class CustomScrollView extends ScrollView
{
  private GestureDetector mGestureDetector;

  public CustomScrollView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    this.mGestureDetector = new GestureDetector(paramContext, new ScrollGestureListener(this));
    setFadingEdgeLength(2);
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent)
  {
    // The && short-circuits, so the gesture detector is fed only those events the superclass
    // already chose to intercept.
    return (super.onInterceptTouchEvent(paramMotionEvent)) && (this.mGestureDetector.onTouchEvent(paramMotionEvent));
  }
}
