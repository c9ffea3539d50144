package com.cybemex.mobilefirst.support.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatMultiAutoCompleteTextView;

import com.cybemex.android.component.ui.utils.MFFontManager;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

import unnamed.R;
import unnamed.TypeAheadAdapter;

public class MultipleAutoCompleteTextView extends AppCompatMultiAutoCompleteTextView {


    private int innerPaddingTop;
    private int innerPaddingBottom;
    private int innerPaddingLeft;
    private int innerPaddingRight;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int bottomSpacing;
    private int editTextBackgroundColor = -300;
    private Typeface typeface;
    private static String DEFAULT_FONT_PATH;
    private String tempErrorText;

    private int threshold = 1;
    private boolean singleLine;

    public MultipleAutoCompleteTextView(Context context) {
        super(context);
        initView(context, null);
    }

    public MultipleAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MultipleAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    public static class SeparatorLimitFilter implements InputFilter {
        int max;
        char separator;

        /**
         * @param separator,       Separator to count
         * @param maxSeparator,    Max number of separators allowed
         */
        public SeparatorLimitFilter(char separator, int maxSeparator) {
            this.separator = separator;
            this.max = maxSeparator;
        }

        @Override
        public CharSequence filter(CharSequence src, int start, int end, Spanned dest, int dstart,
                                   int dend) {

            if (src == null || dest == null || separator == '\u0000') {
                return null;
            }

            int countSeparator = 0;
            int checkLength = dest.toString().length() - 1;
            while (checkLength >= 0) {
                if (dest.charAt(checkLength) == separator) {
                    countSeparator++;
                }
                checkLength--;
            }
            if (max != -1 && countSeparator + 1 >= max ) {
                String source = src.toString();
                if(source.contains(String.valueOf(separator))){
                    int posOfSeparator = source.lastIndexOf(separator);
                    if(posOfSeparator-1 > -1) {
                        src = source.substring(0, posOfSeparator);
                    }
                    else{
                        src = "";
                    }
                }
            }
            return src;
        }

    }

    private Typeface getCustomTypeface(String filePath) {
        MFFontManager fontManager = MFFontManager.getInstance(getContext()
                .getAssets());
        return fontManager.getFont(filePath);

    }


    private void initView(Context context, AttributeSet attrs) {

        DEFAULT_FONT_PATH = getResources().getString(R.string.fonts_NHaasGroteskDSStd_55Rg);

        if (isInEditMode()) {
            return;
        }

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.MultipleAutoCompleteTextView);
        threshold = a.getInteger(R.styleable.MultipleAutoCompleteTextView_autoCompleteThreshold,
                threshold);
        singleLine =  a.getBoolean(R.styleable.MultipleAutoCompleteTextView_autoCompleteSingleLine, true);
        a.recycle();



        bottomSpacing = getResources().getDimensionPixelSize(R.dimen.inner_components_spacing);

        this.typeface = getCustomTypeface(DEFAULT_FONT_PATH);

        int[] attribute = new int[]{
                android.R.attr.padding,
                android.R.attr.paddingLeft,
                android.R.attr.paddingTop,
                android.R.attr.paddingRight,
                android.R.attr.paddingBottom};

        a = context.obtainStyledAttributes(attrs, attribute);


        int leftRightTopBottomPadding = a.getDimensionPixelSize(0, 0);
        innerPaddingLeft = a.getDimensionPixelSize(1, leftRightTopBottomPadding);
        innerPaddingTop = a.getDimensionPixelSize(2, leftRightTopBottomPadding);
        innerPaddingRight = a.getDimensionPixelSize(3, leftRightTopBottomPadding);
        innerPaddingBottom = a.getDimensionPixelSize(4, leftRightTopBottomPadding);
        a.recycle();



        addTextWatcher();

        setSingleLine(singleLine);
        setThreshold(threshold);
        setTextColor(getResources().getColor(android.R.color.black));
        setBackground(null);


        setFocusable(true);
        setFocusableInTouchMode(true);

    }

    private void addTextWatcher() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(getAdapter() != null) {
                    getAdapter().setDelimitedValues(s.toString());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public TypeAheadAdapter getAdapter() {
        return (TypeAheadAdapter) super.getAdapter();
    }

    public int getEditTextBackgroundColor() {
        return editTextBackgroundColor;
    }

    public void setEditTextBackgroundColor(int editTextBackgroundColor) {
        this.editTextBackgroundColor = editTextBackgroundColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int x = getScrollX();
        int right = x + getWidth();
        int space = getScrollY() + getHeight() - getPaddingBottom();
        int top = getScrollY() + innerPaddingTop;

        paint.setStrokeWidth(getPixel(1));

        space = space + bottomSpacing;

        if(!TextUtils.isEmpty(tempErrorText)){
            paint.setColor(0xFFCC4D0F);
            paint.setStrokeWidth(getPixel(3));
            canvas.drawLine(x, space, right, space + getPixel(1), paint);

        }else if (!isEnabled()) {
            paint.setColor(0xFF000000);
            paint.setStrokeWidth(getPixel(1));

            canvas.drawLine(x, space, right, space, paint);
        }else if (hasFocus()) {
            paint.setColor(0xFF000000);
            canvas.drawLine(x, space, right, space + getPixel(1), paint);


        } else {
            paint.setColor(0xFF000000);
            canvas.drawLine(x, space, right, space + getPixel(1), paint);
        }

        if (editTextBackgroundColor != -300) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(editTextBackgroundColor);
            canvas.drawRect(x, top, right, space, paint);
        }

        paint.setColor(!TextUtils.isEmpty(tempErrorText) ? 0xFFCC4D0F : 0xE6D8DADA);
        paint.setStrokeWidth(getPixel(1));
        canvas.drawLine(x, top, x, space, paint);
        canvas.drawLine(x, top, right, top, paint);
        canvas.drawLine(right, top, right, space, paint);

        super.onDraw(canvas);
    }

    @Override
    public void setError(CharSequence error) {
        tempErrorText = error != null ? error.toString() : "";
        if (TextUtils.isEmpty(error)) {
            setContentDescription("");
        } else {
            setContentDescription(error);
        }
        postInvalidate();
    }

    public int getInnerPaddingTop() {
        return innerPaddingTop;
    }

    public int getInnerPaddingBottom() {
        return innerPaddingBottom;
    }

    public int getInnerPaddingLeft() {
        return innerPaddingLeft;
    }

    public int getInnerPaddingRight() {
        return innerPaddingRight;
    }
    private int getPixel(int padding) {
        return SupportUtils.dpToPx(getContext(), padding);
    }
    public void setTextWithVisibility(String text) {
        if (!TextUtils.isEmpty(text)) {
            setText(text);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if(typeface!=null){
            setTypeface(typeface);
        }
    }
    public void setMFTypeface(int res){
        if(res !=0){
            MFFontManager fontManager = MFFontManager.getInstance(getContext()
                    .getAssets());
            this.typeface= fontManager.getFont(getContext().getString(res));
        }
    }
}
