/*
 * Reuses the zip-code entry screen to submit a promo code. The page model is the "promoCodePRS"
 * page from the cart response, its promo fields supply the input hint and error text, and the
 * button sends the typed code through the presenter. Server business errors that arrive as an
 * ErrorEvent are shown on the same input.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay_purchasing.models.cart.PromoCodePageModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.ActionMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;

import java.util.HashMap;
import java.util.Map;

public class PromoCodeFragment extends ChangeZipFragmentPRS {

	private String screenHeading;

	@Override
	protected PageModel getPageModel() {
		return getCartResponse().findPageByType("promoCodePRS");
	}

	@Override
	protected String getZipHint(PageModel pageModel) {
		// The cast requires the page found under "promoCodePRS" to be a PromoCodePageModelPRS.
		return ((PromoCodePageModelPRS) pageModel).getPromoCode();
	}

	@Override
	protected String getZipErrorMessage(PageModel pageModel) {
		return ((PromoCodePageModelPRS) pageModel).getPromoMessage();
	}

	/**
	 * Empty, so the parent's zip input setup is replaced by nothing.
	 */
	@Override
	protected void setupZipInput() {
	}

	@Override
	protected void setupButton(RoundRectButton roundRectButton,
							   final PageModel pageModel,
							   final ActionMapModel actionMap){
		roundRectButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An empty entry shows the page's promo message as an error and submits nothing;
				// otherwise, the code is recorded in analytics before the submit.
				if(!TextUtils.isEmpty(zipInput.getText().toString())) {
					AnalyticsManager2.getInstance().setPromoCode(zipInput.getText().toString());
					presenter.executePromoSubmit(getFragmentManager(),zipInput.getText().toString(),actionMap);
				}else{
					zipInput.setError(getZipErrorMessage(pageModel));
				}
			}
		});
	}

	public void onEvent(ErrorEvent errorEvent){
		if(errorEvent.getResponse() != null && errorEvent.getResponse().getBusinessError() != null) {
			// Shows the field message for "promoCode" taken from the business error.
			zipInput.setError(ProductDetailUtils.findFieldErrorMessage(errorEvent.getResponse().getBusinessError(), "promoCode"));
		}
	}

	@Override
	public void unRegisterEventbus() {

	}

	@Override
	public void injectFragment() {
		InjectorLocator.fromContext(getContext().getApplicationContext()).inject(this);
	}

	@Override
	public String getPageType() {
		return "promoCode";
	}

	@Override
	public void onSetScreenHeading() {
		setTitle(getScreenHeading());
	}

	@Override
	public String getScreenHeading() {
		return screenHeading;
	}

	@Override
	public void setScreenHeading(String screenHeading) {
		// Ignores its argument and takes the heading from the page model; without one, the stored
		// heading stays as it was.
		if (getPageModel() != null && getPageModel().getScreenHeading() != null) {
			this.screenHeading = getPageModel().getScreenHeading();
		}
	}

	@Override
	public Map<String, Object> getAdditionalInfoForAnalytics() {
		Map<String, Object> map = new HashMap<>();
		if(getPageModel()!= null) {
			Map<String, String> pageMapValues =  getPageModel().getStringMap();
			if (pageMapValues != null) {
				map.putAll(pageMapValues);
			}
		}
		return map;
	}
}
