package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cybemex.mobilefirst.core.utils.ShapeUtils;

import java.util.List;

import unnamed.ResourceUtils2;

/**
 * This class can be used for placing multiple color
 * options with a text label on any layout at desired location.
 */

public class MFColorPicker extends RadioGroup {

    /**
     * Colors are compared to COLOR_WHITE by exact string match. Only the upper-case "#FFFFFF"
     * spelling gets the black tick and the grey unchecked ring.
     */
    private static final String COLOR_WHITE = "#FFFFFF";
    private static final String COLOR_BLACK = "#000000";
    private static final String COLOR_GREY = "#d8d8d8";
    /**
     * Same value as GradientDrawable.OVAL and passed to setShape.
     */
    private static final int OVAL = 1;
    private static final int API_LEVEL_16 = 16;

    private static final float LAYOUT_WEIGHT = 1.0f;
    private static final float RADIO_BUTTON_TEXT_SIZE = 13.0f;
    /**
     * Sizes, margins, stroke and insets here are in dp and go through convertDpToPixels before
     * use.
     */
    public static final int BUTTON_WIDTH = 48;
    public static final int BUTTON_HEIGHT = 48;
    private static final int BUTTON_STROKE = 1;
    public static final int BUTTON_WIDTH_SMALL = 35;
    public static final int BUTTON_HEIGHT_SMALL = 35;
    private static final int TWO = 2;
    private static final int THREE = 3;
    private static final int PADDING_BETWEEN_BUTTON_AND_TEXT = 20;
    /**
     * Inset on each side of the tick layer. On a 48 dp circle, 15 dp per side leaves an 18 dp
     * tick.
     */
    private static final int LAYER_INSET_VALUE = 15;
    /**
     * Used for any multi-color button whose height is not exactly BUTTON_HEIGHT. On a 35 dp circle
     * it leaves 35 - 2 * 13 = 9 dp for the tick.
     */
    private static final int LAYER_INSET_VALUE_MULTI_COLOR = 13;


	/**
	 * MFColorPicker constructor
	 *
	 * @param context
	 *            :context
	 *
	 * @param attrs
	 *            :attribute set
	 *
	 */
    public MFColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

	/**
	 * MFColorPicker constructor
	 *
	 * @param context
	 *            :context
	 *
	 */
    public MFColorPicker(Context context) {
        super(context);
        initialize();
    }
	/**
	 * To set layout params for the radio group
	 *
	 * @return void
	 *
	 */
    private void initialize() {
        setLayoutParams(new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT));
    }

	/**
	 * To add color circle option to the radio group
	 *
	 * @param color
	 *            : color of button
	 * @param stroke
	 *            : stroke for button
	 *
	 * @param topMargin
	 *            : top margin for button
	 *
	 * @param leftMargin
	 *            : left margin for button
	 *
	 * @param rightMargin
	 *            : right margin for button
	 *
	 * @param bottomMargin
	 *            : bottom margin for button
	 *
	 * @return radio button
	 *
	 */
    public RadioButton addRadioButton(String color, String stroke, int topMargin,
                                      int leftMargin, int rightMargin, int bottomMargin) {
        // Adds a 48 dp circle. The checked state stacks fill, stroke ring and tick, with the tick
        // (layer 2) inset; the unchecked state shows only the fill. Colors must be strings
        // Color.parseColor accepts, or it throws IllegalArgumentException before anything is
        // added.
        RadioButton btnTag = getRadioButton();
        btnTag.setLayoutParams(new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, LAYOUT_WEIGHT));

        // This circleDrawable instance is shared by the checked layers and the unchecked state.
        ShapeDrawable circleDrawable = drawCircle(convertDpToPixels(BUTTON_WIDTH), convertDpToPixels(BUTTON_HEIGHT), Color.parseColor(color));
        Drawable[] layerDrawable = {circleDrawable, drawBorderedCircle(convertDpToPixels(BUTTON_WIDTH), convertDpToPixels(BUTTON_HEIGHT), Color.parseColor(stroke), convertDpToPixels(BUTTON_STROKE)), getTickDrawable(color)};
        LayerDrawable layers = getLayerDrawable(layerDrawable, TWO, LAYER_INSET_VALUE);
        StateListDrawable drawable = getStateListDrawable(circleDrawable, layers, color);
        setButtonBackground(btnTag, drawable);
        // Margins are set before addView, so the first layout already uses them.
        setMarginToRadioButton(btnTag, convertDpToPixels(topMargin), convertDpToPixels(leftMargin), convertDpToPixels(rightMargin), convertDpToPixels(bottomMargin));
        addView(btnTag);
        return btnTag;
    }

	/**
	 * To add check box button with label
	 *
	 * @param color
	 *            : color of button
	 * @param stroke
	 *            : stroke for button
	 *
	 * @param buttonText
	 *            : label for button
	 *
	 * @param topMargin
	 *            : top margin for button
	 *
	 * @param leftMargin
	 *            : left margin for button
	 *
	 * @param rightMargin
	 *            : right margin for button
	 *
	 * @param bottomMargin
	 *            : bottom margin for button
	 *
	 * @return radio button
	 *
	 */
    public RadioButton addRadioButton(final String color, final String stroke, final String buttonText, int topMargin,
                                      int leftMargin, int rightMargin, int bottomMargin) {
        // The circle goes in as the left compound drawable beside the label, not as the
        // background. Checked shows the fill, a ring in the fill color and the tick inset at layer
        // 2. Unchecked shows only the ring in the stroke color.
        RadioButton btnTag = getRadioButton();
        btnTag.setLayoutParams(new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.MATCH_PARENT, LAYOUT_WEIGHT));

        // The color passed last never equals COLOR_WHITE, so the unchecked state is always the
        // stroke ring, white options included.
        StateListDrawable drawable = getStateListDrawable(drawBorderedCircle(convertDpToPixels(BUTTON_WIDTH), convertDpToPixels(BUTTON_HEIGHT), Color.parseColor(stroke), convertDpToPixels(BUTTON_STROKE)), getLayerDrawable(new Drawable[]{drawCircle(convertDpToPixels(BUTTON_WIDTH),
                convertDpToPixels(BUTTON_HEIGHT), Color.parseColor(color)),
                drawBorderedCircle(convertDpToPixels(BUTTON_WIDTH), convertDpToPixels(BUTTON_HEIGHT), Color.parseColor(color),
                        convertDpToPixels(BUTTON_STROKE)), getTickDrawable(color)}), "");
        // With a null label the button keeps only the circle and default text settings.
        if(buttonText != null) {
            btnTag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            btnTag.setText(buttonText);
            btnTag.setTextSize(TypedValue.COMPLEX_UNIT_SP, RADIO_BUTTON_TEXT_SIZE);
            // The font is loaded from assets on every call, and createFromAsset throws if the
            // asset is missing.
            btnTag.setTypeface(Typeface.createFromAsset(getContext().getAssets(), getResources().getString(R.string.fonts_NHaasGroteskDSStd_65Md)), Typeface.NORMAL);
            btnTag.setCompoundDrawablePadding(convertDpToPixels(PADDING_BETWEEN_BUTTON_AND_TEXT));
        }else{
            btnTag.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
        setMarginToRadioButton(btnTag, convertDpToPixels(topMargin), convertDpToPixels(leftMargin), convertDpToPixels(rightMargin), convertDpToPixels(bottomMargin));
        addView(btnTag);
        return btnTag;
    }



	/**
	 * To add color circle option to the radio group
	 *
	 * @param color
	 *            : color of button
	 * @param stroke
	 *            : stroke for button
	 *
	 * @param marginTop
	 *            : top margin for button
	 *
	 * @param marginLeft
	 *            : left margin for button
	 *
	 * @param marginRight
	 *            : right margin for button
	 *
	 * @param marginBottom
	 *            : bottom margin for button
	 *
	 * @param buttonSizeHeight
     *            : height of the circle color button
     *
     * @param buttonSizeWidth
     *            : width of the circle color button
	 * @return radio button
	 *
	 */
    public RadioButton addRadioButton(String color, String stroke, int marginTop,
                                      int marginLeft, int marginRight, int marginBottom, int buttonSizeHeight, int buttonSizeWidth) {
        // Same as the 48 dp version but sized by the caller in dp; the grey ring used for white
        // follows that size too. The tick inset stays 15 dp, so at 30 dp or less no room is left
        // for the tick.
        RadioButton btnTag = getRadioButton();
        btnTag.setLayoutParams(new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, LAYOUT_WEIGHT));

        ShapeDrawable circleDrawable = drawCircle(convertDpToPixels(buttonSizeHeight), convertDpToPixels(buttonSizeWidth), Color.parseColor(color));
        Drawable[] layerDrawable = {circleDrawable, drawBorderedCircle(convertDpToPixels(buttonSizeHeight), convertDpToPixels(buttonSizeWidth), Color.parseColor(stroke), convertDpToPixels(BUTTON_STROKE)), getTickDrawable(color)};
        LayerDrawable layers = getLayerDrawable(layerDrawable, TWO, LAYER_INSET_VALUE);
        StateListDrawable drawable = getStateListDrawable(circleDrawable, layers, color, buttonSizeHeight, buttonSizeWidth);
        setButtonBackground(btnTag, drawable);
        setMarginToRadioButton(btnTag, convertDpToPixels(marginTop), convertDpToPixels(marginLeft), convertDpToPixels(marginRight), convertDpToPixels(marginBottom));
        addView(btnTag);
        return btnTag;
    }

	/**
	 * To add color circle option to the radio group
	 *
	 * @param colors
	 *            : list of color of button
	 * @param stroke
	 *            : stroke for button
	 *
	 * @param marginTop
	 *            : top margin for button
	 *
	 * @param marginLeft
	 *            : left margin for button
	 *
	 * @param marginRight
	 *            : right margin for button
	 *
	 * @param marginBottom
	 *            : bottom margin for button
	 *
	 * @param buttonSizeHeight
     *            : height of the circle color button
     *
     * @param buttonSizeWidth
     *            : width of the circle color button
	 * @return radio button
	 *
	 */
    public RadioButton addRadioButton(List<String> colors, String stroke, int marginTop,
            int marginLeft, int marginRight, int marginBottom, int buttonSizeHeight, int buttonSizeWidth) {
        // A one-entry list becomes a plain single-color button. An empty list makes colors.get(0)
        // throw IndexOutOfBoundsException further down.
        if(colors != null && colors.size() == 1) {
            return addRadioButton(colors.get(0), stroke, marginTop, marginLeft, marginRight, marginBottom, buttonSizeHeight, buttonSizeWidth);
        }
        RadioButton btnTag = setupMultiColorDrawable(colors, stroke, buttonSizeHeight, buttonSizeWidth);
        setMarginToRadioButton(btnTag, convertDpToPixels(marginTop), convertDpToPixels(marginLeft), convertDpToPixels(marginRight), convertDpToPixels(marginBottom));
        addView(btnTag);
        return btnTag;
    }


	/**
	 * To add color circle option to the radio group
	 *
	 * @param colors
	 *            : list of color of button
	 * @param stroke
	 *            : stroke for button
	 *
	 * @param buttonHeight
     *            : height of the circle color button
     *
     * @param buttonWidth
     *            : width of the circle color button
	 * @return radio button.
	 *
	 */
    private RadioButton setupMultiColorDrawable(List<String> colors, String stroke, int buttonHeight, int buttonWidth) {
        RadioButton btnTag;
        btnTag = getRadioButton();
        btnTag.setLayoutParams(new RadioGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT, LAYOUT_WEIGHT));
        // Once the first entry is non-null, colors.get(1) is read, so the list needs at least two
        // entries. A null list or a null first entry returns the button with no background.
        if (colors != null && colors.get(0) != null) {

            // Unchecked look: a circle in the first color with a SemiCircleDrawable of the second
            // color on top, with no ring and no tick.
            ShapeDrawable shapeDrawable = drawCircle(convertDpToPixels(buttonHeight), convertDpToPixels(buttonWidth), Color.parseColor(colors.get(0)));
            SemiCircleDrawable semiCircleDrawable = null;
            if (colors.get(1) != null) {
                semiCircleDrawable = new SemiCircleDrawable(colors.get(1),
                        ShapeUtils.convertDpToPixels(buttonHeight), ShapeUtils.convertDpToPixels(buttonWidth));

            }
            GradientDrawable borderedCircle = drawBorderedCircle(
                    convertDpToPixels(buttonHeight), convertDpToPixels(buttonWidth), Color.parseColor(stroke), convertDpToPixels(BUTTON_STROKE));

            Drawable drawables[] = semiCircleDrawable != null ? new Drawable[]{shapeDrawable, semiCircleDrawable} : new Drawable[]{shapeDrawable};

            LayerDrawable layers = new LayerDrawable(drawables);

            // The checked stack gets its own SemiCircleDrawable, sized from the base circle's
            // pixel size rather than through ShapeUtils.
            Drawable semiCircleDrawable1 = colors.get(1) != null ? new SemiCircleDrawable(colors.get(1),
                    shapeDrawable.getIntrinsicHeight(), shapeDrawable.getIntrinsicWidth()) : semiCircleDrawable;
            // Layer order is fill, half circle, ring, tick, so index THREE below insets the tick.
            Drawable[] layerDrawable = semiCircleDrawable1 != null ? new Drawable[]{shapeDrawable, semiCircleDrawable1, borderedCircle, getTickDrawable(colors.get(0))}
                    : new Drawable[]{shapeDrawable, borderedCircle, getTickDrawable(colors.get(0))};
            // A 15 dp inset is used only for an exact 48 dp height; any other height gets 13 dp.
            LayerDrawable layerDrawable1 = colors.get(1) != null ? getLayerDrawable(layerDrawable, THREE, buttonHeight == BUTTON_HEIGHT ?
                    LAYER_INSET_VALUE : LAYER_INSET_VALUE_MULTI_COLOR) : getLayerDrawable(layerDrawable, TWO, buttonHeight == BUTTON_HEIGHT ?
                    LAYER_INSET_VALUE : LAYER_INSET_VALUE_MULTI_COLOR);
            // The white test looks only at the first color.
            StateListDrawable drawable = getStateListDrawable(layers, layerDrawable1, colors.get(0), buttonHeight, buttonWidth);
            setButtonBackground(btnTag, drawable);



        }
        return btnTag;
    }

	/**
	 * Inflate radio button
	 *
	 * @return radio button
	 *
	 */
    private RadioButton getRadioButton() {
        // A transparent button drawable hides the platform radio mark, so only the drawables set
        // here show.
        RadioButton btnTag = new RadioButton(getContext());
        btnTag.setButtonDrawable(android.R.color.transparent);
        return btnTag;
    }

	/**
	 * state list drawable
	 *
	 * @param circleDrawable
	 *            : Oval circle color button
	 * @param layerDrawable
	 *            : layer drawable
	 * @param color
	 *            :color
	 *
	 * @return StateListDrawable
	 *
	 */
    private StateListDrawable getStateListDrawable(Drawable circleDrawable, LayerDrawable layerDrawable, String color) {
        // Order matters. StateListDrawable uses the first entry whose states match, and an empty
        // state set matches everything, so the checked entry must come first.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, layerDrawable);
        // color must not be null; equals on null throws NullPointerException.
        if(!color.equals(COLOR_WHITE)) {
            drawable.addState(new int[]{}, circleDrawable);
        }else{
            // A white option is drawn unchecked as a grey outline instead of a white fill, always
            // at 48 dp whatever the circle's size.
            drawable.addState(new int[]{}, drawBorderedCircle(convertDpToPixels(BUTTON_WIDTH), convertDpToPixels(BUTTON_HEIGHT), Color.parseColor(COLOR_GREY), convertDpToPixels(BUTTON_STROKE)));
        }
        return drawable;
    }

	/**
	 * state list drawable
	 *
	 * @param circleDrawable
	 *            : Oval circle color button
	 * @param layerDrawable
	 *            : layer drawable
	 * @param color
	 *            :color
	 * @param buttonSizeHeight
     *            : height of the color button
     *
     * @param buttonSizeWidth
     *            : width of the circle color button
	 *
	 * @return StateListDrawable
	 *
	 */
    private StateListDrawable getStateListDrawable(Drawable circleDrawable, LayerDrawable layerDrawable, String color,
            int buttonSizeHeight, int buttonSizeWidth) {
        // Same ordering as the three-argument overload, but the grey ring for white matches the
        // given dp size.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_checked}, layerDrawable);
        if(!color.equals(COLOR_WHITE)) {
            drawable.addState(new int[]{}, circleDrawable);
        }else{
            drawable.addState(new int[]{}, drawBorderedCircle(convertDpToPixels(buttonSizeHeight), convertDpToPixels(buttonSizeWidth), Color.parseColor(COLOR_GREY), convertDpToPixels(BUTTON_STROKE)));
        }
        return drawable;
    }

	/**
	 * oval shape circle drawable
	 *
	 * @param buttonSizeHeight
     *            : height of the color button
     *
     * @param buttonSizeWidth
     *            : width of the circle color button
	 * @param color
	 *            :color
	 *
	 * @return ShapeDrawable
	 *
	 */
    private ShapeDrawable drawCircle(int buttonSizeHeight, int buttonSizeWidth, int color) {
        // The intrinsic size is what the button measures against, both as background and as
        // compound drawable.
        ShapeDrawable circleDrawable = new ShapeDrawable(new OvalShape());
        circleDrawable.setIntrinsicHeight(buttonSizeHeight);
        circleDrawable.setIntrinsicWidth(buttonSizeWidth);
        circleDrawable.getPaint().setColor(color);
        return circleDrawable;
    }

	/**
	 * drawBorderedCircle drawable
	 *
	 * @param buttonSizeHeight
     *            : height of the color button
     *
     * @param buttonSizeWidth
     *            : width of the circle color button
	 * @param color
	 *            :color
     * @param stroke
     *           : stroke width for the drawable
	 *
	 * @return GradientDrawable
	 *
	 */
    private GradientDrawable drawBorderedCircle(int buttonSizeHeight, int buttonSizeWidth, int color, int stroke) {
        // No fill color is set, so only the stroke ring is drawn.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(OVAL);
        // setSize takes width first, while this method takes height first.
        drawable.setSize(buttonSizeWidth, buttonSizeHeight);
        drawable.setStroke(stroke, color);
        return drawable;
    }

    /**
     * drawBorder- To draw circle border with the passed color
     * @param color Color code of the border
     * @param stroke  Thickness of the border
     * @return GradientDrawable
     */
    private GradientDrawable drawBorder(int color, int stroke) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(OVAL);
        drawable.setStroke(stroke, color);
        return drawable;
    }

	/**
	 * getLayerDrawable drawable
	 *
	 * @param layerDrawable
     *           : drawable for layering
     *@param source
     *           : index of the layer to inset
     *@param insetValue
     *           : inset value for inner circle
	 *
	 * @return LayerDrawable
	 *
	 */
    private LayerDrawable getLayerDrawable(Drawable [] layerDrawable, int source, int insetValue) {
        LayerDrawable drawable = new LayerDrawable(layerDrawable);
        // source is an index into the array and must lie within it. The inset applies on all four
        // sides, so that layer ends up 2 × insetValue dp smaller than the circle.
        drawable.setLayerInset(source, convertDpToPixels(insetValue), convertDpToPixels(insetValue), convertDpToPixels(insetValue), convertDpToPixels(insetValue));
        return drawable;
    }

    protected LayerDrawable getLayerDrawable(Drawable [] layerDrawable) {
        LayerDrawable drawable = new LayerDrawable(layerDrawable);
        // The index is fixed at 2, so callers must put the layer to shrink third.
        drawable.setLayerInset(2, convertDpToPixels(LAYER_INSET_VALUE), convertDpToPixels(LAYER_INSET_VALUE), convertDpToPixels(LAYER_INSET_VALUE), convertDpToPixels(LAYER_INSET_VALUE));
        return drawable;
    }

	/**
	 * Set margin from radio button
	 *
     * @param radioButton
     *            : radio button
     *
	 * @param marginTop
	 *            : top margin for button
	 *
	 * @param marginLeft
	 *            : left margin for button
	 *
	 * @param marginRight
	 *            : right margin for button
	 *
	 * @param marginBottom
	 *            : bottom margin for button
	 *
	 * @return void
	 *
	 */
    protected void setMarginToRadioButton(View radioButton, int marginLeft, int marginTop, int marginRight, int marginBottom) {
        // RadioGroup.LayoutParams extends MarginLayoutParams, so buttons built here always take
        // this branch. Other views are left unchanged. Margins are applied in the order left, top,
        // right, bottom.
        if (radioButton.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) radioButton.getLayoutParams();
            p.setMargins(marginLeft, marginTop, marginRight, marginBottom);
            radioButton.requestLayout();
        }
    }


	/**
	 * set backgound for view
	 *
     * @param radioButton
     *            : radio button
     *
	 * @param drawable
	 *            : drawable for button backgound
	 *
	 * @return void
	 *
	 */
    protected void setButtonBackground(RadioButton radioButton, StateListDrawable drawable) {
        // setBackground exists only from API 16; older versions need setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= API_LEVEL_16) {
            radioButton.setBackground(drawable);
        } else {
            radioButton.setBackgroundDrawable(drawable);
        }
    }

	/**
	 * convert dp to pixels
	 *
	 * @param dp
	 *            :dp
	 *
	 * @return corresponding pixel value
	 *
	 */
    protected int convertDpToPixels(int dp) {
        // Uses the system display density, not the view's context, and truncates. At density
        // 2.625, 48 dp gives 126 px and 13 dp gives 34 px (34.125 cut down).
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

	/**
	 * Returns tick mark drawable
	 *
	 * @param color
	 *            :color
	 *
	 * @return tick mark drawable
	 *
	 */
    protected Drawable getTickDrawable(String color){
        // Only an exact "#FFFFFF" gets the black tick; every other color gets the default one.
        return color.equals(COLOR_WHITE)?ResourceUtils2.getDrawable(getContext(), R.drawable.confirm_black):ResourceUtils2.getDrawable(getContext(), R.drawable.confirm);
    }
}
