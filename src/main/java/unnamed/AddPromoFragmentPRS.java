/*
 * Shows a promo-code entry screen built from the cart response's "promoCodePRS" page, which
 * supplies the heading, the header title, the input's floating label and the empty-input error
 * text. A single-line input capped at 28 characters switches the continue button between state 2
 * (some text) and state 3 (empty). Pressing continue with text records the trimmed code with the
 * analytics manager and passes it, with the page's "PrimaryButton" action, to the price breakdown
 * presenter. The response is kept both in a field and in the arguments bundle under "promoCode",
 * and getCartResponse reads the bundle when the field is null. An ErrorEvent carrying a business
 * error clears the input and shows the server's message for the "promoCode" field.
 */
package unnamed;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PromoCodePageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class AddPromoFragmentPRS extends ShopBaseFragment {

    /**
     * Set by newInstance; getCartResponse casts it to CartResponseModelPRS.
     */
    private BaseResponse response;
    private String screenHeading;


    /**
     * Presenter variables
     */
    @Inject
    protected PriceBreakdownPresenterPRS priceBreakdownPresenter;


    /**
     * Assigned in initFragment; the continue click listener and onEvent both read it, so they
     * assume initFragment has run with a non-null page model.
     */
    FloatingEditText promoCodeInput;
    /**
     * The text watcher reads this field only when it fires, so it must be assigned before the
     * first text change.
     */
    RoundRectButton continueButton;


    public static AddPromoFragmentPRS newInstance(BaseResponse response) {
        AddPromoFragmentPRS promo = new AddPromoFragmentPRS();
        promo.setResponse(response);
        Bundle b = new Bundle();
        // The same response also goes into the arguments under "promoCode", the key
        // getCartResponse reads when the field is null.
        b.putParcelable("promoCode", response);
        promo.setArguments(b);
        return promo;
    }

    @Override
    public void initFragment(View rootView) {
        View mainContainer = getLayout(ResourceIds5.Layout2.pr_shop_fragment_price_breakdown_addpromo, (ViewGroup) rootView);

        final PageModel pageModel = getPageModel();
        if (pageModel != null) {
            // This action titles the continue button and is handed to the presenter on submit.
            final ActionMapModel action = pageModel.getActionMapByName("PrimaryButton");

            setScreenHeading(pageModel.getScreenHeading());
            setTitle(pageModel.getScreenHeading());

            MFHeaderView headerView = (MFHeaderView) mainContainer.findViewById(ResourceIds5.Id.headerText);
            headerView.setTitle(pageModel.getTitle());

            promoCodeInput = (FloatingEditText) mainContainer.findViewById(ResourceIds5.Id.promoCodeEditText);
            promoCodeInput.setFloatingLabelText(getFloatingLabel(pageModel));

            promoCodeInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Any non-empty text gives state 2, and an empty field gives state 3. Button
                    // state 3 is also set at creation, so the button starts out matching the empty
                    // input.
                    if (editable.length() > 0) {
                        continueButton.setButtonState(2);
                    } else {
                        continueButton.setButtonState(3);
                    }
                }
            });

            // setFilters replaces the input's whole filter array with the single length filter
            // built there.
            applyInputFilters();

            // Only the right-hand button is used, so the left one is hidden.
            RoundRectButton doneButton = (RoundRectButton) mainContainer.findViewById(ResourceIds5.Id.btn_left);
            doneButton.setVisibility(View.GONE);

            continueButton = (RoundRectButton) mainContainer.findViewById(ResourceIds5.Id.btn_right);
            continueButton.setText(action.getTitle());
            continueButton.setButtonState(3);

            setupContinueClick(continueButton, pageModel, action);

        }

        super.initFragment(rootView);
        hideProgressBar();
    }

    protected PageModel getPageModel() {
        // The promo page is found by type inside the cart response, not taken from that response's
        // own page model.
        return getCartResponse().findPageByType("promoCodePRS");
    }

    protected void applyInputFilters(){
        promoCodeInput.setMaxLines(1);
        InputFilter[] filterArray = new InputFilter[1];
        // The length filter cuts any typed or pasted text after 28 characters. A 30-character
        // paste keeps only the first 28.
        filterArray[0] = new InputFilter.LengthFilter(28);
        promoCodeInput.setFilters(filterArray);
    }

    protected String getFloatingLabel(PageModel pageModel){
        // The cast assumes the "promoCodePRS" page is a PromoCodePageModelPRS. Its promo code text
        // is used as the floating label, not as a value.
        PromoCodePageModelPRS promoCodePageModel = (PromoCodePageModelPRS)pageModel;
        return promoCodePageModel.getPromoCode();
    }

    protected String getErrorText(PageModel pageModel){
        PromoCodePageModelPRS promoCodePageModel = (PromoCodePageModelPRS)pageModel;
        return promoCodePageModel.getPromoMessage();
    }

    protected void setupContinueClick(RoundRectButton continueButton, final PageModel pageModel, final ActionMapModel action){
        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Input made only of spaces counts as non-empty here, so it reaches the presenter
                // as an empty string after trim().
                if(!TextUtils.isEmpty(promoCodeInput.getText().toString())) {
                    AnalyticsManager2.getInstance().setPromoCode(promoCodeInput.getText().toString().trim());
                    priceBreakdownPresenter.executePromoSubmit(getFragmentManager(), promoCodeInput.getText().toString().trim(), action);
                }else{
                    promoCodeInput.setError(getErrorText(pageModel));
                }
            }
        });
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }

    public CartResponseModelPRS getCartResponse() {
        // The field takes priority. The bundle copy is read only when the field is null, and it is
        // then stored back in the field.
        if (response == null && getArguments() != null) {
            response = getArguments().getParcelable("promoCode");
        }
        return (CartResponseModelPRS)response;
    }


    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }


    public void onEvent(ErrorEvent errorEvent) {
        // Only responses with a business error are handled. setText("") fires the text watcher,
        // which puts the continue button back in state 3.
        if (errorEvent.getResponse() != null && errorEvent.getResponse().getBusinessError() != null) {
            promoCodeInput.setText("");
            promoCodeInput.setError(ProductDetailUtils.findFieldErrorMessage(errorEvent.getResponse().getBusinessError(), "promoCode"));
        }
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    @Override
    public void onSetScreenHeading() {
        // Restores the title from the heading saved in initFragment.
        setTitle(getScreenHeading());
    }

    @Override
    public void unRegisterEventbus() {

    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> analyticsData = new HashMap<>();
        // Uses the cart response's own page model, not the promo page, and copies its string map.
        // The result is an empty map when either is missing.
        if (getCartResponse() != null && getCartResponse().getPageModel() != null) {
            Map<String, String> stringMap = getCartResponse().getPageModel().getStringMap();
            if (stringMap != null)
                analyticsData.putAll(stringMap);
        }
        return analyticsData;
    }

    @Override
    public String getPageType() {
        return "promoCode";
    }

}
