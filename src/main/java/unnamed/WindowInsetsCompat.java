package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.WindowInsets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.Objects;

/*
 * Version-dependent wrapper around the platform WindowInsets.
 */
public class WindowInsetsCompat {

    /**
     * Chosen by API level in every constructor path, so it is never null.
     */
    private final Impl mImpl;

    /**
     * Insets with the display cutout, the stable insets and the system window insets consumed.
     */
    public static final WindowInsetsCompat CONSUMED =
            new Builder().build()
                    .consumeDisplayCutout()
                    .consumeStableInsets()
                    .consumeSystemWindowInsets();

    /**
     * Picks the richest Impl the running SDK supports. Below API 20 the platform insets are
     * ignored, and the base Impl reports zero insets.
     */
    private WindowInsetsCompat(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mImpl = new Impl29(this, insets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            mImpl = new Impl28(this, insets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mImpl = new Impl21(this, insets);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            mImpl = new Impl20(this, insets);
        } else {
            mImpl = new Impl(this);
        }
    }

    /**
     * Constructs a new WindowInsetsCompat, copying all values from a source WindowInsetsCompat.
     * @param src the source to copy insets from.
     */
    public WindowInsetsCompat(WindowInsetsCompat src) {
        // The checks run newest first because Impl29 is also an Impl28, Impl21 and Impl20. Testing
        // an older type first would downgrade the copy. A null source, or a type that fits no
        // branch, gives the empty base Impl.
        if (src != null) {
            final Impl srcImpl = src.mImpl;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && srcImpl instanceof Impl29) {
                mImpl = new Impl29(this, (Impl29) srcImpl);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && srcImpl instanceof Impl28) {
                mImpl = new Impl28(this, (Impl28) srcImpl);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && srcImpl instanceof Impl21) {
                mImpl = new Impl21(this, (Impl21) srcImpl);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH && srcImpl instanceof Impl20) {
                mImpl = new Impl20(this, (Impl20) srcImpl);
            } else {
                mImpl = new Impl(this);
            }
        } else {
            mImpl = new Impl(this);
        }
    }

    public static WindowInsetsCompat toWindowInsetsCompat(WindowInsets insets) {
        return new WindowInsetsCompat(Preconditions3.checkNotNull(insets));
    }

    /**
     * Get the left system window inset.
     * @return the left system window inset in pixels.
     */
    public int getSystemWindowInsetLeft() {
        return getSystemWindowInsets().left;
    }

    /**
     * Get the top system window inset.
     * @return the top system window inset in pixels.
     */
    public int getSystemWindowInsetTop() {
        return getSystemWindowInsets().top;
    }

    /**
     * Get the right system window inset.
     * @return the right system window inset in pixels.
     */
    public int getSystemWindowInsetRight() {
        return getSystemWindowInsets().right;
    }

    /**
     * Get the bottom system window inset.
     * @return the bottom system window inset in pixels.
     */
    public int getSystemWindowInsetBottom() {
        return getSystemWindowInsets().bottom;
    }

    /**
     * Check if these insets have been fully consumed.
     *
     * @return true if the insets have been fully consumed.
     */
    public boolean isConsumed() {
        return mImpl.isConsumed();
    }

    /**
     * Check whether these WindowInsets contain nonzero system window insets.
     *
     * @return true if any of the system window inset values are nonzero
     */
    public boolean hasSystemWindowInsets() {
        // True when any side is nonzero. For example, (0, 24, 0, 0) gives true.
        return !getSystemWindowInsets().equals(Insets.NONE);
    }

    /**
     * Return a WindowInsetsCompat with the system window insets consumed.
     *
     * @return a WindowInsets with the system window inset values consumed
     */
    public WindowInsetsCompat consumeSystemWindowInsets() {
        return mImpl.consumeSystemWindowInsets();
    }

    /**
     * Returns a copy of these insets with the system window insets replaced by the given values.
     *
     * @param left the left system window inset in pixels.
     * @param top the top system window inset in pixels.
     * @param right the right system window inset in pixels.
     * @param bottom the bottom system window inset in pixels.
     */
    @Deprecated
    public WindowInsetsCompat inset(int left, int top, int right, int bottom) {
        // Below API 20 the builder ignores the new values and returns this same instance.
        return new Builder(this)
                .setSystemWindowInsets(Insets.of(left, top, right, bottom))
                .build();
    }

    /**
     * Return a WindowInsetsCompat with the stable insets consumed.
     *
     * @return a WindowInsets with the stable window inset values consumed
     */
    public WindowInsetsCompat consumeStableInsets() {
        return mImpl.consumeStableInsets();
    }

    /**
     * Return a WindowInsetsCompat with the display cutout consumed.
     *
     * @return a WindowInsetsCompat with the display cutout consumed.
     */
    public WindowInsetsCompat consumeDisplayCutout() {
        return mImpl.consumeDisplayCutout();
    }

    /**
     * Returns the system window insets.
     *
     * @return the system window insets.
     */
    public Insets getSystemWindowInsets() {
        return mImpl.getSystemWindowInsets();
    }

    /**
     * Return a WindowInsetsCompat with the insets shrunk by the given amounts.
     *
     * @param left the amount of pixels to consume from the left.
     * @param top the amount of pixels to consume from the top.
     * @param right the amount of pixels to consume from the right.
     * @param bottom the amount of pixels to consume from the bottom.
     * @return a WindowInsetsCompat with applied changes.
     */
    public WindowInsetsCompat insetUnchecked(int left, int top, int right, int bottom) {
        // Behaviour depends on the Impl. The base Impl returns CONSUMED, API 20-28 clamp each side
        // at zero in insetInsets, and API 29 delegates to the platform.
        return mImpl.insetUnchecked(left, top, right, bottom);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WindowInsetsCompat)) return false;
        final WindowInsetsCompat other = (WindowInsetsCompat) o;
        // Equality is decided entirely by the Impl, so its rules apply here.
        return ObjectsCompat.equals(mImpl, other.mImpl);
    }

    @Override
    public int hashCode() {
        return mImpl == null ? 0 : mImpl.hashCode();
    }

    /**
     * Returns the {@link android.view.WindowInsets} instance on which this
     * {@link WindowInsetsCompat} instance was created.
     *
     * @return A {@link android.view.WindowInsets} instance, or null if no instance is available
     *         for this method.
     */
    public WindowInsets toWindowInsets() {
        // Only Impl20 and its subclasses hold platform insets. The base Impl yields null.
        return mImpl instanceof Impl20 ? ((Impl20) mImpl).insets : null;
    }

    /**
     * Fallback used below API 20 or when there is no source. It has zero insets, is never round or
     * consumed, and every consume call returns the owner unchanged.
     */
    static class Impl {
        final WindowInsetsCompat windowInsetsCompat;

        Impl(WindowInsetsCompat windowInsetsCompat) {
            this.windowInsetsCompat = windowInsetsCompat;
        }

        boolean isRound() {
            return false;
        }

        boolean isConsumed() {
            return false;
        }

        DisplayCutoutCompat getDisplayCutout() {
            return null;
        }

        WindowInsetsCompat consumeSystemWindowInsets() {
            return windowInsetsCompat;
        }

        WindowInsetsCompat consumeStableInsets() {
            return windowInsetsCompat;
        }

        WindowInsetsCompat consumeDisplayCutout() {
            return windowInsetsCompat;
        }

        Insets getSystemWindowInsets() {
            return Insets.NONE;
        }

        Insets getStableInsets() {
            return Insets.NONE;
        }

        WindowInsetsCompat insetUnchecked(int left, int top, int right, int bottom) {
            // Returns the shared CONSUMED instance whatever amounts are passed.
            return WindowInsetsCompat.CONSUMED;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Impl)) return false;
            Impl impl = (Impl) o;

            // Compares derived values, not identity, so hashCode below must use the same five
            // values.
            return (isRound() == impl.isRound())
                    && (isConsumed() == impl.isConsumed())
                    && ObjectsCompat.equals(getSystemWindowInsets(), impl.getSystemWindowInsets())
                    && ObjectsCompat.equals(getStableInsets(), impl.getStableInsets())
                    && ObjectsCompat.equals(getDisplayCutout(), impl.getDisplayCutout());
        }

        @Override
        public int hashCode() {
            return ObjectsCompat.hash(isRound(), isConsumed(), getSystemWindowInsets(),
                    getStableInsets(), getDisplayCutout());
        }
    }

    /**
     * Wraps a platform WindowInsets. The field is final, so the lazily cached system insets stay
     * valid for the life of this Impl.
     */
    static class Impl20 extends Impl {
        final WindowInsets insets;

        private Insets mSystemInsets = null;

        Impl20(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
            super(windowInsetsCompat);
            this.insets = insets;
        }

        Impl20(WindowInsetsCompat windowInsetsCompat, Impl20 impl20) {
            // Builds a new platform instance from the source's insets instead of holding the
            // source's reference.
            this(windowInsetsCompat, new WindowInsets(impl20.insets));
        }

        @Override
        boolean isRound() {
            return insets.isRound();
        }

        @Override
        final Insets getSystemWindowInsets() {
            if (mSystemInsets == null) {
                mSystemInsets = Insets.of(insets.getSystemWindowInsetLeft(),
                        insets.getSystemWindowInsetTop(),
                        insets.getSystemWindowInsetRight(),
                        insets.getSystemWindowInsetBottom());
            }
            return mSystemInsets;
        }

        @Override
        WindowInsetsCompat insetUnchecked(int left, int top, int right, int bottom) {
            // Starts from these platform insets and shrinks system and stable insets by the same
            // amounts. On API 20 the stable insets come from the base Impl and stay zero.
            final Builder b = new Builder(WindowInsetsCompat.toWindowInsetsCompat(insets));
            b.setSystemWindowInsets(
                    insetInsets(getSystemWindowInsets(), left, top, right, bottom));
            b.setStableInsets(
                    insetInsets(getStableInsets(), left, top, right, bottom));
            return b.build();
        }
    }

    /**
     * Adds consumed state and cached stable insets. The consume methods wrap the new platform
     * object returned by WindowInsets.
     */
    static class Impl21 extends Impl20 {

        private Insets mStableInsets = null;

        Impl21(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
            super(windowInsetsCompat, insets);
        }

        Impl21(WindowInsetsCompat windowInsetsCompat, Impl21 impl21) {
            super(windowInsetsCompat, impl21);
        }

        @Override
        boolean isConsumed() {
            return insets.isConsumed();
        }

        @Override
        WindowInsetsCompat consumeStableInsets() {
            return WindowInsetsCompat.toWindowInsetsCompat(insets.consumeStableInsets());
        }

        @Override
        WindowInsetsCompat consumeSystemWindowInsets() {
            return WindowInsetsCompat.toWindowInsetsCompat(insets.consumeSystemWindowInsets());
        }

        @Override
        final Insets getStableInsets() {
            if (mStableInsets == null) {
                mStableInsets = Insets.of(insets.getStableInsetLeft(),
                        insets.getStableInsetTop(), insets.getStableInsetRight(),
                        insets.getStableInsetBottom());
            }
            return mStableInsets;
        }
    }

    /**
     * Adds the display cutout. Equality is narrowed to the wrapped platform insets.
     */
    static class Impl28 extends Impl21 {

        Impl28(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
            super(windowInsetsCompat, insets);
        }

        Impl28(WindowInsetsCompat windowInsetsCompat, Impl28 impl28) {
            super(windowInsetsCompat, impl28);
        }

        @Override
        DisplayCutoutCompat getDisplayCutout() {
            return DisplayCutoutCompat.wrap(insets.getDisplayCutout());
        }

        @Override
        WindowInsetsCompat consumeDisplayCutout() {
            return WindowInsetsCompat.toWindowInsetsCompat(insets.consumeDisplayCutout());
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Impl28)) return false;
            Impl28 impl28 = (Impl28) o;
            // Uses java.util.Objects, which is available at this API level.
            return Objects.equals(insets, impl28.insets);
        }

        @Override
        public int hashCode() {
            // Kept consistent with equals, which compares only the platform insets.
            return insets.hashCode();
        }
    }

    /**
     * Changes only insetUnchecked, letting the platform apply the shrink.
     */
    static class Impl29 extends Impl28 {
        private Insets mSystemInsets = null;
        private Insets mStableInsets = null;
        private Insets mDisplayCutout = null;

        Impl29(WindowInsetsCompat windowInsetsCompat, WindowInsets insets) {
            super(windowInsetsCompat, insets);
        }

        Impl29(WindowInsetsCompat windowInsetsCompat, Impl29 impl29) {
            super(windowInsetsCompat, impl29);
        }

        @Override
        WindowInsetsCompat insetUnchecked(int left, int top, int right, int bottom) {
            return WindowInsetsCompat.toWindowInsetsCompat(insets.inset(left, top, right, bottom));
        }
    }

    /**
     * Subtracts each amount and clamps at zero. For example, (10, 20, 10, 0) inset by (5, 30, 0,
     * 5) gives (5, 0, 10, 0). A negative amount grows a side: left 10 inset by -5 gives 15.
     */
    static Insets insetInsets(Insets insets,
                              int left, int top, int right, int bottom) {
        int newLeft = Math.max(0, insets.left - left);
        int newTop = Math.max(0, insets.top - top);
        int newRight = Math.max(0, insets.right - right);
        int newBottom = Math.max(0, insets.bottom - bottom);
        // Returns the same instance when no side changed, so callers can detect a no-op by
        // identity.
        return (newLeft == insets.left && newTop == insets.top
                && newRight == insets.right && newBottom == insets.bottom) ? insets :
                Insets.of(newLeft, newTop, newRight, newBottom);
    }

    /**
     * Builder class for {@link WindowInsetsCompat} objects.
     */
    public static final class Builder {
        /**
         * API 29 and later use the platform builder. API 20-28 share BuilderImpl20, and anything
         * older uses the no-op BuilderImpl.
         */
        private final BuilderImpl mImpl;

        /**
         * Creates a builder where all insets are initially consumed.
         */
        public Builder() {
            // On API 20-28 the start is a copy of the platform CONSUMED insets, fetched by
            // reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mImpl = new BuilderImpl29();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                mImpl = new BuilderImpl20();
            } else {
                mImpl = new BuilderImpl();
            }
        }

        /**
         * Creates a builder where all insets are copied from the source.
         * @param insets source to copy insets from.
         */
        public Builder(WindowInsetsCompat insets) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                mImpl = new BuilderImpl29(insets);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
                mImpl = new BuilderImpl20(insets);
            } else {
                mImpl = new BuilderImpl(insets);
            }
        }

        /**
         * Sets system window insets in pixels.
         *
         * @param systemWindowInsets the new system window inset values.
         * @return itself
         * @see WindowInsetsCompat#getSystemWindowInsets()
         */
        public Builder setSystemWindowInsets(Insets systemWindowInsets) {
            mImpl.setSystemWindowInsets(systemWindowInsets);
            return this;
        }

        /**
         * Sets stable insets in pixels.
         *
         * @param stableInsets the new stable inset values.
         * @return itself
         */
        public Builder setStableInsets(Insets stableInsets) {
            // Has no effect below API 29, because only BuilderImpl29 overrides setStableInsets.
            mImpl.setStableInsets(stableInsets);
            return this;
        }

        /**
         * @return The {@link WindowInsetsCompat} instance.
         */
        public WindowInsetsCompat build() {
            return mImpl.build();
        }
    }

    /**
     * Setters do nothing here. build hands back the very instance given at construction.
     */
    static class BuilderImpl {
        private final WindowInsetsCompat windowInsetsCompat2;

        BuilderImpl() {
            // The cast selects the copy constructor over the private WindowInsets one, which null
            // alone would make ambiguous.
            this(new WindowInsetsCompat((WindowInsetsCompat) null));
        }

        BuilderImpl(WindowInsetsCompat insets) {
            windowInsetsCompat2 = insets;
        }

        void setSystemWindowInsets(Insets insets) {}

        void setStableInsets(Insets insets) {}

        WindowInsetsCompat build() {
            return windowInsetsCompat2;
        }
    }

    static class BuilderImpl20 extends BuilderImpl {

        /**
         * The lookup flags are set even after a failure, so each reflective lookup is tried at
         * most once per process.
         */
        private static boolean sConsumedFieldFetched = false;
        private static Field sConsumedField;

        private static boolean sConstructorFetched = false;
        private static Constructor<WindowInsets> sConstructor;

        private WindowInsets platformInsets;

        BuilderImpl20() {
            platformInsets = getConsumedInsets();
        }

        BuilderImpl20(WindowInsetsCompat insets) {
            platformInsets = insets.toWindowInsets();
        }

        @Override
        void setSystemWindowInsets(Insets insets) {
            // Skipped when no platform insets are available, for example when both reflective
            // paths failed.
            if (platformInsets != null) {
                platformInsets = platformInsets.replaceSystemWindowInsets(
                        insets.left, insets.top, insets.right, insets.bottom);
            }
        }

        @Override
        WindowInsetsCompat build() {
            return toWindowInsetsCompat(platformInsets);
        }

        /**
         * Tries the static CONSUMED field first and copies it so callers get their own instance.
         * Next it tries the WindowInsets(Rect) constructor with an all-zero Rect. Returns null if
         * both fail, logging each failure at info level.
         */
        private static WindowInsets getConsumedInsets() {
            if (!sConsumedFieldFetched) {
                try {
                    sConsumedField = WindowInsets.class.getDeclaredField("CONSUMED");
                } catch (ReflectiveOperationException e) {
                    Log.i("WindowInsetsCompat", "Could not retrieve WindowInsets.CONSUMED field", e);
                }
                sConsumedFieldFetched = true;
            }
            if (sConsumedField != null) {
                try {
                    WindowInsets consumed = (WindowInsets) sConsumedField.get(null);
                    if (consumed != null) {
                        return new WindowInsets(consumed);
                    }
                } catch (ReflectiveOperationException e) {
                    Log.i("WindowInsetsCompat", "Could not get value from WindowInsets.CONSUMED field",
                            e);
                }
            }
            if (!sConstructorFetched) {
                try {
                    sConstructor = WindowInsets.class.getConstructor(Rect.class);
                } catch (ReflectiveOperationException e) {
                    Log.i("WindowInsetsCompat", "Could not retrieve WindowInsets(Rect) constructor", e);
                }
                sConstructorFetched = true;
            }
            if (sConstructor != null) {
                try {
                    return sConstructor.newInstance(new Rect());
                } catch (ReflectiveOperationException e) {
                    Log.i("WindowInsetsCompat", "Could not invoke WindowInsets(Rect) constructor", e);
                }
            }
            return null;
        }
    }

    static class BuilderImpl29 extends BuilderImpl {
        final WindowInsets.Builder platformBuilder;

        BuilderImpl29() {
            platformBuilder = new WindowInsets.Builder();
        }

        BuilderImpl29(WindowInsetsCompat insets) {
            final WindowInsets platformInsets = insets.toWindowInsets();
            // Falls back to an empty platform builder when the source holds no platform insets.
            platformBuilder = platformInsets != null
                    ? new WindowInsets.Builder(platformInsets)
                    : new WindowInsets.Builder();
        }

        @Override
        void setSystemWindowInsets(Insets insets) {
            platformBuilder.setSystemWindowInsets(insets.toPlatformInsets());
        }

        @Override
        void setStableInsets(Insets insets) {
            platformBuilder.setStableInsets(insets.toPlatformInsets());
        }

        @Override
        WindowInsetsCompat build() {
            return toWindowInsetsCompat(platformBuilder.build());
        }
    }

}
