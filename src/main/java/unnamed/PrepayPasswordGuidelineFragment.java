/*
 * Shows the list of password guidelines that the change-password screen opens, read from a
 * parcelable guideline model. loadFragmentArguments unpacks the page model, and initFragment fills
 * the header, the single button and a list of guideline strings. The button simply goes back
 * through onBackPressed.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayChangePasswordGuidelineModel;
import com.cybemex.mobilefirst.prepay.settings.models.PrepayPasswordGuidelinePRModel;

import java.util.Map;

public class PrepayPasswordGuidelineFragment extends PrepayBaseFragment {

  //Data Members
  private MFTextView title;
  private MFTextView message;
  private PrepayPasswordGuidelinePRModel pageModel;
  private RoundRectButton confirmButton;
  private PrepayChangePasswordGuidelineModel guidelineModel;
  private ListView listview;

  public static PrepayPasswordGuidelineFragment newInstance(Parcelable guidelineModel) {
    Bundle args = new Bundle();
    // The key is written here as a literal and must match the one read in loadFragmentArguments.
    args.putParcelable("PASSWORD_GUIDELINE", guidelineModel);
    PrepayPasswordGuidelineFragment fragment = new PrepayPasswordGuidelineFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void loadFragmentArguments() {

    if (getArguments() != null) {
      guidelineModel = getArguments().getParcelable("PASSWORD_GUIDELINE");
      pageModel = guidelineModel.getPasswordGuideline();
    }
  }

  @Override public void initFragment(View rootView) {
    super.initFragment(rootView);
    // The header views are available only after super.initFragment, so these lines must follow it.
    title = headerView.getTitle();
    message = headerView.getMessage();
    title.setText(pageModel.getTitle());
    message.setText(pageModel.getMessage());
    confirmButton = (RoundRectButton) rootView.findViewById(R.id.btn_left);
    confirmButton.setText(pageModel.getButtonMap().get("PrimaryButton").getTitle());
    // The button is set to state 2 straight away, since this screen takes no input.
    confirmButton.setButtonState(2);
    confirmButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        onBackPressed();
      }
    });
    listview = (ListView) rootView.findViewById(R.id.listview);
    // Each guideline string becomes one row, using the prepay_userid_guideline layout for the row
    // view.
    listview.setAdapter(new ArrayAdapter<String>(getActivity(),
        R.layout.prepay_userid_guideline, pageModel.getGuidelines()));
  }

  @Override protected Map<String, String> getAnalyticsExtras() {
    // Returns null when no page model was loaded.
    if (pageModel != null) {
      return pageModel.getAnalyticsData();
    } else {
      return null;
    }
  }

  @Override
  public void injectFragment() {
    ComponentLocator3.componentOf(getContext().getApplicationContext()).inject(this);
  }

  @Override public int getLayout() {
    return R.layout.prepay_edituserid_guidelines;
  }

  @Override public String getPageType() {
    return pageModel.getPageType();
  }
}
