/*
 * Shows the checkout review before payment: each cart product, the tax and total from the cached
 * CartCheckout response, the chosen card's details, and the customer's phone and email. The
 * "payment_type" argument ("new_cc", "store_cc", or "NONE" when absent) decides which card layout
 * is visible. It also decides how createNewCreditCardRequest fills the "processPayment" request
 * from the "cardinfo" map. The confirm button's ConfirmPayClickListener reads the payment type,
 * total and request JSON through static accessors. The server's answer in onServerResponse swaps
 * in either PaymentOrderConfirmationFragment or PaymentUnsuccessful. The fragment also acts on the
 * payment option dialog result and the card scan result, replacing itself with a sign-in or card
 * entry fragment.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.BaseActivity;
import com.cybemex.geofencing.smart.activity.CardScanActivity;
import com.cybemex.geofencing.smart.cache.ImageLoader;
import com.cybemex.geofencing.smart.controller.ShoppingCart;
import com.cybemex.geofencing.smart.model.Request;
import com.cybemex.geofencing.smart.model.SMARTRequest;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.model.Sku;
import com.cybemex.geofencing.smart.model.payment.CartCheckout;
import com.cybemex.geofencing.smart.model.payment.PaymentResponse;
import com.cybemex.geofencing.smart.net.ServerRequest;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.GeofencingDialog.OnGeofencingFinishDialogListener;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AnalyticsTracker;
import unnamed.ConfirmPayClickListener;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class PaymentReviewFragment extends SMARTAbstractFragment implements ServerRequest.IServerResponse, OnGeofencingFinishDialogListener {

    /**
     * Holder for the product rows and dividers added by addCardtoUi.
     */
    ViewGroup reviewContainer;

    Button confirmPayButton;

    /**
     * Layout for a newly entered card; addCCardinfo shows it only for "new_cc".
     */
    View creditCardLayout;

    /**
     * Layout for a stored card; addCCardinfo shows it only for "store_cc".
     */
    View savedCardLayout;

    /** References to Fragment Views */
    View rootView;


    ImageLoader imageLoader;

    private static final String TAG = "PaymentReviewFragment";

    private static final String FRAG_TAG = "PaymentReviewFragment";

    /**
     * Read from the arguments in onCreate; "NONE" when the key is absent.
     */
    private String paymentType = null;

    /**
     * Last value picked in the payment option dialog; it is copied into the card entry arguments
     * after a scan.
     */
    private String selectedPaymentOption;

    /**
     * Checkout total as a string, set by addCCardinfo during onCreateView; null until the view has
     * been built.
     */
    private String mTotalPrice = null;

    /**
     * Request code for the scan activity; onActivityResult acts only on results that carry it.
     */
    public static final int SCAN_REQUEST_CODE = 1;

    /**
     * Card fields keyed by "name_on_card", "c_card_no", "card_exp", "card_no_last_four",
     * "c_card_cvv" and "card_zipcode"; null when the arguments hold no "cardinfo" entry.
     */
    private HashMap<String, String> hashMapCardinfo;

    /**
     * Created during field initialization with this fragment, before onCreate runs.
     */
    View.OnClickListener confirmClickListener = new ConfirmPayClickListener(this);

    /** Accessors used by the confirm click listener */
    public static String getPaymentType(PaymentReviewFragment fragment) {
        // These fields are private, so the static accessors are how the click listener in another
        // package reads them.
        return fragment.paymentType;
    }

    public static String getTotalPrice(PaymentReviewFragment fragment) {
        return fragment.mTotalPrice;
    }

    public static String buildCreditCardRequest(PaymentReviewFragment fragment) {
        // Builds a fresh JSON string on every call from the current field values.
        return fragment.createNewCreditCardRequest();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageLoader = new ImageLoader(getActivity());


        // Arguments must be set before the fragment is created; without them getArguments()
        // returns null and this call throws.
        paymentType = getArguments().getString("payment_type", "NONE");
        // Unchecked cast; the map is read only in the card branches below and when the payment
        // request is built.
        hashMapCardinfo = (HashMap<String, String>) getArguments().getSerializable("cardinfo");


        // Keeps the soft keyboard hidden whenever this window gains focus.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);



    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        SmartLogger.d(TAG, "SCI: OnCreateView");


        rootView = inflater.inflate(R.layout.fragment_payment_review, container, false);
        reviewContainer = (ViewGroup) rootView.findViewById(R.id.review_payment_container);

        ((BaseActivity) getActivity()).setActionBarTitle(R.string.header_checkout);
        confirmPayButton = (Button) rootView.findViewById(R.id.btn_confirm_pay);

        // With no payment type the button reads "Continue" instead of its layout text; its click
        // handler is the same either way.
        if (paymentType.equals("NONE"))
            confirmPayButton.setText("Continue");

        confirmPayButton.setOnClickListener(confirmClickListener);


        addCardtoUi();
        // mTotalPrice is set here, during view creation, so it holds the total once the confirm
        // button is on screen.
        addCCardinfo(rootView);


        return rootView;
    }


    private void addCCardinfo(View rootView) {

        // Assumes a CartCheckout response is already cached; tax and total are shown after a
        // dollar sign as received, and the total is also kept in mTotalPrice.
        CartCheckout response = SMARTResponse.INSTANCE.getResponse(CartCheckout.class);

        TextView mTax = (TextView) rootView.findViewById(R.id.txtTaxAmount);
        mTotalPrice = response.getResponse().getCheckOutDetails().getTotal();
        mTax.setText("$" + response.getResponse().getCheckOutDetails().getTotalTax());

        TextView mTotal = (TextView) rootView.findViewById(R.id.txtTotalAmount);
        mTotal.setText("$" + response.getResponse().getCheckOutDetails().getTotal());

        creditCardLayout = rootView.findViewById(R.id.layout_c_card);
        savedCardLayout = rootView.findViewById(R.id.saved_cc_layout);

        // Only one card layout is visible for "new_cc" or "store_cc"; for any other type the
        // new-card layout is hidden and the saved-card layout keeps the visibility set in the
        // layout.
        if (paymentType.equals("new_cc")) {

            /** show newly entered Credit card info */

            creditCardLayout.setVisibility(View.VISIBLE);
            savedCardLayout.setVisibility(View.GONE);

            /** Set Credit Card title, name on card, masked number and expiry */
            TextView mCCTitle = (TextView) rootView.findViewById(R.id.txt_cc_title);
            mCCTitle.setText("Credit Card Information");

            TextView mCCName = (TextView) rootView.findViewById(R.id.txtNameonCard);
            mCCName.setText(hashMapCardinfo.get("name_on_card"));

            TextView mCCNum = (TextView) rootView.findViewById(R.id.txtCardNumber);

            String cardNum = hashMapCardinfo.get("c_card_no");
            // Only the last four characters are shown, so "1234567890123456" becomes "**** ****
            // **** 3456"; the number must hold at least four characters.
            mCCNum.setText("**** **** **** " + cardNum.substring(cardNum.length() - 4, cardNum.length()));

            TextView mCCExp = (TextView) rootView.findViewById(R.id.txtCardExp);
            mCCExp.setText(hashMapCardinfo.get("card_exp"));

        } else if (paymentType.equals("store_cc")) {

            /** show saved credit card info */
            savedCardLayout.setVisibility(View.VISIBLE);
            creditCardLayout.setVisibility(View.GONE);

            /** set card image and name on the saved card */
            String cardType = getArguments().getString("cardtype");

            ImageView cardImg = (ImageView) savedCardLayout.findViewById(R.id.iconSpinner);
            cardImg.setImageResource(getCardIcon(cardType));

            TextView nameOnCard = (TextView) savedCardLayout.findViewById(R.id.txtSpinner);
            nameOnCard.setText(hashMapCardinfo.get("name_on_card"));

        } else {

            creditCardLayout.setVisibility(View.GONE);

        }

        /** Set Phone number here */
        TextView txtMbile = (TextView) rootView.findViewById(R.id.txtMobile);
        // The phone number comes from the device through DeviceUtil.getMDN, not from the customer
        // info.
        txtMbile.setText(DeviceUtil.getMDN(getActivity()));

        TextView txtEmail = (TextView) rootView.findViewById(R.id.txtEmail);
        String mEmailId = SMARTResponse.INSTANCE.getOnEntryCustomerInfo().getEmailid();
        // The email row is hidden when the on-entry customer info has a null or empty email.
        if (mEmailId != null && mEmailId.length() > 0)
            txtEmail.setText(SMARTResponse.INSTANCE.getOnEntryCustomerInfo().getEmailid());
        else
            txtEmail.setVisibility(View.GONE);


    }

    private int getCardIcon(String cardType) {

        // Maps a card type code to its icon: "MC" and "DI" get their own drawables, while "VI" and
        // any other code, such as "AX", keep this Visa default.
        int cardDrawable = R.drawable.smart_visa;

        if (cardType.equals("MC")) {
            cardDrawable = R.drawable.smart_mast;
        } else if (cardType.equals("DI")) {
            cardDrawable = R.drawable.smart_disc;
        } else if (cardType.equals("VI")) {
            cardDrawable = R.drawable.smart_visa;
        }
        return cardDrawable;
    }

    /**
     * Add Cart Items to the UI
     */

    private void addCardtoUi() {


        ShoppingCart cart = ShoppingCart.getInstance();
        List<Sku> mProductList = cart.getProductList();

        LayoutInflater inflater = getActivity().getLayoutInflater();

        // Each non-null product gets a row and a one-pixel divider; unlike the receipt screen, the
        // quantity view is made visible explicitly.
        for (Sku product : mProductList) {
            if (product == null)
                continue;

            View cartItemView = inflater.inflate(R.layout.product_row, null);
            TextView cardTitle = ((TextView) cartItemView.findViewById(R.id.card_title_l));
            TextView oldPriceText = ((TextView) cartItemView.findViewById(R.id.textViewOldPrice));
            TextView newPriceText = ((TextView) cartItemView.findViewById(R.id.textViewNewPrice));
            TextView qtyText = ((TextView) cartItemView.findViewById(R.id.textQuantity));
            qtyText.setVisibility(View.VISIBLE);

            cardTitle.setText(Html.fromHtml(product.getItemname()));

            // Example: original cost 12 and net price 9 show "$12" struck through next to "$9";
            // otherwise only the original price shows, and the new price view is invisible but
            // keeps its space.
            if (product.getOriginalcost() > product.getNetprice()) {
                oldPriceText.setText("$" + product.getOriginalcost());
                oldPriceText.setPaintFlags(oldPriceText.getPaintFlags()
                        | Paint.STRIKE_THRU_TEXT_FLAG);
                newPriceText.setText("$" + product.getNetprice());

            } else {
                oldPriceText.setText("$" + product.getOriginalcost());
                newPriceText.setVisibility(View.INVISIBLE);
            }
            qtyText.setText("Qty: " + cart.getItemQuantity(product.getSku()));


            // Needs at least one image URL per product; only the first is shown.
            String imgUrl = Utils.EncodeTheURL(product.getItemurl().get(0));
            imageLoader.DisplayImage(imgUrl, (ImageView) cartItemView.findViewById(R.id.card_icon));
            reviewContainer.addView(cartItemView);

            /** Add Horizontal divider */
            View dv = new View(getActivity());
            // Full width and a height of 1 pixel.
            dv.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
            dv.setBackgroundResource(R.drawable.divider_vertical);
            reviewContainer.addView(dv);

        }

    }

    /**
     * Create JSON request for Credit Card Payment
     */
    private String createNewCreditCardRequest() {

        // A "processPayment" request with payment type "CR" and the current store id.
        SMARTRequest smartRequest = SMARTRequest.getNewInstance("processPayment", getActivity());
        Request request = smartRequest.getRequest();
        request.setStoreId(SMARTResponse.INSTANCE.getStoreInfo().getStoreid());
        request.setPaymentType("CR");

        // A stored card sends the "Y" flag, the last four digits and an empty sales rep id. Any
        // other payment type, "NONE" included, sends the full name, number, expiry, the save flag
        // and "ENC".
        if (paymentType.equals("store_cc")) {

            request.setIsStoredCC("Y");
            request.setLast4DigitCcNumber(hashMapCardinfo.get("card_no_last_four"));
            request.setSalesRepId("");

        } else {

            request.setFullName(hashMapCardinfo.get("name_on_card"));
            request.setUnCardNumber(hashMapCardinfo.get("c_card_no"));
            request.setUnexpirationDate(hashMapCardinfo.get("card_exp"));
            // Bundle.getBoolean gives false when "savecreditcard" is absent, so by default the
            // card is not flagged for saving.
            request.setSavecreditcard(getArguments().getBoolean("savecreditcard"));
            request.setSalesRepId("ENC");

        }

        // CVV and zip code are sent for both stored and new cards.
        request.setUncvvNumber(hashMapCardinfo.get("c_card_cvv"));
        request.setUnzipCode(hashMapCardinfo.get("card_zipcode")); //ZipCode

        Gson gson = new Gson();
        // Gson serializes the whole SMARTRequest wrapper, not only the inner request.
        String json = gson.toJson(smartRequest);

        return (json);
    }

    @Override
    public void onServerCancel() {

    }

    /**
     * On Success of Server response for processPayment this method will replace
     * Fragment with OrderConfirmationFragment
     */
    @Override
    public void onServerResponse(String jsonResponse, boolean isSuccess, String errCode) {

        /** Parse JSON for OrderDetails */
        SmartLogger.d(TAG, "JSON Response: " + jsonResponse);
        Map<String, Object> eventAttributes = new HashMap<String, Object>();

        // On success the body is parsed as a PaymentResponse and the receipt is shown. On failure
        // it is parsed as an Error and PaymentUnsuccessful shows its status message. Both outcomes
        // replace the content of fragment_container.
        if (isSuccess) {
            PaymentResponse paymentOERponse = Utils.load(jsonResponse,
                    PaymentResponse.class);
            PaymentOrderConfirmationFragment confirmationFragment = new PaymentOrderConfirmationFragment(paymentOERponse);
            // The receipt is added under its class name as tag, while the failure screen uses
            // "CART".
            replaceFragment(R.id.fragment_container, confirmationFragment, "PaymentOrderConfirmationFragment");
            eventAttributes.put("Transaction", "Success");
        } else {
            com.cybemex.geofencing.smart.model.Error mError = Utils.load(jsonResponse,
                    com.cybemex.geofencing.smart.model.Error.class);
            PaymentUnsuccessful paymentUnsuccessful = new PaymentUnsuccessful(mError);
            replaceFragment(R.id.fragment_container, paymentUnsuccessful, "CART");
            eventAttributes.put("Transaction", "Failed");
        }

        // One Purchase event per response, with Transaction set to Success or Failed.
        AnalyticsTracker.getInstance().trackEvent(null, eventAttributes, "Purchase", null, "SmartApp", false);

    }

    @Override
    protected String getAnalyticsName() {
        return "CartReviewOderScreen";
    }

    @Override
    public void onNumberPickerAction(String biReportField, String num) {
    }

    @Override
    public void onFinishDialogAction(int dialogId, String dialogSelectedValue) {
        // Stored before the dialog id is checked, so any dialog result overwrites the last option.
        selectedPaymentOption = dialogSelectedValue;

        // Only dialog id 5 leads anywhere; other ids just update the stored option.
        if (dialogId == 5) {

            Bundle bundle = new Bundle();
            bundle.putString("payment_type", selectedPaymentOption);
            // "store_cc" and "bta" both open SmartCheckoutSignIn with the option as
            // "payment_type"; "new_cc" starts the scanner; any other value does nothing.
            if (selectedPaymentOption.equals("store_cc")) {
                SmartCheckoutSignIn cpf = new SmartCheckoutSignIn();
                cpf.setArguments(bundle);
                replaceFragment(R.id.fragment_container, cpf, "CART");
            } else if (selectedPaymentOption.equals("bta")) {

                SmartCheckoutSignIn cpf = new SmartCheckoutSignIn();
                cpf.setArguments(bundle);
                replaceFragment(R.id.fragment_container, cpf, "CART");

            } else if (selectedPaymentOption.equals("new_cc")) {

                onScanPress();

            }
        }
    }

    @Override
    public void onDialogDismissed() {
    }


    /*** Starts the card scanning activity */
    public void onScanPress() {
        Intent scanIntent = new Intent(getActivity(), CardScanActivity.class);

        // Asks the scanner for expiry, CVV and postal code, keeps manual entry allowed and does
        // not keep the app theme.
        scanIntent.putExtra("io.card.payment.requireExpiry", true);
        scanIntent.putExtra("io.card.payment.requireCVV", true);
        scanIntent.putExtra("io.card.payment.requirePostalCode", true);
        scanIntent.putExtra("io.card.payment.suppressManual", false);
        scanIntent.putExtra("io.card.payment.keepApplicationTheme", false);

        // The result comes back to this fragment's onActivityResult with SCAN_REQUEST_CODE.
        startActivityForResult(scanIntent, SCAN_REQUEST_CODE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is not checked; only whether data came back decides which branch runs.
        if (requestCode == SCAN_REQUEST_CODE && data != null) {

            //Get Scan and Entered cardInfo
            Bundle scannedCardInfo = new Bundle();
            scannedCardInfo.putString("payment_type", selectedPaymentOption);


            /** if Card number is not null put in bundle*/
            String cardNumber = data.getStringExtra("io.card.payment.capturedCardNumber");
            // Number, year and month are copied under the same keys only when non-null and
            // non-empty, so card entry sees missing keys rather than empty strings.
            if (cardNumber != null && cardNumber.length() > 0) {
                scannedCardInfo.putString("io.card.payment.capturedCardNumber", cardNumber);
            }

            // One variable holds the year first and then the month.
            String expiry;
            /** if Expy Year is not null put in bundle*/
            expiry = data.getStringExtra("io.card.payment.capturedCardYear");
            if (expiry != null && expiry.length() > 0) {
                scannedCardInfo.putString("io.card.payment.capturedCardYear", expiry);
            }

            expiry = data.getStringExtra("io.card.payment.capturedCardMonth");
            if (expiry != null && expiry.length() > 0) {
                scannedCardInfo.putString("io.card.payment.capturedCardMonth", expiry);
            }

            CreditCardPaymentFragment cpf = new CreditCardPaymentFragment();
            cpf.setArguments(scannedCardInfo);
            replaceFragment(R.id.fragment_container, cpf, "CART");
        } else if (requestCode == SCAN_REQUEST_CODE && data == null) {
            // With no data, the card entry fragment gets no arguments at all, not even the payment
            // type.
            CreditCardPaymentFragment cpf = new CreditCardPaymentFragment();
            cpf.setArguments(null);
            replaceFragment(R.id.fragment_container, cpf, "CART");

        }
    }




}
