/*
 * Reveals text one character at a time in an editable field, reposting a runnable on a Handler
 * after each character until the full text is shown. It then calls the done listener or, when none
 * is set, switches the text to a fixed colour.
 */
package com.cybemex.hss.mvm.common.custom.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.EditText;

public class Typewriter2 extends EditText{

	OnTypewriter2DoneListener listener;

    private CharSequence mText;
    private int mIndex;
    private long mDelay = 50; //Default 50ms delay


    public Typewriter2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Handler mHandler = new Handler();
    private Runnable typeRunnable = new Runnable() {
                                                        
          @Override                                     
          public void run() {                            
                  setText(mText.subSequence(0, mIndex++));
                  // Stops once mIndex exceeds the length, so the last frame shows the whole text;
                  // a delay changed by setCharacterDelay applies from the next post.
                  if(mIndex <= mText.length()) {
                          mHandler.postDelayed(typeRunnable, mDelay);
                  } else {
                	  if (listener != null) {
                		listener.onTypingDone();
                      }else {
                          setTextColor(Color.parseColor("#86878a"));
                  	  }
                  }
          }                                             

    };                                                  
	
    
    public void setCharacterDelay(long m){
            mDelay = m;
    }
    
    public interface OnTypewriter2DoneListener {
        public void onTypingDone();
    }
}
