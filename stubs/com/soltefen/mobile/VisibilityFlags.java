// Stand-in for com.soltefen.mobile.VisibilityFlags (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile;

/** How a sensitive view is shown in a recording. */
public final class VisibilityFlags {

    public enum TouchMode {
        DISPLAY,
        HIDE
    }

    public final TouchMode touchMode;
    public final boolean maskById;

    private VisibilityFlags(TouchMode touchMode, boolean maskById) {
        this.touchMode = touchMode;
        this.maskById = maskById;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private TouchMode touchMode = TouchMode.HIDE;
        private boolean maskById;

        public Builder touchMode(TouchMode touchMode) {
            this.touchMode = touchMode;
            return this;
        }

        public Builder maskById() {
            this.maskById = true;
            return this;
        }

        public VisibilityFlags build() {
            return new VisibilityFlags(touchMode, maskById);
        }
    }
}
