/*
 * Shows the receipt screen after a successful payment: the order number and email from the
 * PaymentResponse given at construction, one row per cart product, and the tax and total from the
 * CartCheckout response cached in SMARTResponse. Home clicks, send-receipt clicks and email key
 * events go to listener objects built with this fragment. The receipt path runs from
 * requestEmailReceipt through sendEmailReceipt, which posts the JSON built by
 * createEmailReceiptRequest. The answer comes back to onServerResponse, because this fragment is
 * the ServerRequest callback. Creating the fragment also starts a customer feedback request and
 * drops the cached PurchaseHistory response.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.graphics.Paint;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.CustomerFeedBack;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.activity.SmartCartActivity;
import com.cybemex.geofencing.smart.cache.ImageLoader;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.model.payment.CartCheckout;
import com.cybemex.geofencing.smart.model.payment.PaymentResponse;
import com.cybemex.geofencing.smart.model.purchasehistory.PurchaseHistory;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsEventType;
import unnamed.AnalyticsTracker;
import unnamed.EmailKeyListener;
import unnamed.HomeClickListener;
import unnamed.SendReceiptClickListener;

/**
 * <p/>
 * <p/>
 * PaymentOrderConfirmationFragment class displays the order confirmation screen consists of list
 * of products and their details and user email id to send receipt
 */
@SuppressLint("ValidFragment")
public class PaymentOrderConfirmationFragment extends Fragment implements
        ServerRequest.IServerResponse {

    /**
     * Vertical holder that addCardtoUi fills with product rows and dividers; it is looked up in
     * onCreateView before any row is added.
     */
    ViewGroup cardContainer;

    private Button sendReceipt;

    SmartCartActivity smartCartActivity;

    /**
     * Null when the fragment is built with the no-argument constructor, for example when the
     * system recreates it; onCreateView then leaves the order number and email fields as the
     * layout defines them.
     */
    PaymentResponse paymentResponse;

    public CustomerFeedBack customerFeedBack;

    ImageLoader imageLoader;

    /** Lets the receipt listeners send the receipt to the given email id. */
    public static void requestEmailReceipt(PaymentOrderConfirmationFragment fragment, String emailId) {
        // sendEmailReceipt is private, so this static method is the way listener classes in
        // another package reach it.
        fragment.sendEmailReceipt(emailId);
    }

    public PaymentOrderConfirmationFragment(PaymentResponse response) {
        // Kept only in a field, not in the arguments bundle, so it does not survive recreation of
        // the fragment.
        paymentResponse = response;
    }

    public PaymentOrderConfirmationFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = new ImageLoader(getActivity());

        // The host must be a SmartCartActivity here and an AppCompatActivity below; any other host
        // fails the cast with a ClassCastException.
        smartCartActivity = (SmartCartActivity) getActivity();
        customerFeedBack = CustomerFeedBack.getNewInstance((androidx.appcompat.app.AppCompatActivity) getActivity());

        customerFeedBack.setReportTag("Feedback_Purchase");
        customerFeedBack.sendRequestCustomerFeedBackQA(5000);

        // Removes the cached PurchaseHistory entry from the shared SMARTResponse store once an
        // order has gone through.
        SMARTResponse.INSTANCE.removeReponse(PurchaseHistory.class);

    }

    @TargetApi(11)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View confirmationView = inflater.inflate(R.layout.payment_order_confirmation_screen, container,
                false);
        ((BaseActivity) getActivity()).setActionBarTitle(R.string.header_receipt);

        TextView orderNumber = (TextView) confirmationView.findViewById(R.id.txt_payment_order_number);

        EditText emailId = (EditText) confirmationView.findViewById(R.id.edt_payment_order_email);
        if (paymentResponse != null) {
            orderNumber.setText(paymentResponse.getResponse().getOrderDetail().getOrdernumber());
            emailId.setText(paymentResponse.getResponse().getOrderDetail().getEmailId());
        }

        cardContainer = (ViewGroup) confirmationView.findViewById(R.id.card_stream);
        // Rows are added before the totals are set; both read shared singletons, ShoppingCart and
        // SMARTResponse, rather than the fragment's arguments.
        addCardtoUi();

        // Assumes an earlier checkout step cached a CartCheckout response; its tax and total
        // values are shown after a dollar sign exactly as received.
        CartCheckout response = SMARTResponse.INSTANCE.getResponse(CartCheckout.class);

        ((TextView) confirmationView.findViewById(R.id.txtTaxAmount)).setText("$"
                + response.getResponse().getCheckOutDetails().getTotalTax());

        ((TextView) confirmationView.findViewById(R.id.txtTotalAmount)).setText("$"
                + response.getResponse().getCheckOutDetails().getTotal());

        ((Button) confirmationView.findViewById(R.id.payment_order_confirmation_home))
                .setOnClickListener(new HomeClickListener(this));
        sendReceipt = (Button) confirmationView.findViewById(R.id.payment_order_send_receipt);
        // The listener receives the EditText itself rather than its current text, so edits made
        // after the screen opens are within its reach.
        sendReceipt.setOnClickListener(new SendReceiptClickListener(this, emailId));

        emailId.setOnKeyListener(new EmailKeyListener(this, emailId));
        AnalyticsTracker.getInstance().logActivityCreated("CartReceiptScreen", null, "SmartApp", Boolean.valueOf(false));

        return confirmationView;
    }

    /**
     * Add Cart Items to the UI
     */
    private void addCardtoUi() {

        List<Sku> mProductList = ShoppingCart.getInstance().getProductList();

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Each non-null product gets one row followed by a one-pixel divider; null entries are
        // skipped and get no divider.
        for (Sku product : mProductList) {

            if (product == null)
                continue;

            // Inflated with no parent, so the row root's layout attributes are ignored and addView
            // gives it default layout params.
            View cartItemView = inflater.inflate(R.layout.product_row, null);
            TextView cardTitle = ((TextView) cartItemView.findViewById(R.id.card_title_l));
            TextView oldPriceText = ((TextView) cartItemView.findViewById(R.id.textViewOldPrice));
            TextView newPriceText = ((TextView) cartItemView.findViewById(R.id.textViewNewPrice));
            TextView qtyText = ((TextView) cartItemView.findViewById(R.id.textQuantity));

            cardTitle.setText(Html.fromHtml(product.getItemname()));

            // Example: original cost 20 and net price 15 show "$20" struck through next to "$15";
            // when the costs are equal only the original price shows, and the new price view is
            // invisible but still takes its space.
            if (product.getOriginalcost() > product.getNetprice()) {
                oldPriceText.setText("$" + product.getOriginalcost());
                oldPriceText.setPaintFlags(oldPriceText.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                newPriceText.setText("$" + product.getNetprice());

            } else {
                oldPriceText.setText("$" + product.getOriginalcost());
                newPriceText.setVisibility(View.INVISIBLE);
            }
            // Quantity is looked up in the cart by SKU id, not read from the Sku object.
            qtyText.setText("Qty: " + ShoppingCart.getInstance().getItemQuantity(product.getSku()));

            // Only the first image URL is shown, so each product needs at least one entry in its
            // item URL list.
            String imgUrl = Utils.EncodeTheURL(product.getItemurl().get(0));
            imageLoader.DisplayImage(imgUrl, (ImageView) cartItemView.findViewById(R.id.card_icon));
            cardContainer.addView(cartItemView);

            /** Add Horizontal divider */
            View dv = new View(getActivity());
            // Full width and a height of 1 pixel.
            dv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            dv.setBackgroundResource(R.drawable.divider_vertical);
            cardContainer.addView(dv);
        }

    }

    /**
     * Send Receipt to email id
     *
     * @param emailId
     */
    private void sendEmailReceipt(String emailId) {

        // The click is logged before the request is sent, so it is recorded whether or not sending
        // succeeds.
        AnalyticsTracker.getInstance().trackEvent(null, null, "EventSendReceiptToEmail", AnalyticsEventType.CLICK, "SmartApp", Boolean.valueOf(false));

        String url = "https://mobile.shop.example/geofencing/instore/doAction/";
        String body = createEmailReceiptRequest(emailId);
        // This fragment is passed as the callback, so the outcome arrives in onServerResponse or
        // onServerCancel.
        new ServerRequest(getChildFragmentManager(), this).execute(url, body);

    }

    /**
     * Builds the JSON request that asks the server to email the receipt
     */
    private String createEmailReceiptRequest(String useremail) {
        // Request for the "sendEmail" action carrying the given address and the current store id,
        // turned into JSON by Gson.
        SMARTRequest request = SMARTRequest.getNewInstance("sendEmail", getActivity());
        request.getRequest().setEmailId(useremail);
        request.getRequest().setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());

        Gson gson = new Gson();
        String json = gson.toJson(request);
        return (json);
    }

    @Override
    public void onServerCancel() {
    }

    @Override
    public void onServerResponse(String jsonResponse, boolean isSuccess, String errMsg) {

        Map<String, Object> eventAttributes = new HashMap<String, Object>();

        // Only success shows a toast; on failure the user sees nothing, and only the analytics
        // attribute differs.
        if (isSuccess) {
            Toast.makeText(getActivity(), "Receipt sent successfully", Toast.LENGTH_SHORT).show();
            eventAttributes.put("RECEIPT", "SUCCESS");
        } else {
            eventAttributes.put("RECEIPT", "FAILED");
        }
        // The same event name is sent for both outcomes; the RECEIPT attribute, SUCCESS or FAILED,
        // tells them apart.
        AnalyticsTracker.getInstance().trackEvent(null, eventAttributes, "ReceiptSentToEmailSuccess", null, "SmartApp", false);
    }


}
