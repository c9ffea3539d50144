/*
 * Shows the empty-cart page held in the fragment arguments. newInstance puts the response model in
 * the bundle, loadFragmentArguments reads it back into response, and initFragment then fills the
 * heading and message and wires the primary button to the presenter. The button starts hidden and
 * is shown only when the cart module has a "PrimaryButton" action, so a missing response, cart or
 * button leaves no button on screen.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.emptycart.EmptyCartModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.emptycart.EmptyCartResponseModelPRS;

/**
 * Shop screen for an empty cart: the page heading, the cart module's message and its primary
 * button, which runs the button's action (e.g. back to shopping).
 */
public class EmptyCartFragment extends BaseFragment {

    /**
     * newInstance and loadFragmentArguments must use this same key, or the response is not found
     * when the fragment reads its arguments.
     */
    private static final String BUNDLE_EMPTY_CART_RESPONSE = "BUNDLE_EMPTY_CART_RESPONSE";

    private EmptyCartResponseModelPRS response;

    public static EmptyCartFragment newInstance(EmptyCartResponseModelPRS response) {
        EmptyCartFragment fragment = new EmptyCartFragment();
        Bundle args = new Bundle();
        args.putParcelable(BUNDLE_EMPTY_CART_RESPONSE, response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            response = getArguments().getParcelable(BUNDLE_EMPTY_CART_RESPONSE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.prs_empty_cart_fragment;
    }

    @Override
    public String getPageType() {
        if (response != null && response.getPageType() != null) {
            return response.getPageType();
        }
        // Fallback used when no response or no page type was passed, so the page type is never
        // null here.
        return "emptyCartPRS";
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        TextView titleView = (TextView) view.findViewById(R.id.prs_empty_cart_title);
        TextView messageView = (TextView) view.findViewById(R.id.prs_empty_cart_message);
        Button button = (Button) view.findViewById(R.id.prs_empty_cart_button);
        // Hidden before any other step so the button stays gone on each early return and whenever
        // no primary action exists.
        button.setVisibility(View.GONE);
        if (response == null) {
            return;
        }
        if (response.getPage() != null) {
            titleView.setText(response.getPage().getTitle());
        }
        // A null module map gives a null cart instead of an exception, which skips both the
        // message and the button.
        EmptyCartModelPRS cart = response.getModuleMap() != null ? response.getModuleMap().getCart() : null;
        if (cart != null) {
            messageView.setText(cart.getMessage());
            // A null button map is treated like a missing "PrimaryButton" entry, so the button
            // stays hidden.
            final ActionMapModel primaryButton = cart.getButtonMap() != null ? cart.getButtonMap().get("PrimaryButton") : null;
            if (primaryButton != null) {
                button.setText(primaryButton.getTitle());
                button.setVisibility(View.VISIBLE);
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On a tap, the captured primary action is run through the base presenter.
                        getBasePresenter().executeAction(primaryButton);
                    }
                });
            }
        }
    }
}
