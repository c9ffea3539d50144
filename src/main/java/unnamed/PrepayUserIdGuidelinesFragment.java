/*
 * Shows user ID guidelines from a parcelled PrepayUserIdGuidelinesModel stored under
 * "USER_ID_GUIDELINE". loadFragmentArguments pulls out the edit-guideline model, and initFragment
 * fills the header title and message, a continue button and a one-row-per-guideline list from it.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayEditUserIdGuidelineModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayUserIdGuidelinesModel;

import java.util.Map;

public class PrepayUserIdGuidelinesFragment extends PrepayBaseFragment {

	private PrepayUserIdGuidelinesModel guidelinesModel;

	private MFTextView title ;
	private MFTextView message ;
	private RoundRectButton continueButton  ;
	private ListView listview;
	private PrepayEditUserIdGuidelineModel editGuidelineModel;



	public static PrepayUserIdGuidelinesFragment newInstance(Parcelable modal) {
		Bundle args = new Bundle();
		args.putParcelable("USER_ID_GUIDELINE", modal);

		PrepayUserIdGuidelinesFragment fragment = new PrepayUserIdGuidelinesFragment();
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void loadFragmentArguments() {

		if (getArguments() != null) {
			// Assumes the parcel holds a guidelines model whenever arguments exist, since its
			// guideline model is read at once.
			guidelinesModel = getArguments().getParcelable("USER_ID_GUIDELINE");
			editGuidelineModel = guidelinesModel.getGuidelineModel();
		}

	}

	@Override
	public void initFragment(View view) {
		super.initFragment(view);
		// The title and message views come from the header view, which is expected to be set up by
		// super.initFragment.
		title = headerView.getTitle();
		message = headerView.getMessage();

		title.setText(editGuidelineModel.getTitle());
		message.setText(editGuidelineModel.getMessage());

		continueButton = (RoundRectButton)view.findViewById(R.id.btn_left) ;
		// Only the label comes from the "PrimaryButton" action. The button is put in state 2, and
		// pressing it simply goes back without running that action.
		continueButton.setText(editGuidelineModel.getButtonMap().get("PrimaryButton").getTitle());
		continueButton.setButtonState(2);

		continueButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				onBackPressed();
			}
		});

		listview =(ListView)view.findViewById(R.id.listview);
		// Each guideline is bound to the prepay_userid_guideline row layout by a plain
		// ArrayAdapter, which shows each item's toString.
		ArrayAdapter adapter = new ArrayAdapter(getActivity(), R.layout.prepay_userid_guideline, editGuidelineModel.getGuidelines()) ;
		listview.setAdapter(adapter);



	}

	@Override
	protected Map<String, String> getAnalyticsExtras() {
		if(editGuidelineModel !=null) {
			return editGuidelineModel.getAnalyticsData();
		}
		return  null;
	}

	@Override
	public int getLayout() {
		return R.layout.prepay_edituserid_guidelines;
	}

	/**
	 * Returns an empty string when no guideline model has been loaded.
	 */
	@Override
	public String getPageType() {
		return editGuidelineModel != null ? editGuidelineModel.getPageType() : "";
	}

}
