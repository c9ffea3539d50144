package com.cybemex.android.component.ui.utils;

/**
 * What to draw for a text-in-a-circle icon. Every value is a resource id: the background
 * drawable, its tint colour (0 for none), the text colour, the text size (a dimension) and the
 * typeface (a string holding the font asset path). The text itself is plain.
 */
public class DrawableInfo {

    private int backgroundImageId;

    private int backgroungImageColor;

    private String text;

    private int textColor;

    private int textSize;

    private int typefaceName;

    public int getBackgroundImageId() {
        return backgroundImageId;
    }

    public void setBackgroundImageId(int backgroundImageId) {
        this.backgroundImageId = backgroundImageId;
    }

    public int getBackgroungImageColor() {
        return backgroungImageColor;
    }

    public void setBackgroungImageColor(int backgroungImageColor) {
        this.backgroungImageColor = backgroungImageColor;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public int getTypefaceName() {
        return typefaceName;
    }

    public void setTypefaceName(int typefaceName) {
        this.typefaceName = typefaceName;
    }
}
