/*
 * Shows the failed-payment screen: the server's status message, the store address, each cart
 * product with its net price, and the cached checkout tax and total. The message comes from the
 * Error passed to the constructor when there is one. initUI copies it into mErrorMessage,
 * onSaveInstanceState stores it and onCreate restores it, so a fragment rebuilt through the
 * no-argument constructor can still show it. Cancel and retry clicks go to listener objects built
 * with this fragment.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.comp.view.VZWTextView;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.model.payment.CartCheckout;

import java.util.List;

import unnamed.AnalyticsTracker;
import unnamed.CancelOrderClickListener;
import unnamed.RetryPaymentClickListener;

/**
 * PaymentUnsuccessful class displays the failed payment screen with the error message,
 * the store details, the cart items and their totals
 */
@SuppressLint("ValidFragment")
public class PaymentUnsuccessful extends Fragment {

    Button retryButton = null;
    Button cancelButton = null;
    /**
     * Set only by the one-argument constructor; null after the system recreates the fragment.
     */
    private com.cybemex.geofencing.smart.model.Error mError;
    /**
     * The shown message text, kept across recreation under KEY_ERROR_MESSAGE.
     */
    private CharSequence mErrorMessage;
    private static final String KEY_ERROR_MESSAGE = "errorMessage";

    public PaymentUnsuccessful() {
    }

    @SuppressLint("ValidFragment")
    public PaymentUnsuccessful(com.cybemex.geofencing.smart.model.Error paymentresponse) {
        mError = paymentresponse;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored only on recreation; on first creation it stays null until initUI fills it.
            mErrorMessage = savedInstanceState.getCharSequence(KEY_ERROR_MESSAGE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null is stored when no message was ever set.
        outState.putCharSequence(KEY_ERROR_MESSAGE, mErrorMessage);
    }

    @TargetApi(11)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_payment_unsuccessful, container, false);

        ((BaseActivity) getActivity()).setActionBarTitle(R.string.header_paymentreview);

        cancelButton = (Button) view.findViewById(R.id.btnCancelOrder);
        cancelButton.setOnClickListener(new CancelOrderClickListener(this));

        retryButton = (Button) view.findViewById(R.id.btnRetryPayment);
        retryButton.setOnClickListener(new RetryPaymentClickListener(this));

        initUI(view);
        AnalyticsTracker.getInstance().logActivityCreated("CartUnsuccessfulPurchaseScreen", null, "SmartApp", Boolean.valueOf(false));

        return view;
    }

    /**
     * Initialize UI fields
     *
     * @param view
     */

    private void initUI(View view) {

        TextView errorMsg = (TextView) view.findViewById(R.id.txtErrorMsg);
        TextView storeAddress = (TextView) view.findViewById(R.id.txtStoreName);
        LinearLayout cartItems = (LinearLayout) view.findViewById(R.id.cartproductsView);
        TextView totalTax = (TextView) view.findViewById(R.id.txtTotalTax);
        TextView totalPrice = (TextView) view.findViewById(R.id.txtTotalprice);

        /** Set Error Message for Unsuccessful attempt */
        if (mError != null) {
            // The live Error wins; without it the restored text is shown, and when both are null
            // the field is empty.
            errorMsg.setText(mError.getResponse().getStatusmessage());
            mErrorMessage = errorMsg.getText();
        } else {
            errorMsg.setText(mErrorMessage);
        }
        // Example: address "1 Main St", name "Downtown" and state "CA" give "1 Main St" on one
        // line and "Downtown CA" on the next.
        storeAddress
                .setText(SMARTResponse.INSTANCE.getStoreInfo().getAddress() + "\n"
                        + SMARTResponse.INSTANCE.getStoreInfo().getStorename() + " "
                        + SMARTResponse.INSTANCE.getStoreInfo().getState());


        /** populate the cart items here */
        List<Sku> mSkuList = ShoppingCart.getInstance().getProductList();
        // One row per product with its name and net price; unlike the review and receipt screens
        // there is no quantity, image or divider.
        for (Sku product : mSkuList) {
            // Looked up again on every pass; it is the same view held in cartItems.
            ViewGroup parent = (ViewGroup) view.findViewById(R.id.cartproductsView);
            View v = getActivity().getLayoutInflater().inflate(R.layout.layout_cartitem_product, null);
            VZWTextView cartItemTitle = (VZWTextView) v.findViewById(R.id.textCartItemName);
            cartItemTitle.setText(product.getItemname());
            VZWTextView cartItemPrice = (VZWTextView) v.findViewById(R.id.textCartItemPrice);
            cartItemPrice.setText("$" + product.getNetprice());
            parent.addView(v);

        }


        // Assumes a CartCheckout response is cached in SMARTResponse; tax and total are shown
        // after a dollar sign as received.
        CartCheckout response = SMARTResponse.INSTANCE.getResponse(CartCheckout.class);

        /** Set Totals here */
        totalTax.setText("$" + response.getResponse().getCheckOutDetails().getTotalTax());
        totalPrice.setText("$" + response.getResponse().getCheckOutDetails().getTotal());

    }


}
