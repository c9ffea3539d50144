/*
 * A Switch that announces its state to accessibility services as a fixed on/off phrase followed by
 * an optional label, and that routes checked-change callbacks through a wrapping listener. The
 * label is read each time node info is built, so a setLabel call takes effect at the next
 * accessibility query. Construction also reads two colors from XML and sets a color filter on the
 * thumb drawable.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.CompoundButton;
import android.widget.Switch;

public class MFSwitchCompact extends Switch {
    /**
     * Starts empty, so an unlabeled switch reports "Switch on " with a trailing space. Setting the
     * label to null drops both the space and the label.
     */
    private String label = "";
    public static final String SWITCH_SELECTED = "Switch on";
    public static final String SWITCH_UNSELECTED = "Switch off";

    private int selectedBackgroundColor;
    private int normalBackgroundColor;

    public MFSwitchCompact(Context context) {
        super(context);
        initView(context, null);
    }

    public MFSwitchCompact(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public MFSwitchCompact(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private CompoundButton.OnCheckedChangeListener listener;

    @Override
    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        this.listener = listener;
        // Registers a forwarder rather than the given listener itself. The forwarder calls the
        // listener parameter it captured and does nothing if that was null, so passing null still
        // installs a wrapper.
        super.setOnCheckedChangeListener(new OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (listener != null) {
                    listener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });
    }

    /**
     * Example: checked with the label "Wi-Fi" gives "Switch on Wi-Fi"; unchecked with a null label
     * gives "Switch off".
     */
    public CharSequence getContentDescription(boolean isChecked) {
        String description = isChecked ? SWITCH_SELECTED : SWITCH_UNSELECTED;
        if (label != null) {
            description += " " + label;
        }
        return description;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(info);
        // Replaces the node text with the phrase built from the current checked state.
        info.setText(getContentDescription(isChecked()));
    }

    @Override
    public void setChecked(boolean checked) {
        super.setChecked(checked);

    }

    private void initView(Context context, AttributeSet attr) {

        // Colors are read only when an AttributeSet is given. Otherwise both stay 0, as they also
        // do when the attributes are absent.
        if (attr != null) {
            TypedArray defaults = context.obtainStyledAttributes(attr,
                    R.styleable.MFSwitchCompact);
            selectedBackgroundColor = defaults.getColor(R.styleable.MFSwitchCompact_selectedBackgroundColor, 0);
            normalBackgroundColor = defaults.getColor(R.styleable.MFSwitchCompact_normalBackgroundColor, 0);
            defaults.recycle();
        }
        // Runs for every constructor, with or without attributes, and sets a MULTIPLY color filter
        // on the thumb drawable.
        getThumbDrawable().setColorFilter(0xFFFFFFFF, PorterDuff.Mode.MULTIPLY);

    }
}
