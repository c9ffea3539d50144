package unnamed;

/**
 * Styleable resources under the short names the data meter views use; every entry is the
 * identifier aapt gives that styleable in {@link R}.
 */
public final class grj {
    private grj() {
    }

    /** Styleables of the circular usage bar. */
    public static final class k {
        public static final int[] CircleProgressViewGeneric = R.styleable.CircleProgressViewGeneric;
        public static final int CircleProgressViewGeneric_lowUsageColor = R.styleable.CircleProgressViewGeneric_lowUsageColor;
        public static final int CircleProgressViewGeneric_mediumUsageColor = R.styleable.CircleProgressViewGeneric_mediumUsageColor;
        public static final int CircleProgressViewGeneric_highUsageColor = R.styleable.CircleProgressViewGeneric_highUsageColor;
        public static final int CircleProgressViewGeneric_progressBackgroundColor = R.styleable.CircleProgressViewGeneric_progressBackgroundColor;
        public static final int CircleProgressViewGeneric_shadowColor = R.styleable.CircleProgressViewGeneric_shadowColor;
        public static final int CircleProgressViewGeneric_dotColor = R.styleable.CircleProgressViewGeneric_dotColor;
        public static final int CircleProgressViewGeneric_progressBarWidth = R.styleable.CircleProgressViewGeneric_progressBarWidth;
        public static final int CircleProgressViewGeneric_progressRotationOffset = R.styleable.CircleProgressViewGeneric_progressRotationOffset;
        public static final int CircleProgressViewGeneric_progressBarMaxCircumference = R.styleable.CircleProgressViewGeneric_progressBarMaxCircumference;
        public static final int CircleProgressViewGeneric_progressShadowWidth = R.styleable.CircleProgressViewGeneric_progressShadowWidth;
    }
}
