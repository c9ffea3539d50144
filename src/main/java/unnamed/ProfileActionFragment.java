package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ProfileActionFragment extends BaseActionFragment {

  public static ProfileActionFragment newInstance(BaseResponse baseResponse) {
    ProfileActionFragment orderPlanReviewFragment = new ProfileActionFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
    orderPlanReviewFragment.setArguments(bundle);
    return orderPlanReviewFragment;
  }

  @Override
  public void performAction(Action action) {
    this.analyticsActionCall(action);
    if (action.getPageType().equalsIgnoreCase("backButton")) {
      onBackPressed();
    } else {
      // Only version "3.0" returns to lineDetails; any other value, null included, returns to
      // basicProfile.
      if ("3.0".equals(AppConfig5.getInstance().getMobileFirstVersion())) {
        getActivity().getSupportFragmentManager().popBackStackImmediate("lineDetails", 0);
      } else {
        getActivity().getSupportFragmentManager().popBackStackImmediate("basicProfile", 0);
      }
    }
  }

  @Override public void onSecondaryButtonClicked(View view) {
    Action secondaryAction = getButtonAction2("SecondaryButton");
    // The pop happens before the null check, so it runs even when no secondary action is
    // configured.
    boolean sucess = getActivity().getSupportFragmentManager().popBackStackImmediate("basicProfile", 0);
    if(secondaryAction != null ) {
      if (sucess) {
        analyticsActionCall(secondaryAction);
      } else {
        if(getPresenter() != null) {
          getPresenter().executeAction(secondaryAction);
        }
      }
    }
  }

  @Override public void onBackPressed() {
    getButtonAction2("PrimaryButton");
    getActivity().getSupportFragmentManager().popBackStackImmediate("basicProfile", 0);
  }

}
