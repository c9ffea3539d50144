/*
 * Animates text by revealing it one character at a time, with each frame followed by a " |"
 * cursor. Each runnable redraws, advances mIndex and reposts itself on the Handler until the whole
 * text is shown; finishRunnable also notifies the done listener at the end.
 */
package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;

public class Typewriter extends VZWTextView{

	OnTypewriterDoneListener listener;

    private CharSequence mText;
    private int mIndex;
    private long mDelay = 50; //Default 50ms delay


    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Handler mHandler = new Handler();
    private Runnable typeRunnable = new Runnable() {
                                                        
          @Override                                     
          public void run() {                            
                  // mIndex is read before it is incremented: for "ab" starting at 0 the frames are
                  // " |", "a |" and "ab |", after which mIndex is 3 and posting stops.
                  setText(mText.subSequence(0, mIndex++) + " |");
                  if(mIndex <= mText.length()) {
                          mHandler.postDelayed(typeRunnable, mDelay);
                  }          
          }                                             
    };                                                  
	
    private Runnable finishRunnable = new Runnable() {

            @Override
            public void run() {
                    setText(mText.subSequence(0, mIndex++) + " |");
                    if (mIndex <= mText.length()) {
                            mHandler.postDelayed(finishRunnable, mDelay);
                    } else {
                if (listener != null) {
                    listener.onTypingDone();
                }            }
            }
    };
	
    int unusedCounter = 0;

    public void setCharacterDelay(long m){
            mDelay = m;
    }

    public interface OnTypewriterDoneListener {
        public void onTypingDone();
    }
}
