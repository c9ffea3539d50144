/*
 * Base decorator whose apply forwards to the wrapped effect; subclasses such as ShakeViewEffect
 * call super.apply first, then add their own effect.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public class ViewEffectDelegate implements ViewEffect {
    protected ViewEffect delegate;

    public ViewEffectDelegate(ViewEffect delegate) {
        this.delegate = delegate;
    }

    @Override
    public void apply(Context context, ViewGroup view) {
        delegate.apply(context, view);
    }
}
