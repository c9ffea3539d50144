package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.DeviceTradeSaveQuoteActivity;

/**
 * End of the toolbar's slide-in on the trade-in quote screen: once the toolbar is in place its
 * title is shown fully, also when the fade that runs alongside was cut short.
 */
public class ToolbarAnimationEndListener extends AnimatorListenerAdapter {

    private final DeviceTradeSaveQuoteActivity activity;

    public ToolbarAnimationEndListener(DeviceTradeSaveQuoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        View title = activity.findViewById(R.id.toolBarTitle);
        if (title != null) {
            title.setAlpha(1f);
        }
    }
}
