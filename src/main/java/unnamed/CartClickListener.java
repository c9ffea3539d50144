package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.activity.SmartCartActivity;

/**
 * Tap on the cart action view of an in-store screen's toolbar: opens the cart screen, as the cart
 * menu item does.
 */
public class CartClickListener implements View.OnClickListener {

    private final BaseActivity activity;

    public CartClickListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, SmartCartActivity.class));
    }
}
