/*
 * Builds a form for entering a ZIP code. The page content comes from the "changeZIPCode" page of a
 * cart response, and the submit button checks the entry and asks the presenter for a new due-today
 * breakdown. initFragment reads the page model and fills the header, hint and button through
 * overridable hooks (getPageModel, getHint, getErrorMessage, configureInput, bindSubmitButton),
 * which lets a subclass reuse the same layout and flow for another field. Field errors from the
 * server come back through onEvent and appear on the same input.
 */
package unnamed;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.android.component.ui.FloatingEditText;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.ValidationUtils;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.cart.ChangeZipPageModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;

public class ChangeZipPageBuilder extends ProgressContainerFragment {
    FloatingEditText zipCodeField;
    /**
     * This is the response given to newInstance. getCartResponse casts it to CartResponseModel, so
     * it must be that type for the page lookup to work.
     */
    private BaseResponse response;
    protected PriceBreakdownPresenterRetail presenter;
    private String screenHeading;


    public static ChangeZipPageBuilder newInstance(BaseResponse response) {
        ChangeZipPageBuilder fragment = new ChangeZipPageBuilder();
        fragment.setResponse(response);
        Bundle args = new Bundle();
        args.putParcelable("changeZIPCode", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(final View root) {
        View layoutContents = getLayout(AppResources10.Layout2.fragment_price_breakdown_change_zip, (ViewGroup) root);
        PageModel changeZipCodePage = getPageModel();
        // Without the page, no views are filled or bound, and only the superclass setup runs.
        if (changeZipCodePage != null) {
            final ActionMapModel button = changeZipCodePage.getButtonByName("PrimaryButton");
            // The heading is stored as well as shown, so onSetScreenHeading can apply the same
            // title again later.
            setScreenHeading(changeZipCodePage.getScreenHeading());
            setTitle(changeZipCodePage.getScreenHeading());
            TextView zipHeader = (TextView) layoutContents.findViewById(AppResources10.Id.fragment_price_breakdown_change_zip_header);
            zipHeader.setText(changeZipCodePage.getTitle());
            zipCodeField = (FloatingEditText) layoutContents.findViewById(AppResources10.Id.fragment_price_breakdown_change_zip_code);
            zipCodeField.setHint(getHint(changeZipCodePage));
            configureInput();
            RoundRectButton zipSubmitButton = (RoundRectButton) layoutContents.findViewById(AppResources10.Id.fragment_price_breakdown_change_zip_button);
            zipSubmitButton.setText(button.getTitle());
            bindSubmitButton(zipSubmitButton, changeZipCodePage, button);
        }
        super.initFragment(root);

    }

    protected void configureInput() {
        zipCodeField.setMaxLines(9);
        InputFilter[] FilterArray = new InputFilter[1];
        // Limits the entry to five characters; the filter drops a sixth typed digit.
        FilterArray[0] = new InputFilter.LengthFilter(5);
        zipCodeField.setFilters(FilterArray);
    }

    protected PageModel getPageModel() {
        // The page is looked up by the same type string that getPageType returns.
        return this.getCartResponse().getPageByType("changeZIPCode");
    }

    protected String getHint(PageModel pageModel) {
        return ((ChangeZipPageModel) pageModel).getZipCode();
    }

    protected String getErrorMessage(PageModel pageModel) {
        return ((ChangeZipPageModel) pageModel).getZipLabel();
    }

    protected void bindSubmitButton(RoundRectButton roundRectButton, final PageModel pageModel, final ActionMapModel actionMap) {
        roundRectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is checked on every click. A valid ZIP goes to the presenter along with
                // the button's action; an invalid one only marks the field with the page's
                // zipLabel text.
                if (ValidationUtils.isValidZipCode(zipCodeField.getText().toString())) {
                    presenter.requestDueTodayBreakdown(zipCodeField.getText().toString(), actionMap);
                } else {
                    zipCodeField.setError(getErrorMessage(pageModel));
                }
            }
        });
    }

    public void setResponse(BaseResponse response) {
        this.response = response;
    }

    public CartResponseModel getCartResponse() {
        return (CartResponseModel) this.response;
    }

    @Override
    public void unRegisterEventbus() {
    }

    /**
     * Handles breakdown field errors by showing the message for the "zipCode" field of the
     * business error on the input. Events with no response or no business error are ignored.
     */
    public void onEvent(BreakdownFieldErrorEvent event) {
        if (event.getResponse() != null && event.getResponse().getBusinessError() != null) {
            zipCodeField.setError(RetailUtils.getFieldErrorMessage(event.getResponse().getBusinessError(), "zipCode"));
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    @Override
    public void onSetScreenHeading() {
        setTitle(getScreenHeading());
    }

    @Override
    public String getPageType() {
        return "changeZIPCode";
    }
}
