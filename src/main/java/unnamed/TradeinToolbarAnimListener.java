package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartDeviceTradeinActivity;

/**
 * End of the toolbar's slide-in on the trade-in verify-device screen: once the toolbar is in place its
 * title is shown fully, also when the fade that runs alongside was cut short.
 */
public class TradeinToolbarAnimListener extends AnimatorListenerAdapter {

    private final SmartDeviceTradeinActivity activity;

    public TradeinToolbarAnimListener(SmartDeviceTradeinActivity activity) {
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
