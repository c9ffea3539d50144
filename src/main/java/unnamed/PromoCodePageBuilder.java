/*
 * Reuses the ZIP code form for promo codes. Each hook of ChangeZipPageBuilder is overridden to
 * read the "promoCode" page, take the hint and error text from PromoCodePageModel, skip the ZIP
 * length limit, and send any non-empty code to the presenter. Field errors for "promoCode" arrive
 * through a separate CartFieldErrorEvent handler.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.cart.PromoCodePageModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;

public class PromoCodePageBuilder extends ChangeZipPageBuilder {
    /**
     * This is separate from the superclass field of the same name; only the overridden getter and
     * setter below use it.
     */
    private String screenHeading;

    public static PromoCodePageBuilder newPromoCodeInstance(BaseResponse response) {
        PromoCodePageBuilder fragment = new PromoCodePageBuilder();
        fragment.setResponse(response);
        Bundle args = new Bundle();
        args.putParcelable("promoCode", response);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected PageModel getPageModel() {
        return this.getCartResponse().getPageByType("promoCode");
    }

    @Override
    protected String getHint(PageModel pageModel) {
        return ((PromoCodePageModel)pageModel).getPromoCode();
    }

    @Override
    protected String getErrorMessage(PageModel pageModel) {
        return ((PromoCodePageModel)pageModel).getPromoMessage();
    }

    /**
     * Left empty, so the promo code field gets neither the five-character limit nor the line
     * setting from the superclass.
     */
    @Override
    protected void configureInput() {
    }

    @Override
    protected void bindSubmitButton(RoundRectButton roundRectButton, final PageModel pageModel, final ActionMapModel actionMap) {
        roundRectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here, not a format. An empty entry shows the
                // promoMessage text instead of being submitted.
                if (!CommonUtils.checkNullOrEmptyString(zipCodeField.getText().toString())) {
                    VisitUsSession.getInstance().setShippingAddress(zipCodeField.getText().toString());
                    presenter.requestPromoSubmit(zipCodeField.getText().toString(), actionMap);
                } else {
                    zipCodeField.setError(getErrorMessage(pageModel));
                }
            }
        });
    }

    @Override
    public void unRegisterEventbus() {

    }

    public void onEvent(CartFieldErrorEvent event) {
        if (event.getResponse() != null && event.getResponse().getBusinessError() != null) {
            zipCodeField.setError(RetailUtils.getFieldErrorMessage(event.getResponse().getBusinessError(), "promoCode"));
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onSetScreenHeading() {
        setTitle(getScreenHeading());
    }

    @Override
    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * The argument is ignored. The heading is re-read from the promo page model and kept only when
     * both the page and its heading exist; otherwise the previous value stays.
     */
    @Override
    public void setScreenHeading(String screenHeading) {
        if (getPageModel() != null && getPageModel().getScreenHeading() != null) {
            this.screenHeading = getPageModel().getScreenHeading();
        }
    }

    @Override
    public String getPageType() {
        return "promoCode";
    }
}
