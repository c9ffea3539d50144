package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.ProductDetailActivity;

/**
 * When the product page's loading bar has slid off the screen, hides it and slides the footer
 * cart button in, unless the button has nothing to offer or the item is a device (account id
 * starting with "DEV" or "dev").
 */
public class LoadingBarAnimationEndListener extends AnimatorListenerAdapter {

    private final ProductDetailActivity activity;
    private final View loadingAnim;

    public LoadingBarAnimationEndListener(ProductDetailActivity activity, View loadingAnim) {
        this.activity = activity;
        this.loadingAnim = loadingAnim;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        loadingAnim.setVisibility(View.GONE);
        if (ProductDetailActivity.getCartButtonState(activity) == ProductDetailActivity.BUTTON_STATE.INVISIBLE) {
            return;
        }
        View footer = activity.findViewById(R.id.footer_btn_addtoCard);
        if (FabAnimationEndListener.isDeviceItem()) {
            footer.setVisibility(View.GONE);
        } else {
            activity.setFooter(footer);
        }
    }
}
