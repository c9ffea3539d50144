/*
 * Shows a zip-code entry screen built from a cart response that the caller passes to newInstance.
 * initFragment looks up the page stored under "changeZIPCodePRS" and fills the heading, title,
 * hint and button from it. The button sends a valid zip to the injected presenter's
 * executeTradeInRequest together with the page's "PrimaryButton" action, and an invalid zip shows
 * the page's error text on the field. Business errors arriving through onEvent land on the same
 * field, and getAdditionalInfoForAnalytics copies the response page's string map.
 */
package unnamed;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.CartResponseModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.ChangeZipPageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import java.util.HashMap;
import java.util.Map;

public class ChangeZipFragmentPRS extends ShopBaseFragment {
    /**
     * Assigned only when initFragment finds the page; the click listener and onEvent read it
     * afterwards.
     */
    FloatingEditText zipInput;
    /**
     * Kept so onSetScreenHeading can reapply the title after initFragment has first set it.
     */
    private String screenHeading;
    /**
     * Filled by the members injector when injectFragment runs; the button listener calls it, so
     * injection must happen before any click.
     */
    protected PriceBreakdownPresenterPRS presenter;
    /**
     * Set directly by newInstance, or restored lazily from the arguments by getCartResponse.
     */
    private BaseResponse response;

    /**
     * The response is kept in a field and also in the arguments. getCartResponse reads the field,
     * falling back to the arguments, and the key matches getPageType and the page lookup.
     */
    public static ChangeZipFragmentPRS newInstance(BaseResponse response) {
        ChangeZipFragmentPRS fragment = new ChangeZipFragmentPRS();
        fragment.setResponse(response);
        Bundle args = new Bundle();
        args.putParcelable("changeZIPCodePRS", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void injectFragment() {
        InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void initFragment(View view) {
        // Inflates the change-zip layout into the given container; every view below is looked up
        // in it.
        View layout = getLayout(R.layout.pr_shop_fragment_price_breakdown_change_zip, (ViewGroup)view);
        PageModel pageModel = getPageModel();
        // Without the page nothing is bound or wired, and only the base initialisation below runs.
        if(pageModel != null) {
            // The button's label and the action handed to the presenter both come from this entry.
            ActionMapModel actionMap = pageModel
                    .getActionMapByName("PrimaryButton");
            setScreenHeading(pageModel.getScreenHeading());
            setTitle(pageModel.getScreenHeading());
            TextView header = layout.findViewById(R.id.fragment_price_breakdown_change_zip_header);
            header.setText(pageModel.getTitle());

            zipInput = layout.findViewById(R.id.fragment_price_breakdown_change_zip_code);
            zipInput.setHint(getZipHint(pageModel));

            // Must run after zipInput is assigned above, since it configures that field.
            setupZipInput();

            RoundRectButton changeZipButton = layout.findViewById(R.id.fragment_price_breakdown_change_zip_button);
            changeZipButton.setText(actionMap.getTitle());

            setupButton(changeZipButton, pageModel, actionMap);
        }
        super.initFragment(view);
    }

    protected void setupZipInput() {
        zipInput.setMaxLines(9);
        InputFilter[] filterArray = new InputFilter[1];
        // Caps input at five characters; for example, a sixth digit typed after "12345" is
        // rejected by the filter.
        filterArray[0] = new InputFilter.LengthFilter(5);
        zipInput.setFilters(filterArray);
    }

    protected PageModel getPageModel() {
        // Uses the same key as getPageType and the argument key; the result may be null, which
        // initFragment checks.
        return getCartResponse().findPageByType("changeZIPCodePRS");
    }

    protected String getZipHint(PageModel pageModel) {
        // The cast requires the page found by type to be a ChangeZipPageModelPRS; its zip code
        // value is shown as the hint.
        return ((ChangeZipPageModelPRS)pageModel).getZipCode();
    }

    protected String getZipErrorMessage(PageModel pageModel) {
        // Same cast precondition as getZipHint; this text is shown on the field when validation
        // fails.
        return ((ChangeZipPageModelPRS)pageModel).getZipMessage();
    }

    protected void setupButton(RoundRectButton button, final PageModel pageModel, final ActionMapModel actionMap) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is read at click time, so it reflects the latest input, and the same
                // validated string goes to the presenter.
                if(ValidationUtils.isValidZipCode(zipInput.getText().toString())) {
                    presenter.executeTradeInRequest(zipInput.getText().toString(), actionMap);
                } else {
                    zipInput.setError(getZipErrorMessage(pageModel));
                }
            }
        });
    }

    @Override
    public void unRegisterEventbus() {
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }

    public CartResponseModelPRS getCartResponse() {
        // Only falls back to the arguments when the field is empty, so an instance holding only
        // its arguments still finds the response.
        if (response == null && getArguments() != null) {
            response = (BaseResponse) getArguments().getParcelable("changeZIPCodePRS");
        }
        // The cast requires the stored response to be a CartResponseModelPRS; a null response
        // yields null.
        return (CartResponseModelPRS) response;
    }

    @SuppressWarnings("unused")
    public void onEvent(FieldErrorEvent event) {
        // Only business errors are shown, using the message found for the "zipCode" field.
        if(event.getResponse() != null) {
            if(event.getResponse().getBusinessError() != null) {
                zipInput.setError(
                        ProductDetailUtils.findFieldErrorMessage(
                                event.getResponse().getBusinessError(), "zipCode"));

            }
        }
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    @Override public void onSetScreenHeading() {
        setTitle(getScreenHeading());
    }

    @Override public Map<String, Object> getAdditionalInfoForAnalytics() {
        HashMap<String, Object> additionalMap = new HashMap<String, Object>();
        // Reads the response's own page model, not the page found by getPageModel; any missing
        // piece leaves the map empty.
        if (getCartResponse() != null && getCartResponse().getPageModel() != null) {
            Map<String, String> additionalMapFromPage = getCartResponse().getPageModel().getStringMap();
            if (additionalMapFromPage != null) {
                additionalMap.putAll(additionalMapFromPage);
            }
        }
        return additionalMap;
    }

    @Override public String getPageType() {
        // Must match the key used in newInstance and getPageModel.
        return "changeZIPCodePRS";
    }
}
