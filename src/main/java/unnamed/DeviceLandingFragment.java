/*
 * Shows a device plan landing page built from the parcelable model under "BUNDLE_SCREEN_INFO":
 * header title, plan name and caption, price texts, a message list, two link texts and two footer
 * buttons. The fragment is injected first, which sets its presenter; initFragment then finds the
 * views and calls loadData, which picks the "header" and "item" entries from the page's line items
 * and binds them. Link taps and the primary footer button go through the presenter, while the
 * other footer button goes back.
 */
package unnamed;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchHeaderModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchItemModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLandingModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLandingPageModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLineItemModel;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import java.util.List;

public class DeviceLandingFragment extends BaseFragment {

	/**
	 * Set by DeviceLandingFragmentInjector3; the click handlers below use it.
	 */
	DeviceLandingPresenter presenter;
	/**
	 * Read from the fragment arguments in loadFragmentArguments. getPageType, loadData and
	 * updateButtons all read it, so arguments must be loaded before they run.
	 */
	private MixAndMatchLandingModel landingModel;
	private MFHeaderView headerView;
	private MFRecyclerView detailsRecycler;
	private MFTextView planDescription;
	private MFTextView planTitle;
	private MFTextView priceText;
	private MFTextView priceDetailText;
	private MFTextView taxDetailText;
	private RoundRectButton secondaryButton;
	private RoundRectButton primaryButton;
	private MFTextView includeText;
	private MFTextView importantInfoText;
	private MFTextView broadcastInfoText;

	public static DeviceLandingFragment newInstance(BaseResponse baseResponse) {
		DeviceLandingFragment homeFragment = new DeviceLandingFragment();
		Bundle bundle = new Bundle();
		bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
		homeFragment.setArguments(bundle);
		return homeFragment;
	}

	@Override
	public void loadFragmentArguments() {
		if (getArguments() != null) {
			landingModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
		}
	}

	@Override
	public int getLayout() {
		return AppResources10.Layout2.fg_voice_explore_plan_fragment;
	}
	@Override
	public String getPageType() {
		return landingModel.getPageType();
	}

	@Override
	public void injectFragment() {
		// Asks the application's dependency graph to inject this fragment, which fills presenter.
		MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext())
				.visit(this);
	}

	@Override
	public void initFragment(View parentView) {
		super.initFragment(parentView);
		headerView = (MFHeaderView) parentView.findViewById(AppResources10.Id.headerViewContainer);
		planTitle = (MFTextView) parentView.findViewById(AppResources10.Id.fgVoicePlanTitle);
		planDescription = (MFTextView) parentView.findViewById(AppResources10.Id.fgVoicePlanDesc);
		detailsRecycler = (MFRecyclerView) parentView.findViewById(AppResources10.Id.status_details);
		// Turns off nested scrolling so the message list takes no part in nested scrolling with
		// the surrounding view.
		detailsRecycler.setNestedScrollingEnabled(false);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
		linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		detailsRecycler.setLayoutManager(linearLayoutManager);
		priceText = (MFTextView) parentView.findViewById(AppResources10.Id.price_text) ;
		priceDetailText = (MFTextView) parentView.findViewById(AppResources10.Id.price_dtl);
		taxDetailText = (MFTextView) parentView.findViewById(AppResources10.Id.fgVoicetaxDtl);
		includeText = (MFTextView) parentView.findViewById(AppResources10.Id.fgVoiceinclude);
		importantInfoText = (MFTextView) parentView.findViewById(AppResources10.Id.fgVoiceImportantInfo);
		broadcastInfoText = (MFTextView) parentView.findViewById(AppResources10.Id.fgVoiceBroadcastInfo);
		primaryButton = (RoundRectButton) parentView.findViewById(AppResources10.Id.btn_left);
		secondaryButton = (RoundRectButton) parentView.findViewById(AppResources10.Id.btn_right);
		// Runs only after every view field above has been looked up, since loadData writes to them
		// directly.
		loadData();

	}

	/**
	 * Scans every line item and keeps the last one of kind "header" and the last one of kind
	 * "item", ignoring case. Those two entries then drive the binding below.
	 */
	private void loadData() {
		MixAndMatchHeaderModel header = null;
		MixAndMatchItemModel item = null;

		MixAndMatchLandingPageModel pageModel = (MixAndMatchLandingPageModel) landingModel.getPage();

		List<MixAndMatchLineItemModel> mixAndMatchLineItemModels=pageModel.getLineItems();
		for(int i = 0 ; i < mixAndMatchLineItemModels.size();i++){
			if("header".equalsIgnoreCase(mixAndMatchLineItemModels.get(i).getItemKind())){
				header = (MixAndMatchHeaderModel) mixAndMatchLineItemModels.get(i);
			}
			if("item".equalsIgnoreCase(mixAndMatchLineItemModels.get(i).getItemKind())){
				item = (MixAndMatchItemModel) mixAndMatchLineItemModels.get(i);
			}

		}

		// The message list gets an adapter only when messages are present; otherwise it has no
		// adapter and shows nothing.
		if(item.getMessages() != null){
			detailsRecycler.setAdapter(
					new MessageAdapter(item.getMessages()));
		}
		if(item.getPriceModel().getPriceText() != null){
			priceText.setText(item.getPriceModel().getPriceText());
		}
		if(item.getPriceModel().getPriceNote() != null){
			priceDetailText.setText(item.getPriceModel().getPriceNote());
		}
		if(item.getBottomText() != null){
			taxDetailText.setText(item.getBottomText());
		}
		headerView.setTitle(header.getTitle());
		planDescription.setText(item.getCaption());
		planTitle.setText(item.getPlanName());
		includeText.setText(item.getPlanSubtitle());
		// LinkMovementMethod is set so the clickable span added by bindLinkAction reacts to taps.
		if(item.getOpenUrlAction() != null){
			importantInfoText.setMovementMethod(LinkMovementMethod.getInstance());
			bindLinkAction(importantInfoText, item.getOpenUrlAction());
		}
		if(item.getSecondaryOpenUrlAction() != null){
			broadcastInfoText.setMovementMethod(LinkMovementMethod.getInstance());
			bindLinkAction(broadcastInfoText, item.getSecondaryOpenUrlAction());
		}
		updateButtons();

	}

	/**
	 * The footer map key "SecondaryButton" drives the field primaryButton (btn_left), which goes
	 * back. "PrimaryButton" drives secondaryButton (btn_right), which opens the device page. A
	 * button whose key is missing is hidden with GONE.
	 */
	private void updateButtons() {

		if (landingModel.getFooter().getButtonActionMap().get("SecondaryButton") != null) {
			primaryButton.setText(landingModel.getFooter().getButtonActionMap().get("SecondaryButton").getTitle());
			primaryButton.setVisibility(View.VISIBLE);
			primaryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					onBackPressed();
				}
			});
		} else {
			primaryButton.setVisibility(View.GONE);
		}

		if (landingModel.getFooter().getButtonActionMap().get("PrimaryButton") != null) {
			secondaryButton.setText(landingModel.getFooter().getButtonActionMap().get("PrimaryButton").getTitle());
			secondaryButton.setVisibility(View.VISIBLE);
			secondaryButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(final View v) {
					// Looks the action up in the footer map again at tap time and passes its page
					// type as well.
					presenter.openDevicePage(landingModel.getFooter().getButtonActionMap().get("PrimaryButton"), landingModel.getFooter().getButtonActionMap().get("PrimaryButton").getPageType());

				}
			});
		} else {
			secondaryButton.setVisibility(View.GONE);
		}
	}

	/**
	 * Builds the link from the action title alone, with empty text before and after it; a tap runs
	 * the action through the presenter.
	 */
	protected void bindLinkAction(MFTextView linkText, final Action action) {
		if (action != null) {
			LinkTextHelper.appendLinkTriple("", action.getTitle(), "", linkText.getContext().getResources().getColor(AppResources10.Color2.mf_styleguide_black),
					linkText, new LinkTextHelper.ClickListener() {
						@Override
						public void onClick() {
							presenter.executeAction(action);
						}
					});
		}
	}

	/**
	 * Binds one string per row into fg_voice_explore_plan_row.
	 */
	class MessageAdapter extends RecyclerView.Adapter<PresenterViewHolder> {
		List<String> messages;

		MessageAdapter(List<String> items) {
			messages = items;
		}

		@Override
		public PresenterViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
			View elementRow = LayoutInflater.from(parent.getContext()).inflate(AppResources10.Layout2.fg_voice_explore_plan_row, parent, false);
			return new MessageViewHolder(elementRow, viewType);
		}

		@Override
		public int getItemViewType(int position) {
			// Returns the position as the view type, so each position is its own type and no row
			// view is reused for another position. That type is also passed to the holder and
			// becomes the row's view id.
			return position;
		}

		@Override
		public void onBindViewHolder(PresenterViewHolder holder, int position) {
			holder.bind(messages.get(position));
		}

		@Override
		public int getItemCount() {
			return messages.size();
		}

		class MessageViewHolder extends PresenterViewHolder {
			private MFTextView messageText;

			MessageViewHolder(View view, int index) {
				super(view);
				messageText = (MFTextView) view.findViewById(AppResources10.Id.fgVoicePlanDescInfo);
				// The row view id becomes its position in the list.
				view.setId(index);
			}

			@Override
			public void bind(Object payload) {
				String message = (String) payload;
				messageText.setText(message);

			}
		}
	}

}
