/*
 * Holds crop settings: an aspect ratio, a rotation, a sample size and a layout direction. Code
 * outside the package can build it only through the nested builder, because the constructor is
 * package-private and there are no setters. The builder takes the ratio and rotation up front,
 * defaults the sample size to 1 and the layout direction to 0, and build checks that the ratio is
 * non-null before constructing.
 */
package unnamed;

import android.util.Rational;

public final class CropOptions {
    private Rational aspectRatio;
    private int mRotation;
    private int sampleSize;
    private int mLayoutDirection;

    /**
     * The parameter order starts with sampleSize, unlike the builder's constructor. Keep the
     * argument order in build aligned with it.
     */
    CropOptions(
            int sampleSize,
            Rational aspectRatio,
            int rotation,
            int layoutDirection) {
        this.sampleSize = sampleSize;
        this.aspectRatio = aspectRatio;
        this.mRotation = rotation;
        this.mLayoutDirection = layoutDirection;
    }

    public Rational getAspectRatio() {
        return aspectRatio;
    }

    public int getRotation() {
        return mRotation;
    }

    public int getSampleSize() {
        return sampleSize;
    }

    public int getLayoutDirection() {
        return mLayoutDirection;
    }

    public static final class CropOptionsBuilder {

        private final Rational aspectRatio;
        private final int mRotation;
        /**
         * Stays 1 unless setSampleSize is called.
         */
        private int sampleSize = 1;
        // left-to-right
        private int mLayoutDirection = 0;

        public CropOptionsBuilder(Rational aspectRatio, int rotation) {
            this.aspectRatio = aspectRatio;
            this.mRotation = rotation;
        }

        public CropOptionsBuilder setSampleSize(int sampleSize) {
            this.sampleSize = sampleSize;
            return this;
        }

        public CropOptionsBuilder setLayoutDirection(int layoutDirection) {
            this.mLayoutDirection = layoutDirection;
            return this;
        }

        public CropOptions build() {
            // Rejects a null ratio before any CropOptions is created.
            Preconditions2.checkNotNull(this.aspectRatio, "The crop aspect ratio must be set.");
            return new CropOptions(
                    this.sampleSize,
                    this.aspectRatio,
                    this.mRotation,
                    this.mLayoutDirection);
        }
    }
}
