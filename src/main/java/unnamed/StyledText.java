/*
 * Mutable holder for a piece of text and its display attributes: size, color, a typeface
 * reference, and a background image id and color, all held as ints and set through plain setters.
 */
package unnamed;

public class StyledText {

    /**
     * The fields are package-private, so same-package code can read them directly; unset ints
     * default to 0.
     */
    int textSize, textColor, mf_typefaceName, backgroungImageColor, backgroundImageId;
    String text;

    public int getBackgroundImageId() {
        return backgroundImageId;
    }

    public int getBackgroungImageColor() {
        return backgroungImageColor;
    }

    public String getText() {
        return text;
    }

    public void setBackgroundImageId(int backgroundImageId) {
        this.backgroundImageId = backgroundImageId;
    }

    public void setBackgroungImageColor(int backgroungImageColor) {
        this.backgroungImageColor = backgroungImageColor;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getTextColor() {
        return textColor;
    }

    /**
     * The typeface getter and setter read and write the mf_typefaceName field.
     */
    public int getTypefaceName() {
        return mf_typefaceName;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setTypefaceName(int mf_typefaceName) {
        this.mf_typefaceName = mf_typefaceName;
    }
}
