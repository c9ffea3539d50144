/*
 * Holds the settings for drawing one bar of a bar graph, and is filled only through its Builder. A
 * Builder comes from newBuilder in one of three ways: empty, seeded with a bar color, percentage
 * and line width, or copied from an existing model. Chained setters change builder fields, and
 * build copies every builder field into a new model. Fields that are never set keep Java defaults:
 * 0, false or null.
 */
package com.cybemex.mobilefirst.commons.animations;

/**
 * Model holding the data needed for animating a bar graph.
 *
 */
public final class BarGraphDataModel {

    /**
     * Fields have package access and are not final, so code in this package can change a model
     * after build, while code elsewhere reads it only through the getters.
     */
    String loggedInMDN;
    String bucketType;
    int barColor;
    int barSecondaryColor;
    int dotColor;
    boolean showDot;
    boolean isUnlimited;
    float percentage;
    boolean showPointWhenEmpty;
    boolean isBlockedData;
    float lineWidthInDP;
    String pageType;


    public static Builder newBuilder() {
        return new Builder();
    }

    /**
     * Copies all twelve fields, so building right away gives an equal model;
     * newBuilder(model).percentage(75f).build() differs from model only in percentage. The strings
     * are shared, not copied, which is harmless because strings are immutable. A null argument
     * throws NullPointerException.
     */
    public static Builder newBuilder(BarGraphDataModel dataModelToDuplicate) {
        Builder builder = new Builder();
        builder.loggedInMDN = dataModelToDuplicate.loggedInMDN;
        builder.bucketType = dataModelToDuplicate.bucketType;
        builder.barColor = dataModelToDuplicate.barColor;
        builder.barSecondaryColor = dataModelToDuplicate.barSecondaryColor;
        builder.dotColor = dataModelToDuplicate.dotColor;
        builder.showDot = dataModelToDuplicate.showDot;
        builder.isUnlimited = dataModelToDuplicate.isUnlimited;
        builder.percentage = dataModelToDuplicate.percentage;
        builder.showPointWhenEmpty = dataModelToDuplicate.showPointWhenEmpty;
        builder.isBlockedData = dataModelToDuplicate.isBlockedData;
        builder.lineWidthInDP = dataModelToDuplicate.lineWidthInDP;
        builder.pageType = dataModelToDuplicate.pageType;
        return builder;
    }

    /**
     * Sets only the bar color, percentage and line width; for example, newBuilder(color, 50f,
     * 2f).showDot(true).build() gives percentage 50, line width 2 dp and a dot, with dotColor 0,
     * null strings and every other flag false.
     */
    public static Builder newBuilder(int barColor, float percentage, float lineWidth) {
        return new Builder(barColor, percentage, lineWidth);
    }

    public String getPageType() {
        return pageType;
    }

    public boolean isBlockedData() {
        return isBlockedData;
    }

    public float getLineWidthInDP() {
        return lineWidthInDP;
    }

    public String getLoggedInMDN() {
        return loggedInMDN;
    }

    public String getBucketType() {
        return bucketType;
    }


    public int getBarColor() {
        return barColor;
    }

    public boolean isShowDot() {
        return showDot;
    }

    public boolean isUnlimited() {
        return isUnlimited;
    }

    public float getPercentage() {
        return percentage;
    }

    public boolean isShowPointWhenEmpty() {
        return showPointWhenEmpty;
    }

    public int getDotColor() {
        return dotColor;
    }


    public int getBarSecondaryColor() {
        return barSecondaryColor;
    }

    /**
     * Private, so build is the only way to make a model; each call makes a separate model, so
     * setters called later on the same builder do not reach models already built.
     */
    private BarGraphDataModel(Builder builder) {
        this.loggedInMDN = builder.loggedInMDN;
        this.bucketType = builder.bucketType;
        this.barColor = builder.barColor;
        this.barSecondaryColor = builder.barSecondaryColor;
        this.dotColor = builder.dotColor;
        this.showDot = builder.showDot;
        this.isUnlimited = builder.isUnlimited;
        this.percentage = builder.percentage;
        this.showPointWhenEmpty = builder.showPointWhenEmpty;
        this.isBlockedData = builder.isBlockedData;
        this.lineWidthInDP = builder.lineWidthInDP;
        this.pageType = builder.pageType;
    }

    public static final class Builder {
        private String loggedInMDN;
        private String bucketType;
        private int barColor;
        /**
         * Equal to the Java default of 0, so a model built without calling barSecondaryColor holds
         * 0.
         */
        private int barSecondaryColor = 0;
        private int dotColor;
        private boolean showDot;
        private boolean isUnlimited;
        private float percentage;
        private boolean showPointWhenEmpty;
        private boolean isBlockedData;
        private float lineWidthInDP;
        private String pageType;

        private Builder() {}

        /**
         * Public, so new Builder(...) gives the same result as the three-argument newBuilder.
         */
        public Builder(int barColor, float percentage, float lineWidthInDP) {
            this.barColor = barColor;
            this.percentage = percentage;
            this.lineWidthInDP = lineWidthInDP;
        }

        public Builder dotColor(int val) {
            dotColor = val;
            return this;
        }

        public Builder showDot(boolean val) {
            showDot = val;
            return this;
        }

        public Builder isUnlimited(boolean val) {
            isUnlimited = val;
            return this;
        }

        /**
         * No range check is made; any float is stored as given, including negative values.
         */
        public Builder percentage(float val) {
            percentage = val;
            return this;
        }

        public Builder showPointWhenEmpty(boolean val) {
            showPointWhenEmpty = val;
            return this;
        }

        /**
         * Setters may be called in any order and any number of times; build copies the last value
         * set for each field.
         */
        public BarGraphDataModel build() {
            return new BarGraphDataModel(this);
        }

        public Builder loggedInMDN(String val) {
            loggedInMDN = val;
            return this;
        }

        public Builder bucketType(String val) {
            bucketType = val;
            return this;
        }

        public Builder barColor(int val) {
            barColor = val;
            return this;
        }

        public Builder barSecondaryColor(int val) {
            barSecondaryColor = val;
            return this;
        }

        public Builder isBlockedData(boolean val) {
            isBlockedData = val;
            return this;
        }

        public Builder lineWidthInDP(float val) {
            lineWidthInDP = val;
            return this;
        }

        public Builder pageType(String val) {
            pageType = val;
            return this;
        }
    }
}
