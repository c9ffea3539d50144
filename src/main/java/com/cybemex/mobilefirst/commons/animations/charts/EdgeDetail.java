package com.cybemex.mobilefirst.commons.animations.charts;

import android.graphics.Path;

/**
 * A band along the inner or outer edge of an arc painted in its own color. The clip path is built
 * by the series on its first draw and kept here.
 */
public class EdgeDetail {

    public enum EdgeType {EDGE_OUTER, EDGE_INNER}

    private final EdgeType mEdgeType;
    private final int mColor;
    private final float mRatio;
    private Path mClipPath;

    /**
     * @param ratio share of the line width that the band covers, 0..1
     */
    public EdgeDetail(EdgeType edgeType, int color, float ratio) {
        mEdgeType = edgeType;
        mColor = color;
        mRatio = ratio;
    }

    public EdgeType getEdgeType() {
        return mEdgeType;
    }

    public int getColor() {
        return mColor;
    }

    public float getRatio() {
        return mRatio;
    }

    Path getClipPath() {
        return mClipPath;
    }

    void setClipPath(Path clipPath) {
        mClipPath = clipPath;
    }
}
