/*
 * Shows a review step of the change-MDN flow, built from a parcelable response model passed in
 * through newInstance. loadFragmentArguments unpacks the model and its page, and initFragment
 * binds the header, number text, description, save-later link and two buttons to that page.
 * onClick routes the buttons: the primary one hands the page's "PrimaryButton" action to the
 * injected HomePresenter, and the secondary one goes back. The presenter is set by injectFragment
 * and is used only from click handlers.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnReviewDetailsBaseResponseModel;
import com.cybemex.mobilefirst.changemdn.models.ChangeMdnReviewDetailsPageModel;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

/**
 * To change the MDN.
 */
public class ChangeMdnReviewDetailsFragment extends BaseFragment implements View.OnClickListener {
	/**
	 * Unpacked from the arguments; getPageType reads it without a null check, so the arguments
	 * must hold a model before that call.
	 */
	ChangeMdnReviewDetailsBaseResponseModel responseModel;
	
	HomePresenter presenter;

	MFHeaderView headerView;
	MFTextView phoneNumberText;
	MFTextView descriptionText;
	RoundRectButton primaryButton;
	RoundRectButton secondaryButton;
	
	ChangeMdnReviewDetailsPageModel pageModel;	
	MFTextView saveLaterLinkView;

	/**
	 * The model is stored under the same key that loadFragmentArguments reads, so the two strings
	 * must stay in step.
	 */
	public static ChangeMdnReviewDetailsFragment newInstance(Parcelable model) { 
		Bundle args = new Bundle();
		args.putParcelable("CHANGE_MDN_REVIEW_DETAILS",model);
		ChangeMdnReviewDetailsFragment fragment = new ChangeMdnReviewDetailsFragment();
		fragment.setArguments(args);
		return fragment;    	
	}

	@Override
	public void loadFragmentArguments() {
		// pageModel stays null when there are no arguments or no model, and initFragment then
		// leaves the views unfilled.
		if (getArguments() != null) {
			responseModel = getArguments().getParcelable("CHANGE_MDN_REVIEW_DETAILS");
			if(responseModel != null){
				pageModel = responseModel.getPage();
			}
		}
	}
	
	@Override
	public void initFragment(final View rootView) {
		super.initFragment(rootView);
		headerView = (MFHeaderView) rootView.findViewById(AppResources10.Id.headerContainer);
		phoneNumberText = (MFTextView) rootView.findViewById(AppResources10.Id.selectedphonenumber);
		descriptionText = (MFTextView)rootView.findViewById(AppResources10.Id.description);
		saveLaterLinkView = (MFTextView)rootView.findViewById(AppResources10.Id.saveLaterLink);
		
		primaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_right);
		primaryButton.setButtonState(2);
		primaryButton.setOnClickListener(this);
		
		secondaryButton = (RoundRectButton) rootView.findViewById(AppResources10.Id.btn_left);
		secondaryButton.setButtonState(1);
		secondaryButton.setOnClickListener(this);

		// When pageModel is set, the button map must hold both "PrimaryButton" and
		// "SecondaryButton", because their titles are read without a null check.
		if(pageModel != null){		
			headerView.setTitle(pageModel.getTitle());
			phoneNumberText.setText(pageModel.getReviewTitle());
			descriptionText.setText(pageModel.getDescription());
			
			setupSaveLaterLink();
			
			primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
			secondaryButton.setText(pageModel.getButtonMap().get("SecondaryButton").getTitle());			
		}
		
	}

	private void setupSaveLaterLink()
	{
		final OpenPageLinkAction linkAction = this.pageModel.getLinkAction();
		// The link view is made visible only when the page has a link action; otherwise its
		// visibility is left as the layout sets it.
		if(linkAction != null)
		{
			this.saveLaterLinkView.setVisibility(View.VISIBLE);

			LinkTextHelper.appendLinkTriple("", linkAction.getTitle(), linkAction.getTitlePostfix(), ResourceUtils2.getColor(getContext(), AppResources10.Color2.black), this.saveLaterLinkView,
					new LinkTextHelper.ClickListener() {
						@Override
						public void onClick() {
							// The link action goes through the presenter's executeAction, while
							// the primary button goes through handleAction.
							presenter.executeAction(linkAction);
						}
					});
		}
	}
	
	
	@Override
	public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
	}


	@Override
	public int getLayout() {
		return AppResources10.Layout2.change_mdn_review_details_fragment;
	}


	@Override
	public String getPageType() {
		return responseModel.getPageType();
	}
	
	@Override
	public void onClick(View view) {
		if(view == primaryButton){
			if(pageModel != null && pageModel.getButtonMap() != null){
				Action action = pageModel.getButtonMap().get("PrimaryButton");	
				presenter.handleAction(action);
			}
		}else if(view == secondaryButton){
			// The secondary button only navigates back and does not use its mapped action; only
			// its title comes from the map.
			super.onBackPressed();
		}		
	}
}
