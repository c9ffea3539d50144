/*
 * Shows the breakdown of an estimated trade-in credit, using the BaseResponse handed to
 * newInstance and kept in a field rather than in the arguments. The helper lookups read that
 * response by its runtime type, which is either a cart or a review-cart response. initFragment
 * inflates the layout and fills the header, a sub-header with an optional strike-through price,
 * the device image and the device text fields. When the trade-in page is an
 * EstimatedTradeInCreditPageModel, it also wires a read-more link to the offer-details action and
 * sets up the primary button.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.visitus.models.cart.BicOfferDetailsModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartModuleMapModel;
import com.cybemex.mobilefirst.visitus.models.cart.CartResponseModel;
import com.cybemex.mobilefirst.visitus.models.cart.EstimatedTradeInCreditPageModel;
import com.cybemex.mobilefirst.visitus.models.cart.pricebreakdown.EstTradeInBrkdnDetailsModel;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.common.ModuleModel;
import com.cybemex.mobilefirst.visitus.models.common.PageModel;
import com.cybemex.mobilefirst.visitus.models.reviewcart.ReviewCartResponseModel;

public class EstimatedTradeInCreditFragment extends ProgressContainerFragment{
	
	/**
	 * Set in initFragment from the cart module map; getDeviceDescription reads it, so that method
	 * must only run after the assignment.
	 */
	EstTradeInBrkdnDetailsModel tradeInDetails;
	
	ImageView imageView;
	
	protected ActionExecutor5 presenter;

	/**
	 * The source for every page and module-map lookup; it must be set through setResponse before
	 * initFragment runs.
	 */
	private BaseResponse response;

	public EstimatedTradeInCreditFragment() {
		// Required empty public constructor
	}

	/**
	 * The response goes into a field and the module goes into the arguments under the same key
	 * that getPageType returns.
	 */
	public static EstimatedTradeInCreditFragment newInstance(BaseResponse baseResponse, ModuleModel model) {
		EstimatedTradeInCreditFragment fragment = new EstimatedTradeInCreditFragment();
		fragment.setResponse(baseResponse);
		Bundle args = new Bundle();
		args.putParcelable("estTradeInBreakdown",model);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Picks the module map by the response's runtime type; any other type, or a null response,
	 * gives null.
	 */
	protected CartModuleMapModel getCartModuleMap() {
		CartModuleMapModel cartModuleMapModel = null;
		if (this.getResponse() instanceof CartResponseModel) {
			cartModuleMapModel = ((CartResponseModel) this.getResponse()).getModuleMap();
		} else if (this.getResponse() instanceof ReviewCartResponseModel) {
			cartModuleMapModel = ((ReviewCartResponseModel) this.getResponse()).getModuleMap();
		}
		return cartModuleMapModel;
	}

	/**
	 * Both response types are searched with the same key, through getPageByType on a cart and
	 * getPageForKey on a review cart; other types give null.
	 */
	protected PageModel getEstTradeInPage() {
		PageModel pageModel = null;
		if (this.getResponse() instanceof CartResponseModel) {
			pageModel = ((CartResponseModel) this.getResponse()).getPageByType("estTradeInBreakdown");
		} else if (this.getResponse() instanceof ReviewCartResponseModel) {
			pageModel = ((ReviewCartResponseModel) this.getResponse()).getPageForKey("estTradeInBreakdown");
		}
		return pageModel;
	}

	/**
	 * Only a cart response can supply the offer page, so for a review cart this returns null and
	 * the read-more click does nothing.
	 */
	protected PageModel getBicOfferPage() {
		PageModel pageModel = null;
		if (this.getResponse() instanceof CartResponseModel) {
			pageModel = ((CartResponseModel) this.getResponse()).getPageByType("bicOfferDetails");
		}
		return pageModel;
	}

	@Override
	public void initFragment(View view) {

		View r = getLayout(R.layout.fragment_estimated_tradein_credit,(ViewGroup) view);
		imageView = (ImageView)r.findViewById(R.id.fragment_estimated_tradein_credit_ivDeviceImage);
		tradeInDetails = getCartModuleMap().getEstTradeInBrkdnDetails();
		PageModel pageModel = getEstTradeInPage();
		
		TextView headerText = (TextView)r.findViewById(R.id.fragment_estimated_tradein_credit_header);
		if(tradeInDetails != null)
			headerText.setText(tradeInDetails.getTitle());

		if(pageModel != null)
			setTitle(CommonUtils.notNull(pageModel.getScreenHeading()));

		TextView subHeaderText = (TextView)r.findViewById(R.id.textView_estimated_trade_in_credit_sub_header);
		// A null or empty strike price shows the message as plain text; otherwise the first
		// occurrence of that price in the message is struck through.
		if(tradeInDetails != null && TextUtils.isEmpty(tradeInDetails.getStrikePrice())) {
			subHeaderText.setText(CommonUtils.notNull(tradeInDetails.getMessage()));
		}else if(tradeInDetails != null){
			String initialString = tradeInDetails.getMessage();
			// Worked example: message "Was $100 now $80" with strike price "$100" gives from = 4,
			// so the span covers characters 4 to 8; if the price is not found, from is -1 and no
			// span is added.
			int from = initialString.indexOf(tradeInDetails.getStrikePrice());
			// SPANNABLE buffer type is needed so that getText can be cast to Spannable and take a
			// span afterwards.
			subHeaderText.setText(initialString, TextView.BufferType.SPANNABLE);
			if (from >= 0) {
				((Spannable) subHeaderText.getText()).setSpan(new StrikethroughSpan(),
						from = from, from + tradeInDetails.getStrikePrice().length(),
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			}
		}

		if(tradeInDetails != null){
			String imageUrl = tradeInDetails.getImageUrl();
			if(imageUrl != null) {
				// Everything from the first "$" on is dropped and the size query is appended:
				// "img?$preset$" becomes "img?fmt=png-alpha&hei=" followed by the rounded pixel
				// height for 172 dip, for example 344 if the conversion gives 344.0.
				if (imageUrl.contains("$"))
					imageUrl = imageUrl.substring(0, imageUrl.indexOf("$"));

				imageUrl = imageUrl
						+ "fmt=png-alpha&hei="
						+ Math.round(DisplayUtils.convertDIPToPixels(getActivity(),172.0F));

				CommonUtils.loadImage(getContext(), imageUrl, imageView, 0, 0);
			}
		/* Device Final Trade In Credit */

			TextView deciceTradeInCreditText = (TextView)r.findViewById(R.id.fragment_estimated_tradein_credit_descTitle);
			deciceTradeInCreditText.setText(CommonUtils.notNull(tradeInDetails.getFinalTradeInCreditText()));

			TextView deviceAmountDescriptiontText = (TextView)r.findViewById(R.id.fragment_estimated_tradein_credit__amountDescription);
			deviceAmountDescriptiontText.setText(CommonUtils.notNull(tradeInDetails.getDeviceTitle()));
		/* Device MTN*/

			TextView deviceMTNText= (TextView)r.findViewById(R.id.fragment_estimated_trade_in_credit_mtn);
			deviceMTNText.setText(CommonUtils.notNull(tradeInDetails.getMtn()));

		/** Device description*/
			TextView deviceDescriptionText = (TextView)r.findViewById(R.id.fragment_estimated_trade_in_credit_device_description);
			deviceDescriptionText.setText(getDeviceDescription());

		/** Device id*/
			TextView deviceIdText = (TextView)r.findViewById(R.id.fragment_estimated_trade_in_credit_device_id);
			deviceIdText.setText(CommonUtils.notNull(tradeInDetails.getIdText()));
			TextView readMoreText = (TextView) r.findViewById(R.id.read_more_text);
			RoundRectButton gotItButton = (RoundRectButton) r.findViewById(R.id.got_it_button);
			// The read-more text and the primary button are set up only for this page subtype; for
			// any other page, including null, the button is hidden.
			if(getEstTradeInPage() instanceof EstimatedTradeInCreditPageModel){
				EstimatedTradeInCreditPageModel estTradeInPageModel = (EstimatedTradeInCreditPageModel) getEstTradeInPage();
				String readmoreText = estTradeInPageModel.getDesc();
				if(readmoreText != null) {
					setFormattedText(readmoreText, readMoreText);
					setupBicOfferClick(readMoreText);
				}
				setupPrimaryButton(gotItButton);
			}else {
				gotItButton.setVisibility(View.GONE);
			}
		}
		// Called after the layout is filled.
		super.initFragment(view);
	}

	/**
	 * The button is hidden when the page has no "PrimaryButton" action; otherwise its title is
	 * copied onto it and it is made visible.
	 */
	private void setupPrimaryButton(RoundRectButton gotItButton) {
		ActionMapModel gotItClicked = getEstTradeInPage().getButtonByName("PrimaryButton");
		if(gotItClicked != null) {
			gotItButton.setText(getEstTradeInPage().getButtonByName("PrimaryButton").getTitle());
			gotItButton.setVisibility(View.VISIBLE);
			gotItButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// The action is fetched again at click time, so the click follows the page
					// held by the response at that moment.
					ActionMapModel actionMapModel = getEstTradeInPage().getButtonByName("PrimaryButton");
					// A page type of "backButton", in any letter case, pops the back stack
					// immediately instead of going through the presenter.
					if("backButton".equalsIgnoreCase(actionMapModel.getPageType())){
						getFragmentManager().popBackStackImmediate();
					}else {
						presenter.executeAction(actionMapModel);
					}
				}
			});
		}else {
			gotItButton.setVisibility(View.GONE);
		}

	}

	private void setupBicOfferClick(TextView readMoreText) {
		readMoreText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both checks must pass; a review-cart response or a page that is not an
				// offer-details model makes the click do nothing.
				if (getBicOfferPage() instanceof BicOfferDetailsModel && getResponse() instanceof CartResponseModel)
					presenter.executeBicOfferAction((BicOfferDetailsModel) getBicOfferPage(), getResponse());
			}
		});
	}

	public void setResponse(BaseResponse baseResponse) {
		this.response = baseResponse;
	}

	public BaseResponse getResponse() {
		return response;
	}

	/**
	 * Size is added only after a non-empty colour: "Black" and "64GB" give "Black, 64GB"; a size
	 * without a colour gives an empty string.
	 */
	private String getDeviceDescription(){
		StringBuilder sb = new StringBuilder();
		if(tradeInDetails.getDeviceColor()!=null&&!tradeInDetails.getDeviceColor().equals(""))
		{
			sb.append(tradeInDetails.getDeviceColor());
			if(tradeInDetails.getDeviceSize()!=null&&!tradeInDetails.getDeviceSize().equals(""))
			{
				sb.append(", ");
				sb.append(tradeInDetails.getDeviceSize());
			}

		}
		return sb.toString();
	}

	private String angleSeparator = ">";
	private String dotRegex = "\\.";

	// Text between braces is shown in the highlight colour.
	private void setFormattedText(String info, TextView view) {
		String result = info.replace("{", "<font color=\"#2D81D5\">");
		result = result.replace("}", "</font>");
		// The braces must be replaced before Html.fromHtml so the font tags are parsed rather than
		// shown as text.
		view.setText(Html.fromHtml(result));
		// LinkMovementMethod makes links in the text clickable, and the transparent highlight
		// hides the tint a pressed link would otherwise show.
		view.setMovementMethod(LinkMovementMethod.getInstance());
		view.setHighlightColor(Color.TRANSPARENT);

	}


	@Override
	public String getPageType() {
		return "estTradeInBreakdown";
	}
}
