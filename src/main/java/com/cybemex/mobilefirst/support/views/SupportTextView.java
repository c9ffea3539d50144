/*
 * A text view whose maximum width is set, in both constructors, from SupportUtils.percentOf
 * applied to 85 and the device width.
 */
package com.cybemex.mobilefirst.support.views;

import android.content.Context;
import android.util.AttributeSet;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.support.utils.SupportUtils;

public class SupportTextView extends MFTextView {
    public SupportTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMaxWidth(SupportUtils.percentOf(85,SupportUtils.getDeviceWidth(getContext())));
    }

    public SupportTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMaxWidth(SupportUtils.percentOf(85,SupportUtils.getDeviceWidth(getContext())));
    }
}
