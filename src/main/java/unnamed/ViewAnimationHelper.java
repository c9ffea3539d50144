/*
 * Wraps a view's property animator behind a weak reference, so chained setters can set up an
 * animation without keeping the view alive. Every call does nothing once the view is gone, and
 * getDuration then returns 0. setListener maps the animator's start, end and cancel events to the
 * listener's onSecondaryClick, onDismiss and onPrimaryClick. On platforms before Jelly Bean the
 * listener is kept in a view tag and wrapped by LayerAndTagListener, which also applies layerType
 * and runs the stored actions around the animation.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.view.animation.Interpolator;

import java.lang.ref.WeakReference;

public final class ViewAnimationHelper {

    /**
     * Runs once and is cleared by LayerAndTagListener when the animation starts.
     */
    Runnable endAction;

    /**
     * Runs once and is cleared by LayerAndTagListener when the animation ends.
     */
    Runnable startAction;

    /**
     * -1 means no layer change. Any other value makes the legacy listener switch the view to a
     * hardware layer at start, then restore this value at end and reset it to -1.
     */
    int layerType;

    /**
     * A weak reference, so the helper does not keep a view that has been detached and released.
     */
    private WeakReference<View> mView;

    public ViewAnimationHelper(View view) {
        this.endAction = null;
        this.startAction = null;
        this.layerType = -1;
        this.mView = new WeakReference(view);
    }


    public ViewAnimationHelper setDuration(long duration) {
        View view = this.mView.get();
        if (view != null) {
            view.animate().setDuration(duration);
        }

        return this;
    }

    public ViewAnimationHelper setAlpha(float value) {
        View view = this.mView.get();
        if (view != null) {
            view.animate().alpha(value);
        }

        return this;
    }

    public ViewAnimationHelper setTranslationX(float value) {
        View view = this.mView.get();
        if (view != null) {
            view.animate().translationX(value);
        }

        return this;
    }

    public ViewAnimationHelper setTranslationY(float value) {
        View view = this.mView.get();
        if (view != null) {
            view.animate().translationY(value);
        }

        return this;
    }

    public long getDuration() {
        View view = this.mView.get();
        if (view != null) {
            return view.animate().getDuration();
        }
        return 0;
    }

    public ViewAnimationHelper setInterpolator(Interpolator value) {
        View view = this.mView.get();
        if (view != null) {
            view.animate().setInterpolator(value);
        }
        return this;
    }

    public ViewAnimationHelper setStartDelay(long value) {
        View view = this.mView.get();
        if (view != null) {
            view.animate().setStartDelay(value);
        }

        return this;
    }

    public ViewAnimationHelper setScaleX(float value) {
        View view = this.mView.get();
        if (view != null) {
            view.animate().scaleX(value);
        }

        return this;
    }

    public ViewAnimationHelper setScaleY(float value) {
        View view = this.mView.get();
        if (view != null) {
            view.animate().scaleY(value);
        }

        return this;
    }

    public void cancel() {
        View view = this.mView.get();
        if (view != null) {
            view.animate().cancel();
        }
    }

    public void start() {
        View view = this.mView.get();
        if (view != null) {
            view.animate().start();
        }
    }

    /**
     * On Jelly Bean and later the listener is attached directly, and null clears it. Before that,
     * the listener goes into the view tag, and the wrapper reads it back on each event.
     */
    public ViewAnimationHelper setListener(final ViewActionListener listener) {
        final View view = this.mView.get();

        if (view != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                setListenerInternal(view, listener);
            } else {
                // Older platforms: keep the listener in a view tag and wrap it
                view.setTag(2113929216, listener);
                setListenerInternal(view, new LayerAndTagListener(this));
            }
        }

        return this;
    }

    /**
     * Start calls onSecondaryClick, end calls onDismiss and cancel calls onPrimaryClick; a null
     * listener removes the animator listener.
     */
    private void setListenerInternal(final View view, final ViewActionListener listener) {
        if (listener != null) {
            view.animate().setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(final Animator animation) {
                    listener.onSecondaryClick(view);
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    listener.onDismiss(view);
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                    listener.onPrimaryClick(view);
                }
            });
        } else {
            view.animate().setListener(null);
        }
    }


    /**
     * Below KitKat this returns without changing anything. Otherwise a null listener removes the
     * update listener, and a non-null one is called with the view on each frame.
     */
    public ViewAnimationHelper setUpdateListener(final ViewUpdateListener listener) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return this;
        }

        final View view = this.mView.get();
        if (view != null) {
            ValueAnimator.AnimatorUpdateListener animatorListener = null;
            if (listener != null) {
                animatorListener = new ValueAnimator.AnimatorUpdateListener() {

                    @Override
                    public void onAnimationUpdate(final ValueAnimator animation) {
                        listener.onAnimationUpdate(view);
                    }

                };
            }
            view.animate().setUpdateListener(animatorListener);
        }

        return this;
    }

    /**
     * Wraps the tagged listener on older platforms. At start and end it handles the owner's layer
     * type and its one-shot actions, then forwards each event to the listener stored in the view
     * tag.
     */
    static class LayerAndTagListener implements ViewActionListener {

        ViewAnimationHelper owner;
        boolean legacyEnded;

        LayerAndTagListener(ViewAnimationHelper owner) {
            this.owner = owner;
        }

        @Override
        public void onSecondaryClick(final View view) {
            // Resetting the flag at start lets the next end event run its work again.
            this.legacyEnded = false;

            if (this.owner.layerType > -1) {
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }

            if (this.owner.endAction != null) {
                Runnable endAction = this.owner.endAction;
                this.owner.endAction = null;
                endAction.run();
            }

            ViewActionListener tagListener;
            Object tag = view.getTag(2113929216);
            if (tag instanceof ViewActionListener) {
                tagListener = (ViewActionListener) tag;
            } else {
                tagListener = null;
            }

            if (tagListener != null) {
                tagListener.onSecondaryClick(view);
            }
        }

        @Override
        @SuppressLint({"WrongConstant"})
        public void onDismiss(final View view) {
            if (this.owner.layerType > -1) {
                view.setLayerType(this.owner.layerType, null);
                this.owner.layerType = -1;
            }

            // On older platforms the flag lets the end work run only once per start, even if the
            // end is reported again. The layer restore above still runs each time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN || !this.legacyEnded) {

                if (this.owner.startAction != null) {
                    Runnable startAction = this.owner.startAction;
                    this.owner.startAction = null;
                    startAction.run();
                }

                ViewActionListener tagListener;
                Object tag = view.getTag(2113929216);
                if (tag instanceof ViewActionListener) {
                    tagListener = (ViewActionListener) tag;
                } else {
                    tagListener = null;
                }

                if (tagListener != null) {
                    tagListener.onDismiss(view);
                }

                this.legacyEnded = true;
            }
        }

        /**
         * Cancel only forwards to the tagged listener; it does not touch the layer or the stored
         * actions.
         */
        @Override
        public void onPrimaryClick(final View view) {
            ViewActionListener tagListener;
            Object tag = view.getTag(2113929216);
            if (tag instanceof ViewActionListener) {
                tagListener = (ViewActionListener) tag;
            } else {
                tagListener = null;
            }

            if (tagListener != null) {
                tagListener.onPrimaryClick(view);
            }
        }
    }
}
