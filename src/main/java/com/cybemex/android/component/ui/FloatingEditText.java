package com.cybemex.android.component.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Text field with a label that floats above the text once the field holds text or has focus, a
 * helper line below it that is replaced by the error message when validation fails, an optional
 * character counter, and a list of {@link Validator}s.
 */
public class FloatingEditText extends AppCompatEditText {

    /** Told when the user closes the keyboard with the back key while this field has focus. */
    public interface OnKeyboardDismissListener {
        void OnKeyboardDismissed();
    }

    private static final int DEFAULT_LABEL_COLOR = Color.GRAY;
    private static final int DEFAULT_ERROR_COLOR = Color.RED;

    private final List<Validator> validators = new ArrayList<>();

    private CharSequence floatingLabelText;
    private CharSequence helperText;
    private CharSequence errorText;
    private CharSequence placeHolderText;

    private int floatingLabelTextColor = DEFAULT_LABEL_COLOR;
    private int errorColor = DEFAULT_ERROR_COLOR;

    private boolean autoValidate;
    private boolean validateOnFocusLost = true;
    private int maxCharacters;
    private boolean showCharacterCounterAtTop;

    private OnKeyboardDismissListener keyboardDismissListener;

    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint helperPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int labelSpace;
    private int helperSpace;

    public FloatingEditText(Context context) {
        super(context);
        init();
    }

    public FloatingEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FloatingEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        float labelSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics());
        labelPaint.setTextSize(labelSize);
        helperPaint.setTextSize(labelSize);
        labelSpace = (int) (labelSize * 1.5f);
        helperSpace = (int) (labelSize * 1.5f);
        // Room above the text for the floating label and below it for the helper or error line;
        // the background's underline stays above that line.
        int bottom = getPaddingBottom();
        if (getBackground() != null) {
            setBackground(new InsetDrawable(getBackground(), 0, 0, 0, helperSpace));
        }
        setPadding(getPaddingLeft(), getPaddingTop() + labelSpace, getPaddingRight(),
                bottom + helperSpace);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (autoValidate) {
                    validate();
                } else if (errorText != null) {
                    // Typing clears an error left by an earlier validation.
                    setError(null);
                }
            }
        });
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!focused && validateOnFocusLost && hasValidators()) {
            validate();
        }
        invalidate();
    }

    // ------------------------------------------------------------------ validation

    public void addValidator(Validator validator) {
        if (validator != null) {
            validators.add(validator);
        }
    }

    public List<Validator> getValidators() {
        return validators;
    }

    public boolean hasValidators() {
        return !validators.isEmpty();
    }

    /**
     * Checks the text against each validator in order. The first failing one sets its message as
     * the error; when all pass the error is cleared.
     */
    public boolean validate() {
        CharSequence text = getText() == null ? "" : getText();
        boolean isEmpty = TextUtils.isEmpty(text);
        for (Validator validator : validators) {
            if (!validator.isValid(text, isEmpty)) {
                setError(validator.getErrorMessage());
                return false;
            }
        }
        setError(null);
        return true;
    }

    /** Validates on every text change instead of only on request. */
    public void setAutoValidate(boolean autoValidate) {
        this.autoValidate = autoValidate;
        if (autoValidate && hasValidators() && !TextUtils.isEmpty(getText())) {
            validate();
        }
    }

    public void setValidateOnFocusLost(boolean validateOnFocusLost) {
        this.validateOnFocusLost = validateOnFocusLost;
    }

    /** Shows the message in the helper line in the error colour; null clears it. */
    @Override
    public void setError(CharSequence error) {
        errorText = TextUtils.isEmpty(error) ? null : error;
        invalidate();
    }

    @Override
    public CharSequence getError() {
        return errorText;
    }

    // ------------------------------------------------------------------ texts and colours

    public CharSequence getFloatingLabelText() {
        return floatingLabelText;
    }

    public void setFloatingLabelText(CharSequence floatingLabelText) {
        this.floatingLabelText = floatingLabelText;
        if (TextUtils.isEmpty(getHint())) {
            setHint(floatingLabelText);
        }
        invalidate();
    }

    public void setFloatingLabelTextColor(int color) {
        this.floatingLabelTextColor = color;
        invalidate();
    }

    public CharSequence getHelperText() {
        return helperText;
    }

    public void setHelperText(CharSequence helperText) {
        this.helperText = helperText;
        invalidate();
    }

    /** Text shown in the empty field, in place of the label. */
    public void setPlaceHolderText(CharSequence placeHolderText) {
        this.placeHolderText = placeHolderText;
        setHint(placeHolderText);
    }

    public void setErrorColor(int errorColor) {
        this.errorColor = errorColor;
        invalidate();
    }

    public void setEditTextBackgroundColor(int color) {
        setBackground(new ColorDrawable(color));
    }

    /** Limits the text to the given number of characters. */
    public void setMaxLength(int maxLength) {
        List<InputFilter> filters = new ArrayList<>();
        for (InputFilter filter : getFilters()) {
            if (!(filter instanceof InputFilter.LengthFilter)) {
                filters.add(filter);
            }
        }
        if (maxLength > 0) {
            filters.add(new InputFilter.LengthFilter(maxLength));
        }
        setFilters(filters.toArray(new InputFilter[0]));
    }

    /** Limits the text and shows a counter of the characters typed. */
    public void setMaxCharacters(int maxCharacters) {
        this.maxCharacters = maxCharacters;
        setMaxLength(maxCharacters);
        invalidate();
    }

    public void setShowCharacterCounterAtTop(boolean showCharacterCounterAtTop) {
        this.showCharacterCounterAtTop = showCharacterCounterAtTop;
        invalidate();
    }

    /** Makes the field read-only: no focus, no typing, no cursor. */
    public void disableEditText() {
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCursorVisible(false);
        setKeyListener(null);
        setLongClickable(false);
    }

    public void setKeyboardDismissListener(OnKeyboardDismissListener keyboardDismissListener) {
        this.keyboardDismissListener = keyboardDismissListener;
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP
                && keyboardDismissListener != null) {
            keyboardDismissListener.OnKeyboardDismissed();
        }
        return super.onKeyPreIme(keyCode, event);
    }

    // ------------------------------------------------------------------ drawing

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getScrollX() + getPaddingLeft();
        int right = getScrollX() + getWidth() - getPaddingRight();
        boolean floating = !TextUtils.isEmpty(getText()) || hasFocus();
        if (floating && !TextUtils.isEmpty(floatingLabelText)) {
            labelPaint.setColor(errorText != null ? errorColor : floatingLabelTextColor);
            canvas.drawText(floatingLabelText.toString(), left, getScrollY() + labelSpace * 0.75f, labelPaint);
        }
        float bottomLine = getScrollY() + getHeight() - helperSpace * 0.3f;
        CharSequence below = errorText != null ? errorText : helperText;
        if (!TextUtils.isEmpty(below)) {
            helperPaint.setColor(errorText != null ? errorColor : floatingLabelTextColor);
            canvas.drawText(below.toString(), left, bottomLine, helperPaint);
        }
        if (maxCharacters > 0) {
            int length = getText() == null ? 0 : getText().length();
            String counter = length + " / " + maxCharacters;
            helperPaint.setColor(length > maxCharacters ? errorColor : floatingLabelTextColor);
            float x = right - helperPaint.measureText(counter);
            float y = showCharacterCounterAtTop ? getScrollY() + labelSpace * 0.75f : bottomLine;
            canvas.drawText(counter, x, y, helperPaint);
        }
    }
}
