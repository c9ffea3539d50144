/*
 * Decorator that first runs the wrapped effect through super.apply, then loads the
 * reward_card_shake animation resource and starts it on the view, so the shake begins after any
 * inner effect.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class ShakeViewEffect extends ViewEffectDelegate {
    public ShakeViewEffect(ViewEffect decorator) {
        super(decorator);
    }

    @Override
    public void apply(Context context, ViewGroup view) {
        super.apply(context, view);
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.reward_card_shake);
        view.startAnimation(animation);
    }
}
