package com.cybemex.geofencing.smart.comp.view;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import unnamed.CharacterAdderRunnable;

/**
 * An AutoCompleteTextView that animates text, using a delay 
 * between each character output.
 * 
 */
public class Typewriter extends AutoCompleteTextView {

    private CharSequence mText;

    private int mIndex;

    private long mDelay= 100; //Default 100ms delay
    
    /**
     * Bound to the constructing thread's looper, so posted callbacks run on that thread.
     */
    private Handler mHandler = new Handler();
    

    public TypewriterAnimaitonListiner animationListener;

    // Accessors used by the character adder runnable
    public static int postIncrementIndex(Typewriter typewriter) {
        // Returns the current index, then advances it.
        return typewriter.mIndex++;
    }

    public static CharSequence getAnimatedText(Typewriter typewriter) {
        return typewriter.mText;
    }

    public static int getIndex(Typewriter typewriter) {
        return typewriter.mIndex;
    }

    public static Runnable getCharacterAdder(Typewriter typewriter) {
        return typewriter.characterAdder;
    }

    public static long getCharacterDelay(Typewriter typewriter) {
        return typewriter.mDelay;
    }

    public static Handler getAnimationHandler(Typewriter typewriter) {
        return typewriter.mHandler;
    }

    public Typewriter(Context context) {
        super(context);
    }

    public Typewriter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Built during construction with this instance. mHandler, declared above, is already set by
     * then.
     */
    private Runnable characterAdder = new CharacterAdderRunnable(this); 

    /**
     * Animates the given text character by character, replacing the existing text.
     * 
     * @param text Animationtext
     */
    public void animateText(CharSequence text, TypewriterAnimaitonListiner listener) {
    	this.animationListener = listener;
        mText = text;
        mIndex = 0;

        setText("");
        mHandler.removeCallbacks(characterAdder);
        // Pending callbacks are removed first so a restarted animation never runs two character
        // chains at once.
        mHandler.postDelayed(characterAdder, mDelay);
    }

    /**
     * Sets the delay between each character. 
     * 
     * @param millis delay in milliseconds.
     */
    public void setCharacterDelay(long millis) {
        // Applies to posts made after the call. The first post in animateText uses the value at
        // that moment.
        mDelay = millis;
    }
    
    /**
     * Callback
     *
     */
    public interface TypewriterAnimaitonListiner{
    	public void onTextAnimationEnd();
    			
    }
}
