/*
 * Gson model of one object in a promotion scene, with the nested Constraints and Dimension types
 * for placement and size. Each field has only a getter, so its value comes solely from
 * deserialization. Object and boxed Double fields stay null when their key is absent, and callers
 * must check them before use or unboxing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * One positioned object of a promotion scene: its kind, colours, fonts, label, image source, size
 * and the constraints that place it.
 */
public class PromotionObject {

    /**
     * The JSON key is snake_case while the field is camelCase. Gson matches on the annotation, so
     * its value must stay type_code.
     */
    @SerializedName("type_code")
    private String typeCode;

    @SerializedName("backgroundColor")
    private String backgroundColor;

    @SerializedName("color")
    private String color;

    /**
     * Null when the JSON has no constraints object. Inside it, each side can also be null.
     */
    @SerializedName("constraints")
    private Constraints constraints;

    @SerializedName("font")
    private String font;

    /**
     * Width and height are Dimension objects, each pairing a type with a value, not plain numbers.
     */
    @SerializedName("width")
    private Dimension width;

    @SerializedName("id")
    private String id;

    @SerializedName("label")
    private String label;

    /**
     * ratio and secondaryRatio are boxed, so an absent key gives null rather than 0.0.
     */
    @SerializedName("ratio")
    private Double ratio;

    @SerializedName("labelColor")
    private String labelColor;

    @SerializedName("labelFont")
    private String labelFont;

    @SerializedName("secondaryRatio")
    private Double secondaryRatio;

    @SerializedName("source")
    private String source;

    /**
     * Read separately from type_code. The two keys are independent.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("height")
    private Dimension height;

    public String getTypeCode() {
        return typeCode;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getColor() {
        return color;
    }

    public Constraints getConstraints() {
        return constraints;
    }

    public String getFont() {
        return font;
    }

    public Dimension getWidth() {
        return width;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    /**
     * May return null, and auto-unboxing that into a double throws NullPointerException.
     */
    public Double getRatio() {
        return ratio;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getLabelFont() {
        return labelFont;
    }

    public Double getSecondaryRatio() {
        return secondaryRatio;
    }

    public String getSource() {
        return source;
    }

    public String getType() {
        return type;
    }

    public Dimension getHeight() {
        return height;
    }

    /**
     * Left, right, top and bottom constraints; each may be absent.
     */
    public static class Constraints {

        /**
         * Each side is a full PromotionConstraint with its own target, type, value and unit.
         */
        @SerializedName("left")
        private PromotionConstraint left;

        @SerializedName("right")
        private PromotionConstraint right;

        @SerializedName("top")
        private PromotionConstraint top;

        @SerializedName("bottom")
        private PromotionConstraint bottom;

        public PromotionConstraint getLeft() {
            return left;
        }

        public PromotionConstraint getRight() {
            return right;
        }

        public PromotionConstraint getTop() {
            return top;
        }

        public PromotionConstraint getBottom() {
            return bottom;
        }
    }

    /**
     * A size: its type and value.
     */
    public static class Dimension {

        @SerializedName("type")
        private String type;

        /**
         * Boxed like the ratios, so a size without a value gives null.
         */
        @SerializedName("value")
        private Double value;

        public String getType() {
            return type;
        }

        public Double getValue() {
            return value;
        }
    }
}
