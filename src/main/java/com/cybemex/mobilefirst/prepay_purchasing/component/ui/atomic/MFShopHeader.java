package com.cybemex.mobilefirst.prepay_purchasing.component.ui.atomic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;

import unnamed.HeadingText;

/**
 * Shop section header: a heading with an optional subheading below it, drawn from a HeadingText
 * model. setModel only stores the model; updateView (or updateHeader) shows it.
 */
public class MFShopHeader extends LinearLayout {

    private HeadingText model;
    private final MFTextView headingView;
    private final MFTextView subheadingView;

    public MFShopHeader(Context context) {
        this(context, null);
    }

    public MFShopHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        headingView = new MFTextView(context);
        subheadingView = new MFTextView(context);
        addView(headingView);
        addView(subheadingView);
    }

    public void setModel(HeadingText model) {
        this.model = model;
    }

    /**
     * A missing heading or subheading hides its view. The spannable text, when set, is shown in
     * place of the subheading.
     */
    public void updateView() {
        if (model == null) {
            return;
        }
        if (model.heading != null) {
            headingView.setText(model.heading);
            headingView.setVisibility(View.VISIBLE);
        } else {
            headingView.setVisibility(View.GONE);
        }
        if (model.spannableText != null) {
            subheadingView.setText(model.spannableText);
            subheadingView.setVisibility(View.VISIBLE);
        } else if (model.subheading != null) {
            subheadingView.setText(model.subheading);
            subheadingView.setVisibility(View.VISIBLE);
        } else {
            subheadingView.setVisibility(View.GONE);
        }
    }

    public void updateHeader() {
        updateView();
    }
}
