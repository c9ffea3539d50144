package com.pelvatix.mips.mvdactive.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Gallery;

/**
 * Gallery that never scrolls on a fling.
 */
public class GalleryCustom extends Gallery {
	  public GalleryCustom(Context context, AttributeSet attr){
	    super(context, attr);
	  }

	  // Consumes fling gestures so the gallery does not scroll on a fling.
	  @Override
	  public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY){
	    return true;
	  }

	  private boolean isScrollingLeft(MotionEvent e1, MotionEvent e2){
	    // True when e2 lies to the right of e1.
	    return e2.getX()>e1.getX();
	  }

	}
