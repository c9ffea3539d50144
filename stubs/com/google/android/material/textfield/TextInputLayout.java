// Stand-in for com.google.android.material.textfield.TextInputLayout (Material Components): only
// the members this app calls.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A text field with a hint label on top, an optional end icon, and an error or helper text under
 * it. Child 0 is the input frame (label, field, end icon); child 1 is the line under it whose
 * first child is the error text and second the helper text.
 */
public class TextInputLayout extends LinearLayout {

    public static final int END_ICON_CUSTOM = -1;
    public static final int END_ICON_NONE = 0;
    public static final int END_ICON_PASSWORD_TOGGLE = 1;
    public static final int END_ICON_CLEAR_TEXT = 2;

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final FrameLayout mInputFrame;
    private final TextView mHintView;
    private final ImageButton mEndIconView;
    private final LinearLayout mIndicatorArea;
    private final TextView mErrorView;
    private final TextView mHelperView;
    private EditText mEditText;
    private CharSequence mHint;
    private CharSequence mError;
    private CharSequence mHelperText;
    private boolean mErrorEnabled;
    private boolean mHelperTextEnabled;
    private int mEndIconMode = END_ICON_NONE;
    private Drawable mEndIconDrawable;
    private boolean mPasswordVisible;
    private Typeface mTypeface;

    public TextInputLayout(Context context) {
        this(context, null);
    }

    public TextInputLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only android:hint is read from the attributes. The real TextInputLayout also reads its app
     * attributes, such as errorEnabled, helperText and endIconMode.
     */
    public TextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        int pad = dp(4);
        mInputFrame = new InputFrame(context);
        mHintView = new TextView(context);
        mHintView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mHintView.setVisibility(GONE);
        mInputFrame.addView(mHintView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        mEndIconView = new ImageButton(context);
        mEndIconView.setBackground(null);
        mEndIconView.setVisibility(GONE);
        mEndIconView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onEndIconClicked();
            }
        });
        mInputFrame.addView(mEndIconView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
        super.addView(mInputFrame, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        mIndicatorArea = new LinearLayout(context);
        mIndicatorArea.setOrientation(VERTICAL);
        mIndicatorArea.setPadding(0, pad, 0, 0);
        mErrorView = new TextView(context);
        mErrorView.setTextColor(Color.RED);
        mErrorView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mErrorView.setVisibility(GONE);
        mIndicatorArea.addView(mErrorView);
        mHelperView = new TextView(context);
        mHelperView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mHelperView.setVisibility(GONE);
        mIndicatorArea.addView(mHelperView);
        super.addView(mIndicatorArea, -1, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (attrs != null) {
            int hintRes = attrs.getAttributeResourceValue(ANDROID_NS, "hint", 0);
            CharSequence hint = hintRes != 0 ? context.getText(hintRes) : attrs.getAttributeValue(ANDROID_NS, "hint");
            if (hint != null) {
                setHint(hint);
            }
        }
    }

    /** The input frame: it lays out its children like a FrameLayout, the field under the label. */
    private static class InputFrame extends FrameLayout {
        InputFrame(Context context) {
            super(context);
        }
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics()));
    }

    /** A text field added from a layout goes into the input frame, under the hint label. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText is added here as an ordinary child of the layout. The real
        // TextInputLayout throws IllegalArgumentException for it.
        if (child instanceof EditText && mEditText == null) {
            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            lp.topMargin = dp(16);
            mInputFrame.addView(child, 0, lp);
            setEditText((EditText) child);
        } else {
            super.addView(child, index, params);
        }
    }

    private void setEditText(EditText editText) {
        mEditText = editText;
        // The field keeps its own hint here as well. The real TextInputLayout takes the field's
        // hint for itself and clears it on the field.
        if (mHint == null && editText.getHint() != null) {
            setHint(editText.getHint());
        }
        updateHint();
        updateEndIcon();
    }

    public EditText getEditText() {
        return mEditText;
    }

    public void setHint(CharSequence hint) {
        mHint = hint;
        updateHint();
    }

    public CharSequence getHint() {
        return mHint;
    }

    private void updateHint() {
        // The label here is a plain TextView shown above the field whenever the hint is non-empty.
        // The real TextInputLayout draws the hint inside the field and animates it up when the
        // field gets focus or text.
        mHintView.setText(mHint);
        mHintView.setVisibility(TextUtils.isEmpty(mHint) ? GONE : VISIBLE);
    }

    public Typeface getTypeface() {
        return mTypeface;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
        mHintView.setTypeface(typeface);
        mErrorView.setTypeface(typeface);
        mHelperView.setTypeface(typeface);
        if (mEditText != null) {
            mEditText.setTypeface(typeface);
        }
    }

    // ---- error ----

    public void setErrorEnabled(boolean enabled) {
        mErrorEnabled = enabled;
        if (!enabled) {
            mErrorView.setVisibility(GONE);
        }
    }

    public boolean isErrorEnabled() {
        return mErrorEnabled;
    }

    /** Shows the error under the field (turning errors on); null or empty clears it. */
    public void setError(CharSequence errorText) {
        if (TextUtils.isEmpty(errorText)) {
            mError = null;
            mErrorView.setText(null);
            mErrorView.setVisibility(GONE);
            return;
        }
        if (!mErrorEnabled) {
            setErrorEnabled(true);
        }
        mError = errorText;
        mErrorView.setText(errorText);
        mErrorView.setVisibility(VISIBLE);
    }

    public CharSequence getError() {
        return mErrorEnabled ? mError : null;
    }

    public void setErrorTextAppearance(int resId) {
        mErrorView.setTextAppearance(resId);
    }

    // ---- helper text ----

    public void setHelperTextEnabled(boolean enabled) {
        mHelperTextEnabled = enabled;
        mHelperView.setVisibility(enabled && !TextUtils.isEmpty(mHelperText) ? VISIBLE : GONE);
    }

    public boolean isHelperTextEnabled() {
        return mHelperTextEnabled;
    }

    /** Shows the helper text under the field (turning helper text on); null or empty hides it. */
    public void setHelperText(CharSequence helperText) {
        if (TextUtils.isEmpty(helperText)) {
            mHelperText = null;
            mHelperView.setText(null);
            mHelperView.setVisibility(GONE);
            return;
        }
        if (!mHelperTextEnabled) {
            mHelperTextEnabled = true;
        }
        mHelperText = helperText;
        mHelperView.setText(helperText);
        mHelperView.setVisibility(VISIBLE);
    }

    public CharSequence getHelperText() {
        return mHelperTextEnabled ? mHelperText : null;
    }

    public void setHelperTextTextAppearance(int resId) {
        mHelperView.setTextAppearance(resId);
    }

    public void setHelperTextColor(ColorStateList color) {
        if (color != null) {
            mHelperView.setTextColor(color);
        }
    }

    // ---- end icon ----

    public void setEndIconMode(int mode) {
        mEndIconMode = mode;
        mPasswordVisible = false;
        updateEndIcon();
    }

    public int getEndIconMode() {
        return mEndIconMode;
    }

    public void setEndIconDrawable(Drawable drawable) {
        mEndIconDrawable = drawable;
        updateEndIcon();
    }

    public Drawable getEndIconDrawable() {
        return mEndIconDrawable;
    }

    private void updateEndIcon() {
        // No built-in icon is supplied, so the end icon shows only after setEndIconDrawable. The
        // real TextInputLayout gives the password toggle and clear-text modes default icons.
        boolean show = mEndIconMode != END_ICON_NONE && mEndIconDrawable != null;
        mEndIconView.setImageDrawable(mEndIconDrawable);
        mEndIconView.setVisibility(show ? VISIBLE : GONE);
        if (mEditText != null && mEndIconMode == END_ICON_PASSWORD_TOGGLE) {
            mEditText.setTransformationMethod(mPasswordVisible ? null : PasswordTransformationMethod.getInstance());
        }
    }

    private void onEndIconClicked() {
        if (mEditText == null) {
            return;
        }
        if (mEndIconMode == END_ICON_PASSWORD_TOGGLE) {
            int selection = mEditText.getSelectionEnd();
            mPasswordVisible = !mPasswordVisible;
            updateEndIcon();
            if (selection >= 0) {
                mEditText.setSelection(selection);
            }
        } else if (mEndIconMode == END_ICON_CLEAR_TEXT) {
            mEditText.setText(null);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (mEditText != null) {
            mEditText.setEnabled(enabled);
        }
        mEndIconView.setEnabled(enabled);
    }
}
