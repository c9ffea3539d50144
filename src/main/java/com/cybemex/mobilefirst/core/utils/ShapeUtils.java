package com.cybemex.mobilefirst.core.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;

import unnamed.ResourceUtils2;

public final class ShapeUtils {
  public static final int BUTTON_HEIGHT = 48;
  public static final int BUTTON_WIDTH = 48;
  public static final int BUTTON_STROKE = 1;
  public static final String BORDER_COLOR = "#9CD8F4";
  public static final int LAYER_INDEX = 2;
  public static final int LAYER_INSET = 16;

  private ShapeUtils() {
  }

  /**
   * Returns a state list drawable corresponding to the color code and xml resource image passed
   * 
   * @param context
   * @param code
   * @param rscImage
   * @return
   */
  public static StateListDrawable getStateListDrawable(Context context, String code, int rscImage) {
    // Both circles use 48 dp bounds, e.g. 96 px with a 2 px border at density 2.0.
    // Color.parseColor throws IllegalArgumentException for an unparseable code.
    ShapeDrawable innerCircle = drawCircle(convertDpToPixels(BUTTON_HEIGHT), convertDpToPixels(BUTTON_WIDTH),
        Color.parseColor(code));
    GradientDrawable borderCircle = drawBorderedCircle(convertDpToPixels(BUTTON_HEIGHT), convertDpToPixels(BUTTON_WIDTH),
        Color.parseColor(BORDER_COLOR), convertDpToPixels(BUTTON_STROKE));
    Drawable img = ResourceUtils2.getDrawable(context, rscImage);
    // Layers are stacked fill, then border, then image; the image at index 2 is the layer that
    // gets inset.
    LayerDrawable layerDrawable = getLayerDrawable(new Drawable[]{innerCircle, borderCircle, img}, LAYER_INDEX);
    StateListDrawable states = new StateListDrawable();
    // The first matching state wins, so the checked state must come before the catch-all empty
    // set. Unchecked shows only the fill circle.
    states.addState(new int[]{android.R.attr.state_checked}, layerDrawable);
    states.addState(new int[]{android.R.attr.state_empty}, innerCircle);
    states.addState(new int[]{}, innerCircle);
    return states;
  }

  /**
   * Returns shape which involves drawable.
   * 
   * @param height
   * @param width
   * @param color
   * @return
   */
  public static ShapeDrawable drawCircle(int height, int width, int color) {
    ShapeDrawable circle = new ShapeDrawable(new OvalShape());
    circle.setIntrinsicHeight(height);
    circle.setIntrinsicWidth(width);
    circle.getPaint().setColor(color);
    return circle;
  }

  /**
   * Returns bordered circle
   * 
   * @param height
   * @param width
   * @param border
   * @param circleStrokeValue
   * @return
   */
  public static GradientDrawable drawBorderedCircle(int height, int width, int border, int circleStrokeValue) {
    GradientDrawable shape = new GradientDrawable();
    shape.setShape(GradientDrawable.OVAL);
    // GradientDrawable.setSize takes width first, while this method's parameters put height first.
    shape.setSize(width, height);
    shape.setStroke(circleStrokeValue, border);
    return shape;
  }

  /**
   * Returns bordered circle
   * 
   * @param bColor
   * @param circleStrokeValue
   * @return
   */
  public static GradientDrawable drawBorder(int bColor, int circleStrokeValue) {
    GradientDrawable shape = new GradientDrawable();
    shape.setShape(GradientDrawable.OVAL);
    shape.setStroke(circleStrokeValue, bColor);
    return shape;
  }

  /**
   * Used to stack drawables, insetting the layer at LAYER_INDEX
   * 
   * @param drawableList
   * @param index
   * @return
   */
  public static LayerDrawable getLayerDrawable(Drawable[] drawableList, int index) {
    LayerDrawable layerDrawable = new LayerDrawable(drawableList);
    int inset = convertDpToPixels(LAYER_INSET);
    // The inset always goes to layer LAYER_INDEX (2), so the array needs at least three layers. At
    // density 2.0 that is 32 px on each side.
    layerDrawable.setLayerInset(LAYER_INDEX, inset, inset, inset, inset);
    return layerDrawable;
  }

  /**
   * Used to convert DP to PX based on screen density
   * 
   * @param dp
   * @return
   */
  public static int convertDpToPixels(int dp) {
    // Uses the system display density, not any context. The cast truncates: at density 1.5, 1 dp
    // gives 1 px and 48 dp gives 72 px.
    float scale = Resources.getSystem().getDisplayMetrics().density;
    return (int) (dp * scale);
  }
}
