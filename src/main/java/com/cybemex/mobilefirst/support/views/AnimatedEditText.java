/*
 * Types a string into the edit field one character at a time, as if it were being entered, and
 * signals when typing ends. startAnimation works out what remains to type. appendNextChar adds one
 * character and reposts itself through the handler every 2 ms. animationEndRunnable posts a
 * voice-input-loaded event 500 ms after the last character. Back-key releases are also reported to
 * a KeyboardDismissListener before the input method sees them.
 */
package com.cybemex.mobilefirst.support.views;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;

import com.cybemex.android.component.ui.MFEditText;
import com.cybemex.mobilefirst.MobileFirstApplication;

import unnamed.ErrorInfo4;
import unnamed.EventBus2;

public class AnimatedEditText extends MFEditText {

    private static String TAG = AnimatedEditText.class.getSimpleName();
    private Handler handler = new Handler();
    private String animationText = "";
    private StringBuffer remainingChars;
    private boolean animationStopped;

    private EventBus2 eventBus;

    public AnimatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void startAnimation(String text, boolean skip){

        // The call is skipped only when the text is empty and equals the last animated text.
        if(!TextUtils.isEmpty(text) || !animationText.equals(text)){
            animationStopped = false;
            handler.removeCallbacks(typeNextCharRunnable);
            animationText = text;
            // If the new text starts with the current content, only the part after its length is
            // typed. For example, field "Hel" and text "Hello" types "lo".
            if(text.startsWith(getText().toString())){
                text = text.substring(getText().length());
            }
            // After the prefix step, this is true only when nothing was stripped. A field whose
            // content does not begin the new text is cleared and the whole text is retyped: field
            // "Bye" with text "Hello" is cleared, then "Hello" is typed.
            if(animationText.equalsIgnoreCase(text)){
                setText("");
            }
            animationText = text;
            // If the field already holds all of the text, this buffer is empty, and neither typing
            // nor the end event happens.
            remainingChars = new StringBuffer(text);
            appendNextChar();
        }
    }

    private void appendNextChar(){
        if(remainingChars.length() > 0  && !animationStopped) {
            char temp = remainingChars.charAt(0);
            remainingChars.deleteCharAt(0);
            append(""+temp);
            MobileFirstApplication.getLogHandler().d(TAG,"Char to be added "+temp);
            // Any queued step is dropped, so at most one typing callback is pending.
            handler.removeCallbacks(typeNextCharRunnable);
            if(remainingChars.length()==0){
                handler.postDelayed(animationEndRunnable,500);
            }
            else {
                handler.postDelayed(typeNextCharRunnable,2);
            }
        }
    }

    public void stopAnimation(){
        animationStopped = true;
        // The flag also halts a step that is already running. An end callback that is already
        // scheduled is left in place.
        handler.removeCallbacks(typeNextCharRunnable);
    }

    Runnable typeNextCharRunnable = new Runnable() {
        @Override
        public void run() {
            appendNextChar();
        }
    };

    Runnable animationEndRunnable = new Runnable() {
        @Override
        public void run() {
            handler.removeCallbacks(animationEndRunnable);
            if(eventBus != null) {
                MobileFirstApplication.getLogHandler().d(TAG,"Posting event ");
                eventBus.post(new ErrorInfo4.Builder2("ACTION_VOICE_INPUT_LOADED").build());
            }
        }
    };

    private KeyboardDismissListener keyboardDismissListener;

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // Only the release of Back is reported. The event still goes to super, so the default
        // handling continues.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getAction() == KeyEvent.ACTION_UP) {


            if(keyboardDismissListener!=null){
                keyboardDismissListener.OnKeyboardDismissed();
            }
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setKeyboardDismissListener(KeyboardDismissListener keyboardDismissListener) {
        this.keyboardDismissListener = keyboardDismissListener;
    }

    public interface KeyboardDismissListener{
        public void OnKeyboardDismissed();
    }
}
