package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatSpinner;

public class FlexibleSpinner extends AppCompatSpinner {

    /**
     * In dp and converted with dpToPx. For example, 40 dp is 120 px at density 3.
     */
    public static final int DEFAULT_MIN_HEIGHT = 40;
    private Drawable spinner_background;
    private int minHeight = DEFAULT_MIN_HEIGHT;
    private AdapterView.OnItemSelectedListener listener;

    public FlexibleSpinner(Context context) {
        super(context);
    }

    public FlexibleSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public FlexibleSpinner(Context context, AttributeSet attrs, int defStyleAttribute) {
        super(context, attrs, defStyleAttribute);
        init(context, attrs, defStyleAttribute);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FlexibleSpinner, defStyle, 0);
        initAttributes(typedArray);
        typedArray.recycle();
        setMinimumHeight(dpToPx(minHeight));
        if (spinner_background != null) {
            setBackground(spinner_background);
        }
    }

    private int dpToPx(float dp) {
        return Math.round(TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext()
                        .getResources().getDisplayMetrics()));

    }

    /**
     * The drawable is null when the attribute is absent, and init then keeps the existing
     * background.
     */
    private void initAttributes(TypedArray typedArray) {
        spinner_background = typedArray.getDrawable(R.styleable.FlexibleSpinner_spinner_background);
        minHeight = typedArray.getInteger(R.styleable.FlexibleSpinner_minimumHeight, DEFAULT_MIN_HEIGHT);
    }

    /**
     * This method is overriding to allow the callbacks  for the item selected by user which is already
     * selected in Spinner. The reason for mentioning is, although the position is already selected to the user,
     * callback is not getting called.
     *
     * @param position
     */
    @Override
    public void setSelection(int position) {
        super.setSelection(position);
        boolean isForceSelection = (position == getSelectedItemPosition())?true:false;
        // The callback goes to the listener set through setOnItemSelectedListener. The one stored
        // by setonItemReselectedListener only has to be non-null to allow it.
        if (listener != null && this.getOnItemSelectedListener() != null && isForceSelection) {
            getOnItemSelectedListener().onItemSelected(this, this.getSelectedView(), position, this.getSelectedItemId());
        }
    }

    /**
     * Call it to register the callback for the item reselected listener.
     */
    public void setonItemReselectedListener(AdapterView.OnItemSelectedListener listener) {
        // Only checked for null. It is never invoked.
        this.listener = listener;
    }
}
