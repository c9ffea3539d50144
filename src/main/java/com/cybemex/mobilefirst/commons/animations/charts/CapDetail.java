/*
 * Holds the cap shape for the start and end of an arc, fixed at construction, plus a clip path
 * that code in this package can set and read later.
 */
package com.cybemex.mobilefirst.commons.animations.charts;

import android.graphics.Path;

public class CapDetail {
    private Path mClipPath;

    private final CapType mStartCapType, mEndCapType;

    public enum CapType {CAP_CONVEX, CAP_CONCAVE, CAP_SQUARE, CAP_BUTTED}

    public CapDetail(CapType capTypeA, CapType capTypeB) {
        mStartCapType =  capTypeA;
        mEndCapType =  capTypeB;
    }

    /**
     * Copies both cap types but resets the clip path to null, so a copy never shares the source's
     * Path and needs its own set before use.
     */
    CapDetail(CapDetail capDetail) {
        mStartCapType = capDetail.mStartCapType;
        mEndCapType = capDetail.mEndCapType;
        mClipPath = null;
    }

    public CapType getStartCap() {
        return mStartCapType;
    }

    public CapType getEndCap() {
        return mEndCapType;
    }

    Path getClipPath() {
        return mClipPath;
    }

    void setClipPath(Path path) {
        mClipPath = path;
    }
}
