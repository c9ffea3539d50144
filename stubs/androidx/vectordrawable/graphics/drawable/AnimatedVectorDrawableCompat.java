// Stand-in for androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat (AndroidX
// VectorDrawable): only the members this app calls.
package androidx.vectordrawable.graphics.drawable;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableWrapper;

/** An animated vector drawable; it wraps the platform one loaded from resources. */
public class AnimatedVectorDrawableCompat extends DrawableWrapper implements Animatable {

    private AnimatedVectorDrawableCompat(Drawable drawable) {
        super(drawable);
    }

    /** The drawable of the resource, or null when it cannot be loaded. */
    public static AnimatedVectorDrawableCompat create(Context context, int resId) {
        try {
            Drawable drawable = context.getResources().getDrawable(resId, context.getTheme());
            return drawable != null ? new AnimatedVectorDrawableCompat(drawable) : null;
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    @Override
    public void start() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    @Override
    public void stop() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning();
    }
}
