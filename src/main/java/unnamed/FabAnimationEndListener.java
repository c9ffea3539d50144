package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.ProductDetailActivity;
import com.cybemex.geofencing.smart.model.ProductDetails;
import com.cybemex.geofencing.smart.model.SMARTResponse;

/**
 * When the product page's loading bar has slid off the screen, hides it and slides the floating
 * cart button in, for an SKU in stock whose item is not a device (account id starting with
 * "DEV" or "dev").
 */
public class FabAnimationEndListener extends AnimatorListenerAdapter {

    private final ProductDetailActivity activity;
    private final View loadingAnim;

    public FabAnimationEndListener(ProductDetailActivity activity, View loadingAnim) {
        this.activity = activity;
        this.loadingAnim = loadingAnim;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        loadingAnim.setVisibility(View.GONE);
        View fab = activity.findViewById(R.id.fab);
        if (activity.selectedSku == null || activity.selectedSku.getInstockqty() == 0) {
            return;
        }
        if (isDeviceItem()) {
            fab.setVisibility(View.GONE);
        } else {
            activity.setFooter(fab);
        }
    }

    /** True when the shown item's account id starts with "DEV" or "dev". */
    static boolean isDeviceItem() {
        ProductDetails details = SMARTResponse.INSTANCE.getResponse(ProductDetails.class);
        if (details == null || details.getResponse() == null) {
            return false;
        }
        String accid = details.getResponse().getCards().get(0).get(0).getIteminfo().get(0).getAccId();
        return accid != null && (accid.startsWith("DEV") || accid.startsWith("dev"));
    }
}
