/*
 * Shows a trade-in credit page from a TradeInCreditResponseModel: title, header, subheader, a
 * message with an optional struck-through part, and either a list of options or an image.
 * newInstance keeps the model in a field and in the arguments; initFragment inflates the layout,
 * binds views, then binds data before the base class setup runs. Both buttons send a request
 * through the injected presenter, and the primary click's value and action depend on whether the
 * options list has a selection. The primary click also records "tradein" in VisitUsSession.
 */
package unnamed;

import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.visitus.models.common.ActionMapModel;
import com.cybemex.mobilefirst.visitus.models.tradeincredit.TradeInCreditResponseModel;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.TradeInCreditPresenterRetail;

import java.util.HashMap;
import java.util.Map;

public class TradeInCreditFragment extends ProgressContainerFragment {

	MFTextView headerTextView;
	MFTextView subHeaderTextView;
	MFTextView messageTextView;
	RecyclerView recyclerView;
	RoundRectButton primaryButton;
	RoundRectButton secondaryButton;
	/**
	 * Null after the system recreates the fragment; bindData then restores it from the arguments.
	 */
	TradeInCreditResponseModel responseModel;
	PricingAdapter adapter;
	/**
	 * Set by the injector through injectFragment; both click handlers use it.
	 */
	TradeInCreditPresenterRetail presenter;

	/**
	 * Filled from the page buttons in setupHeaderAndButtons; onPrimaryClick replaces primaryAction
	 * with the list selection when there is one.
	 */
	ActionMapModel primaryAction;
	ActionMapModel secondaryAction;
	ImageView imageView;

	@Override
	public String getPageType() {
		return "tradeInCredit";
	}

	/**
	 * The model is set on the field directly and is also stored in the arguments under the
	 * page-type key "tradeInCredit". bindData reads the arguments when the field is empty.
	 */
	public static Fragment newInstance(TradeInCreditResponseModel tradeInCreditResponseModel) {
		TradeInCreditFragment tradeInCreditFragment = new TradeInCreditFragment();
		tradeInCreditFragment.setModel(tradeInCreditResponseModel);

		Bundle data = new Bundle();
		data.putParcelable(tradeInCreditFragment.getPageType(), tradeInCreditResponseModel);
		tradeInCreditFragment.setArguments(data);
		return tradeInCreditFragment;
	}

	private void setModel(TradeInCreditResponseModel responseModel) {
		this.responseModel = responseModel;
	}

	@Override
	public void initFragment(View view) {
		View myFragmentView = getLayout(R.layout.fragment_tradein_credit, (ViewGroup)view);
		bindViews(myFragmentView);
		// Runs after bindViews, since the setup methods write into the views it looks up.
		bindData();
		super.initFragment(view);
	}
	private void bindViews(View rootView) {
		headerTextView = (MFTextView) rootView.findViewById(R.id.textView_trade_in_credit_header);
		subHeaderTextView = (MFTextView) rootView.findViewById(R.id.textView_trade_in_credit_sub_header);
		messageTextView = (MFTextView) rootView.findViewById(R.id.textView_trade_in_credit_message);
		recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_view_tradeIn_credit);
		primaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_primary_tradeIn_credit);
		secondaryButton = (RoundRectButton) rootView.findViewById(R.id.btn_secondary_tradeIn_credit);
		imageView = (ImageView) rootView.findViewById(R.id.imageView_tradeIn_credit);
		primaryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onPrimaryClick(v);
			}
		});

		secondaryButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onSecondaryClick(v);
			}
		});
	}

	@Override
	public void injectFragment() {
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}

	private void bindData() {
		// The key is the page type, matching the one newInstance used.
		if (responseModel == null && getArguments() != null) {
			responseModel = getArguments().getParcelable(getPageType());
		}
		// With no model from either source the inflated layout is left as it is.
		if (responseModel != null) {
			setupHeaderAndButtons();
			setupContent();
		}
	}

	private void setupContent() {
		// Only a trade-in credit module changes the content area; without it neither the list nor
		// the image is touched.
		if (responseModel.getModuleMap() != null && responseModel.getModuleMap().getTradeInCreditModule() != null) {
			if (responseModel.getModuleMap() != null	&& responseModel.getModuleMap().getTradeInCreditModule().getOptions() != null
					&& responseModel.getModuleMap().getTradeInCreditModule().getOptions().size() > 0) {
				adapter = new PricingAdapter(getContext(), responseModel.getModuleMap().getTradeInCreditModule());
				// The first option starts selected, so the primary button can act without the user
				// picking a row.
				adapter.setSelectedPosition(0);
				recyclerView.setAdapter(adapter);
				LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
				recyclerView.setLayoutManager(layoutManager);
				ListDividerDecoration dividerItemDecoration = new ListDividerDecoration(getContext(), 1);
				recyclerView.addItemDecoration(dividerItemDecoration);
				recyclerView.setVisibility(View.VISIBLE);
				// The list and the image are exclusive: options present show the list, none show
				// the image.
				imageView.setVisibility(View.GONE);

			} else {
				recyclerView.setVisibility(View.GONE);
				String imgUrl = responseModel.getPage().getImageUrl();
				imageView.setVisibility(View.VISIBLE);
				// Replace everything from '$' on with a PNG rendition 271dp high
				if (imgUrl != null && imgUrl.contains("$")) {
					// Example: "img?$x" has '$' at index 4, so the result is "img?" followed by
					// fmt=png-alpha&hei= and the rounded pixel height for 271dp; the '$' and all
					// after it are dropped.
					int position = imgUrl.indexOf("$");
					imgUrl = imgUrl.substring(0, position) + "fmt=png-alpha&hei="
							+ Math.round(AppUtils.convertDIPToPixels(getActivity(), 271f));
				}
				CommonUtils.loadImage(getContext(), imgUrl, imageView, 0, 0);
				imageView.setVisibility(View.VISIBLE);
			}
		}
	}

	private void setupHeaderAndButtons() {
		if (responseModel.getPage() != null) {
			setTitle(CommonUtils.notNull(responseModel.getPage().getScreenHeading()));
			if (responseModel.getPage().getButtonByName("PrimaryButton") != null) {
				primaryButton.setText(CommonUtils.notNull(responseModel.getPage().getButtonByName("PrimaryButton").getTitle()));
				// Kept as the fallback action that onPrimaryClick sends when no list selection
				// exists.
				primaryAction=responseModel.getPage().getButtonByName("PrimaryButton");
			}

			else {
				// A page without this named button hides it, and its action stays unset.
				primaryButton.setVisibility(View.GONE);
			}
			if (responseModel.getPage().getButtonByName("SecondaryButton") != null) {
				secondaryButton.setText(CommonUtils.notNull(responseModel.getPage().getButtonByName("SecondaryButton").getTitle()));
				secondaryAction=responseModel.getPage().getButtonByName("SecondaryButton");
			}
			else {
				secondaryButton.setVisibility(View.GONE);
			}
		}

		if(responseModel.getModuleMap() != null && responseModel.getModuleMap().getTradeInCreditModule() != null) {
			headerTextView.setText(CommonUtils.notNull(responseModel.getModuleMap().getTradeInCreditModule().getTitle()));
			if (!((responseModel.getModuleMap().getTradeInCreditModule().getSubTitle()).equals(""))){
				subHeaderTextView.setText(CommonUtils.notNull(responseModel.getModuleMap().getTradeInCreditModule().getSubTitle()));
			} else
				{
				subHeaderTextView.setVisibility(View.GONE);
				}
			if (!((responseModel.getModuleMap().getTradeInCreditModule().getMessage()).equals(""))) {
				// The SPANNABLE buffer type makes getText return a Spannable, which the cast below
				// needs to add the span in place.
				messageTextView.setText(CommonUtils.notNull(responseModel.getModuleMap().getTradeInCreditModule().getMessage()), TextView.BufferType.SPANNABLE);
				if (responseModel.getModuleMap().getTradeInCreditModule().getMessage() != null && responseModel.getModuleMap().getTradeInCreditModule().getStrikeText() != null
						&& responseModel.getModuleMap().getTradeInCreditModule().getMessage().contains(responseModel.getModuleMap().getTradeInCreditModule().getStrikeText())) {
					Spannable spannable = (Spannable) messageTextView.getText();
					int startPosition = responseModel.getModuleMap().getTradeInCreditModule().getMessage().indexOf(
							responseModel.getModuleMap().getTradeInCreditModule().getStrikeText());
					// Holds the strike text length, not an end index. Example: message "Was $100
					// now $50" and strike text "$100" give start 4 and length 4, so the span
					// covers characters 4 to 8, the "$100".
					int endPosition = responseModel.getModuleMap().getTradeInCreditModule().getStrikeText().length();
					spannable.setSpan(new StrikethroughSpan(), startPosition, startPosition + endPosition,
							Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				}
			}else{
				messageTextView.setVisibility(View.GONE);
			}
		}
	}

	public void onPrimaryClick(View view) {
		// Recorded in the shared session before the request, whichever branch follows.
		VisitUsSession.getInstance().addSelectedOption("tradein");
		if(adapter!=null && adapter.getSelectedAction()!=null) {
			primaryAction=adapter.getSelectedAction();
			if(primaryAction!=null) {
				Map<String, String> map = new HashMap<String, String>();
				map.put("vzdl.page.linkName",adapter.getLinkNamePrefix() + ":" + RetailUtils.toLowerCaseOrNull(primaryAction.getTitle()));
				RoundRectButton button=(RoundRectButton)view;
				String title=button.getText().toString();
				// This later put uses the same key, so the logged link name is built from the
				// clicked button's label rather than from the action title.
				map.put("vzdl.page.linkName", adapter.getLinkNamePrefix() + ":" + RetailUtils.toLowerCaseOrNull(title));
				primaryAction.setLogMap(map);

			}
			// Sends the selected option's value together with its action.
			presenter.requestTradeInCreditById(adapter.getSelectedValue(),primaryAction);
		}

		else {
			// With no adapter or no selected action, sends "true" with the page's primary button
			// action, which is null when the page has none.
			presenter.requestTradeInCreditById("true",primaryAction);
		}
	}

	public void onSecondaryClick(View view) {
		// The secondary button always sends "false" with the page's secondary action.
		presenter.requestTradeInCreditById("false",secondaryAction);
	}

}
