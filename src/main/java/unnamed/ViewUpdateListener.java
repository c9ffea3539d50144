package unnamed;

import android.view.View;

/**
 * Hears every frame of a ViewAnimationHelper animation, with the animated view.
 */
public interface ViewUpdateListener {

    void onAnimationUpdate(View view);
}
