/*
 * A header view that shows a heading, a subtitle and an underline from a HeadingText2 model. The
 * base constructor inflates the layout, binds the three child views and calls applyState. This
 * class ignores the state value and redraws the text from the model. setModel only stores the
 * model, so refresh or applyState must be called afterwards to redraw.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;

import unnamed.AppResources;
import unnamed.HeadingText2;

public class ActivateDeviceHeader extends ActivateDeviceAtomicComponent {
    /**
     * The base constructor runs applyState before this initializer, so during construction model
     * is still null and the text update is skipped; the default model is assigned only afterwards.
     * The view fields have no initializers, so the values that bindViews sets during that call are
     * kept.
     */
    private HeadingText2 model = new HeadingText2();
    private MFTextView headingView;
    private MFTextView subTitleView;
    private View underline;
    public boolean    hideUnderline;

    public ActivateDeviceHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActivateDeviceHeader(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override public void applyState(short state) {
        updateViews();
    }

    private void updateViews() {
        if (model != null) {
            if (model.heading != null) {
                headingView.setVisibility(VISIBLE);
                headingView.setText(model.heading);
            } else {
                headingView.setVisibility(GONE);
                headingView.setText("");
            }

            // A spannable heading takes the subtitle slot ahead of subHeading. If both are null,
            // the subtitle is hidden and cleared.
            if (model.headingSpannable != null) {
                subTitleView.setVisibility(
                        model.headingSpannable == null ? GONE : VISIBLE);
                subTitleView
                        .setText(model.headingSpannable == null ? "" : model.headingSpannable);
            } else {
                subTitleView.setVisibility(
                        model.subHeading == null ? GONE : VISIBLE);
                subTitleView
                        .setText(model.subHeading == null ? "" : model.subHeading);
            }
        }
        if (isHideUnderline()) {
            underline.setVisibility(GONE);
        }

    }

    @Override public void setModel(Object model) {
        // Null or any value that is not a HeadingText2 clears the model, and updateViews then
        // leaves the text views untouched.
        if (model != null && model instanceof HeadingText2) {
            this.model = (HeadingText2) model;
        } else {
            this.model = null;
        }
    }

    @Override
    public Object getModel() {
        return model;
    }

    @Override
    protected void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(
                AppResources.Layout.activate_device_mf_ac_header, this, true);
    }

    public boolean isHideUnderline() {
        return hideUnderline;
    }

    public void setHideUnderLine(boolean hideUnderline) {
        this.hideUnderline = hideUnderline;
    }

    @Override
    protected void bindViews() {
        headingView = (MFTextView)findViewById(AppResources.Id.title);
        subTitleView = (MFTextView)findViewById(AppResources.Id.sub_title);
        underline = findViewById(AppResources.Id.title_underline);
    }
}
