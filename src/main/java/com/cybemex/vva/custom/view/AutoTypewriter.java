/*
 * An EditText that shows a target text through runnables posted on a Handler bound to the thread
 * that built the view. setTextAnimated keeps the prefix shared by the old and new target, records
 * where they first differ, and schedules characterAdder or fullTextRunnable after mDelay ms. It
 * also sets the keyboard to a search action without suggestions and passes back-key releases to an
 * optional listener.
 */
package com.cybemex.vva.custom.view;

import android.content.Context;
import android.os.Handler;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import unnamed.CharacterAdder;
import unnamed.FullTextSetter;
import unnamed.BackKeyListener;
import unnamed.TextAnimationListener;
import unnamed.Logger2;

public class AutoTypewriter extends EditText {

	public  TextAnimationListener animationListener;
	public boolean singleLine = true;

	private CharSequence mText;
	private int mIndex;
	private long mDelay = 30; // 30ms

	private Handler mHandler;

	private Runnable characterAdder;

	private Runnable fullTextRunnable;

	private BackKeyListener backKeyListener;

	public AutoTypewriter(Context context) {
		super(context);
		setLineCount(1);
		mHandler = new Handler();
		characterAdder = new CharacterAdder(this);
		fullTextRunnable = new FullTextSetter(this);
	}

	public AutoTypewriter(Context context, AttributeSet attrs) {
		super(context, attrs);
		setLineCount(1);
		mHandler = new Handler();
		characterAdder = new CharacterAdder(this);
		fullTextRunnable = new FullTextSetter(this);
	}

	public void setEditTextBackKeyPress(BackKeyListener backKeyListener_) {
		backKeyListener = backKeyListener_;
	}

	/**
	 * Only a count of 1 sets singleLine and leaves out the multi-line flag; any other count allows
	 * line breaks.
	 */
	public void setLineCount(int maxLines_) {
		singleLine = maxLines_ == 1;
		setMaxLines(maxLines_);
		setImeOptions(EditorInfo.IME_ACTION_SEARCH);
		if(maxLines_ == 1)
			setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		else
			setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		// Only the back key's release is consumed here, and only when a listener is set, so the
		// input method never sees it; the key press still goes to the superclass.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP && backKeyListener != null) {
			backKeyListener.onBackKeyPressed();
			return true;
		}
		return super.onKeyPreIme(keyCode, event);
	}

	public void setTextAnimated(CharSequence text, TextAnimationListener listener) {
		setTextAnimated(text, listener, false);
	}

	/**
	 * text must be non-null because its toString is called. Repeating the current target only
	 * reports the end through the listener. Otherwise mIndex is where the two texts first differ,
	 * so only the differing tail remains to be shown.
	 */
	public void setTextAnimated(CharSequence text, TextAnimationListener listener, boolean useThisText) {
		int index = 0;
		if (mText == null) {
			setText("");
			mText = text;
		} else if (mText.toString().equals(text.toString())) {
			if (listener != null) {
				listener.onTextAnimationEnd();
			}
			return;
		} else {
			index = commonPrefixIndex(text.toString(), mText.toString());
			mText = text;
			if (index != -1) {
				Logger2.i("text.subSequence", "text.subSequence " + text.subSequence(0, index));
				setText(text.subSequence(0, index));
			}
		}
		mIndex = index;
		animationListener = listener;
		// Drops a still-pending characterAdder so an older post cannot run alongside this one.
		mHandler.removeCallbacks(characterAdder);
		if (useThisText) {
			mHandler.postDelayed(fullTextRunnable, mDelay);
		} else {
			mHandler.postDelayed(characterAdder, mDelay);
		}
	}

	public void setCharacterDelay(long millis) {
		mDelay = millis;
	}

	// Index of the first differing character; -1 if the strings are equal, 0 if only one is null.
	public static int commonPrefixIndex(String a, String b) {
		if (a == b) {
			return -1;
		}
		if (a == null || b == null) {
			return 0;
		}
		int i;
		// Example: "cart" against "car" stops at i = 3, which is still below a's length, so 3 is
		// returned; "cat" against "car" breaks at 2.
		for (i = 0; i < a.length() && i < b.length(); i++) {
			if (a.charAt(i) != b.charAt(i)) {
				break;
			}
		}
		if (i < b.length() || i < a.length()) {
			return i;
		}
		return -1;
	}
}
