/*
 * Shows one detail page from a parceled send-fund detail model: a title, a message, a description
 * text and one button. loadFragmentArguments takes the model's page map as pageModel, which
 * initFragment, getAnalyticsExtras and onClick all read. Clicking the button logs its action and
 * goes back rather than executing it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepaySelectTransferSendFundDetailModel;

import java.util.Map;

import javax.inject.Inject;

public class SendFundDetailFragment extends PrepayBaseFragment implements View.OnClickListener
{
	/**
	 * Set by the members injector; onClick uses getBasePresenter instead.
	 */
	@Inject
	BasePresenter presenter;
	PrepayPageModel pageModel;
	PrepaySelectTransferSendFundDetailModel sendFundDetail;

	RoundRectButton primaryButton;
	MFTextView descriptionText;

	public static SendFundDetailFragment newInstance(Parcelable data) {

		Bundle args = new Bundle();
		args.putParcelable("SEND_FUND_DETAIL_FRAGMENT", data);
		SendFundDetailFragment fragment = new SendFundDetailFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void loadFragmentArguments() {
		if (getArguments() != null)
		{
			sendFundDetail = getArguments().getParcelable("SEND_FUND_DETAIL_FRAGMENT");
			pageModel = sendFundDetail.getPageMap();
		}
	}

	@Override
	public void initFragment(View convertView) {
		super.initFragment(convertView);
		setTitleText(pageModel.getTitle());
		setMessageText(pageModel.getMessage(), null);

		// The btn_left view serves as the primary button and starts in state 2, so it can be used
		// without a selection.
		primaryButton = convertView.findViewById(R.id.btn_left);
		primaryButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
		primaryButton.setButtonState(2);
		primaryButton.setOnClickListener(this);
		descriptionText = convertView.findViewById(R.id.description_text);
		// This is the same page map as pageModel, read again through sendFundDetail.
		descriptionText.setText(sendFundDetail.getPageMap().getMapText());
	}

	@Override
	protected Map<String,String>  getAnalyticsExtras(){
		if(pageModel != null)
			return pageModel.getAnalyticsData();

		return null;
	}

	@Override
	public int getLayout() {
		return R.layout.prepay_transferaccount_sendfund_detail;
	}

	@Override
	public String getPageType() { return sendFundDetail.getPageType(); }

	@Override
	public void onClick(View view) {
		if(view == primaryButton)
		{
			// The action is only logged, never executed; navigation is a plain back step.
			getBasePresenter().logAction(pageModel.getButtonMap().get("PrimaryButton"));
			onBackPressed();
		}
	}

	@Override
	public void injectFragment() {
		AppComponent4 appComponent = ComponentLocator.componentOf(getContext().getApplicationContext());
		appComponent.inject(this);
	}
}
