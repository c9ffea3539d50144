package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartVerizonEdgeActivity;

import uk.co.chrisjenx.paralloid.OnScrollChangedListener;

/**
 * Scroll listener of the device payment (edge) page: the discount banner at the top fades out as
 * the page scrolls over it.
 */
public class VerizonEdgeScrollListener implements OnScrollChangedListener {
    private final SmartVerizonEdgeActivity activity;

    public VerizonEdgeScrollListener(SmartVerizonEdgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollChanged(Object who, int l, int t, int oldl, int oldt) {
        View banner = activity.findViewById(R.id.framediscount);
        if (banner == null || banner.getHeight() == 0) {
            return;
        }
        float ratio = Math.min(1f, Math.max(0f, (float) t / banner.getHeight()));
        banner.setAlpha(1f - ratio);
    }
}
