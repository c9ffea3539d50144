// Stand-in for com.google.ar.core.Config (ARCore): only the members this app calls.
// The settings of a session.
package com.google.ar.core;

/**
 * Holds each setting as a plain field; the session passed to the constructor is not used.
 */
public class Config {

    public enum UpdateMode {
        BLOCKING,
        LATEST_CAMERA_IMAGE
    }

    public enum FocusMode {
        FIXED,
        AUTO
    }

    public enum PlaneFindingMode {
        DISABLED,
        HORIZONTAL,
        VERTICAL,
        HORIZONTAL_AND_VERTICAL
    }

    private UpdateMode updateMode = UpdateMode.BLOCKING;
    private FocusMode focusMode = FocusMode.FIXED;
    private PlaneFindingMode planeFindingMode = PlaneFindingMode.HORIZONTAL;
    private AugmentedImageDatabase augmentedImageDatabase;

    public Config(Session session) {
    }

    Config(Config other) {
        this.updateMode = other.updateMode;
        this.focusMode = other.focusMode;
        this.planeFindingMode = other.planeFindingMode;
        this.augmentedImageDatabase = other.augmentedImageDatabase;
    }

    public UpdateMode getUpdateMode() {
        return updateMode;
    }

    public Config setUpdateMode(UpdateMode updateMode) {
        this.updateMode = updateMode;
        return this;
    }

    public FocusMode getFocusMode() {
        return focusMode;
    }

    public Config setFocusMode(FocusMode focusMode) {
        this.focusMode = focusMode;
        return this;
    }

    public PlaneFindingMode getPlaneFindingMode() {
        return planeFindingMode;
    }

    public Config setPlaneFindingMode(PlaneFindingMode planeFindingMode) {
        this.planeFindingMode = planeFindingMode;
        return this;
    }

    public AugmentedImageDatabase getAugmentedImageDatabase() {
        return augmentedImageDatabase;
    }

    public Config setAugmentedImageDatabase(AugmentedImageDatabase augmentedImageDatabase) {
        this.augmentedImageDatabase = augmentedImageDatabase;
        return this;
    }
}
