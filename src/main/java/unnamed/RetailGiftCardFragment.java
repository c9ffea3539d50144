/*
 * Shows a gift card details page with a title, a bolded amount and message, a subtitle balance
 * line, two icons and up to two footer buttons. The details model arrives in the arguments under
 * "RETAIL_ITEM_LIST" and is read in loadFragmentArguments. injectFragment fills the presenter,
 * analytics reporter and request handler from the application dependency graph. initFragment looks
 * up every view and then calls setupViews, which depends on those fields being set. Button taps go
 * to onClick, which logs an analytics action with the button title and passes the tagged action to
 * the presenter.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.GifAnimationView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.Reservation.RetailLandingPage.OpenRetailPageAction;
import com.cybemex.mobilefirst.visitus.models.Scan.RetailGCDetailsModel;
import com.cybemex.mobilefirst.visitus.presenters.reservations.RetailLandingPresenter;

import java.util.HashMap;
import java.util.Map;

public class RetailGiftCardFragment extends BaseFragment implements View.OnClickListener {

    protected GifAnimationView confettiView;
    protected MFTextView titleView;
    /**
     * Read from the arguments and used by initFragment without a check, so the fragment must be
     * created with arguments that hold a RetailGCDetailsModel.
     */
    protected RetailGCDetailsModel details;
    protected NetworkRequestor2 retailHandler;
    protected MFTextView messageView;
    public RetailLandingPresenter mDeviceLandingPresenter;
    protected ImageView dollarImageView;
    protected ImageView networkImageView;
    protected MFTextView balanceView;
    /**
     * Returned by getPageType only when no details were loaded.
     */
    private String pageType;

    AnalyticsReporter analyticsUtil;


    /**
     * The response is stored as a Parcelable and read back in loadFragmentArguments as a
     * RetailGCDetailsModel, so the object passed in must be of that type.
     */
    public static RetailGiftCardFragment newInstance(BaseResponse data) {
        Bundle args = new Bundle();
        args.putParcelable("RETAIL_ITEM_LIST", data);

        RetailGiftCardFragment fragment = new RetailGiftCardFragment();
        fragment.setArguments(args);

        return fragment;
    }




    @Override
    public void injectFragment() {
        // Fills retailHandler, mDeviceLandingPresenter and analyticsUtil; onClick and logAction
        // use the last two without null checks.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            details = getArguments().getParcelable("RETAIL_ITEM_LIST");
        }
    }

    @Override
    public String getPageType() {
        if (details != null) {
            return details.getPageType();
        }
        return pageType;
    }




    @Override
    public void initFragment(View parentView) {
        // The views are looked up first because setupViews writes into these fields.
        setTitle(details.getHeader());
        titleView = (MFTextView) parentView
                .findViewById(AppResources10.Id.retailtitle);
        messageView = (MFTextView) parentView
                .findViewById(AppResources10.Id.retailmessage);

        balanceView = (MFTextView) parentView
                .findViewById(AppResources10.Id.balanceAmount);
        networkImageView = (ImageView) parentView
                .findViewById(AppResources10.Id.networkImage);

        dollarImageView = (ImageView) parentView.findViewById(AppResources10.Id.dollarImage);

        confettiView = (GifAnimationView) parentView.findViewById(AppResources10.Id.confettiView);


        setupViews(parentView);

    }

    private void logAction(String title){
        Map<String, Object> attributeMap = new HashMap();
        // The link name joins the current page name and the button title with a pipe, so page
        // "giftcard" and title "Done" give "giftcard|Done".
        attributeMap.put("vzdl.page.pageLinkName", analyticsUtil.getCurrentPageName() + "|" + title);
        this.analyticsUtil.trackAction(title, attributeMap);

    }

    @Override
    public int getLayout() {

        return AppResources10.Layout2.retail_gc_details_fragment;
    }

    private void setupViews(View parent) {
        titleView.setText(details.getTitle());
        setupAmountText();
        setupButtons(parent);
        // Each icon is set only when its string is non-null; the store address string is the
        // lookup key for the dollar icon.
        String networkImage = details.getImgUrl();
        if (networkImage != null) {
            loadImage(networkImageView, networkImage);
        }

        String dollarImage = details.getStoreAddress();
        if (dollarImage != null) {
            loadImage(dollarImageView, dollarImage);
        }
        balanceView.setText(details.getSubtitle());
    }

    private void setupButtons(View parent) {
        // getButtonMap must return a map. "PrimaryButton" drives the right button and
        // "SecondaryButton" the left one. A missing entry hides that button, and the footer
        // container is made visible whenever either entry exists.
        OpenRetailPageAction rightAction = details.getButtonMap().get("PrimaryButton");
        if (rightAction != null) {

            parent.findViewById(AppResources10.Id.footerBtnContainer).setVisibility(View.VISIBLE);
            RoundRectButton rightButton = (RoundRectButton) parent.findViewById(AppResources10.Id.btn_right);

            rightButton.setVisibility(View.VISIBLE);

            rightButton.setButtonState(2);

            rightButton.setText(rightAction.getTitle());

            // The action is stored as the view tag so that onClick can read it back.
            rightButton.setTag(rightAction);

            rightButton.setOnClickListener(this);
        } else {
            ((RoundRectButton) parent.findViewById(AppResources10.Id.btn_right)).setVisibility(View.GONE);
        }

        OpenRetailPageAction leftAction = details.getButtonMap().get("SecondaryButton");
        if (leftAction != null) {
            parent.findViewById(AppResources10.Id.footerBtnContainer).setVisibility(View.VISIBLE);

            RoundRectButton leftButton = (RoundRectButton) parent.findViewById(AppResources10.Id.btn_left);

            leftButton.setVisibility(View.VISIBLE);

            leftButton.setText(leftAction.getTitle());

            leftButton.setTag(leftAction);

            leftButton.setOnClickListener(this);


        } else {
            ((RoundRectButton) parent.findViewById(AppResources10.Id.btn_left)).setVisibility(View.GONE);
        }

    }

    private void loadImage(ImageView imageView, String imageUrl) {

        // IconHelper maps the string to a drawable resource id, which is then set directly on the
        // view.
        int resource = IconHelper.getCardIconId(imageUrl);

        imageView.setImageResource(resource);
    }

    private void setupAmountText() {
        // Runs only when both the amount and the message exist; otherwise the message view keeps
        // the visibility set in the layout. Only the amount is bolded: "$50" and "available" give
        // "$50 available", with bold over indexes 0 to 3.
        if (details.getMessage() != null && details.getAmount() != null) {
            String fullAmountString = details.getAmount() + " " + details.getMessage() ;
            Spannable amountSpan = new SpannableStringBuilder(fullAmountString);
            amountSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, details.getAmount().length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            messageView.setVisibility(View.VISIBLE);
            messageView.setText(amountSpan);
        }
    }

    @Override
    public void onClick(View v) {
        Log.d("loadData", "onClick: " + v.getId());

        // The buttons are told apart by view id; both branches log the action title and send the
        // tagged action to the presenter.
        if (v.getId() == AppResources10.Id.btn_left) {
            Action action = (Action) v.getTag();
            logAction(action.getTitle());
            mDeviceLandingPresenter.requestAction(action);
        } else if (v.getId() == AppResources10.Id.btn_right) {
            OpenRetailPageAction action = (OpenRetailPageAction) v.getTag();
            logAction(action.getTitle());
            mDeviceLandingPresenter.requestAction(action);
        }
    }
}
