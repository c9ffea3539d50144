/*
 * Builds a row of circular size buttons, each showing its label on a drawn background. Checked
 * buttons show a white disc under a 2 dp ring in the caller's color and a black tick. Any other
 * state shows a 1 dp grey ring. Sizes and margins are given in dp and converted to pixels before
 * use. Each call appends one button to this group and returns it.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import java.util.List;

/***
 * MFSizePicker lays out circular radio buttons, showing a tick and a colored border when checked.
 */

public class MFSizePicker extends MFColorPicker {

    private static final String COLOR_BLACK = "#000000";
    private static final String COLOR_GREY = "#d8d8d8";
    /**
     * As an ARGB int, -1 has all bits set, which is opaque white, the same value as Color.WHITE.
     */
    private static final int WHITE = -1;
    private static final float LAYOUT_WEIGHT = 1.0f;
    private static final int BUTTON_STROKE_SELECTED = 2;
    private static final int BUTTON_STROKE_NOT_SELECTED = 1;

    public MFSizePicker(Context context) {
        super(context);
        initialize();
    }

    public MFSizePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    private void initialize() {
        setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Method to add dynamic radio button inside devices linear layout
     */
    public RadioButton addRadioButtonForConnectedDevices(String strCircleText, List<String> list, String strBorderColor,
            int marginLeft, int marginTop, int marginRight, int marginBottom, int radioButtonHeight, int radioButtonWidth) {
        RadioButton radioButton = getRadioButton();
        // Each button gets the same weight of 1.
        RadioGroup.LayoutParams lParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT, LAYOUT_WEIGHT);
        radioButton.setLayoutParams(lParams);
        radioButton.setText(strCircleText);
        radioButton.setGravity(Gravity.CENTER);
        // Height is passed before width, matching the parameter order of drawCircle and
        // drawBorderedCircle.
        ShapeDrawable solid = drawCircle(convertDpToPixels(radioButtonHeight), convertDpToPixels(radioButtonWidth), WHITE);
        // Color.parseColor throws IllegalArgumentException if strBorderColor is not a valid color
        // string.
        GradientDrawable borderDrawable = drawBorderedCircle(convertDpToPixels(radioButtonHeight),
                convertDpToPixels(radioButtonWidth), Color.parseColor(strBorderColor), convertDpToPixels(BUTTON_STROKE_SELECTED));
        Drawable tick = getTickDrawable(COLOR_BLACK);
        // The layers are drawn in array order: the white disc at the bottom, then the ring, then
        // the tick on top.
        LayerDrawable layerDrawable = getLayerDrawable(new Drawable[] { solid, borderDrawable, tick });
        StateListDrawable drawable =
                getStateListDrawableForConnectedDevices(solid, layerDrawable, strBorderColor, radioButtonHeight, radioButtonWidth);
        setButtonBackground(radioButton, drawable);
        setMarginToRadioButton(radioButton, convertDpToPixels(marginLeft), convertDpToPixels(marginTop),
                convertDpToPixels(marginRight), convertDpToPixels(marginBottom));
        addView(radioButton);
        return radioButton;
    }

    private RadioButton getRadioButton() {
        RadioButton rbtn = new RadioButton(getContext());
        // A transparent button drawable hides the default radio mark, so only the state-list
        // background is visible.
        rbtn.setButtonDrawable(android.R.color.transparent);
        return rbtn;
    }

    private ShapeDrawable drawCircle(int height, int width, int color) {
        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        oval.setIntrinsicHeight(height);
        oval.setIntrinsicWidth(width);
        oval.getPaint().setColor(color);
        return oval;
    }

    private GradientDrawable drawBorderedCircle(int height, int width, int color, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.OVAL);
        // GradientDrawable.setSize takes width first, the reverse of this method's parameter
        // order.
        drawable.setSize(width, height);
        drawable.setStroke(strokeWidth, color);
        return drawable;
    }

    private StateListDrawable getStateListDrawableForConnectedDevices(Drawable solid,
            LayerDrawable layerDrawable, String strColor, int radioButtonHeight, int radioButtonWidth) {
        StateListDrawable drawable = new StateListDrawable();
        // StateListDrawable uses the first state that matches. The checked state must therefore be
        // added before WILD_CARD, which matches every state, or the layered look would never show.
        drawable.addState(new int[] { android.R.attr.state_checked }, layerDrawable);
        drawable.addState(StateSet.WILD_CARD, drawBorderedCircle(convertDpToPixels(radioButtonHeight),
                convertDpToPixels(radioButtonWidth), Color.parseColor(COLOR_GREY), convertDpToPixels(BUTTON_STROKE_NOT_SELECTED)));
        return drawable;
    }
}
