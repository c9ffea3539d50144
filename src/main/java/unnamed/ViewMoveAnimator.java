package unnamed;

import android.content.Context;
import android.view.View;

/**
 * Moves one view by an offset, as the AR landing cards follow the phone's tilt: the offset is
 * given in dp and the view glides there from where it stands.
 */
public class ViewMoveAnimator {

    /** How long one move takes, in milliseconds. */
    private static final long MOVE_DURATION_MS = 100;

    private final View view;
    private final float density;

    public ViewMoveAnimator(View view, Context context) {
        this.view = view;
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public void moveTo(float x, float y) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate()
                .translationX(x * density)
                .translationY(y * density)
                .setDuration(MOVE_DURATION_MS)
                .start();
    }
}
