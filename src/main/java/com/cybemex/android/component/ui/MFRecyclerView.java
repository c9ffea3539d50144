package com.cybemex.android.component.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that reads the MFRecyclerView styled attributes.
 */

public class MFRecyclerView extends RecyclerView {

    public MFRecyclerView(Context context) {
        super(context);
    }

    public MFRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only this constructor resolves the MFRecyclerView styled attributes, with
     * R.style.MFRecyclerView as the default style.
     */
    public MFRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        context.obtainStyledAttributes(attrs, R.styleable.MFRecyclerView, defStyle,R.style.MFRecyclerView).recycle();
    }

    /**
     * sets item decorator for this view
     *
     * @param itemDecoration item decoration to set
     */
    public void setItemDecorator(ItemDecoration itemDecoration) {
        // addItemDecoration appends, so calling this twice stacks both decorations.
        this.addItemDecoration(itemDecoration);
    }
}
