/*
 * Fragment that routes actions by page type: a back action goes back, a controls-tab action
 * returns to the basicProfile back-stack entry, and any other action goes to executeAction. The
 * secondary button first tries that same back-stack return, and asks the presenter to run its
 * action only when nothing was popped.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ControlsActionFragment extends PresenterFragment {

  public static ControlsActionFragment newInstance(BaseResponse baseResponse) {
    ControlsActionFragment orderPlanReviewFragment = new ControlsActionFragment();
    Bundle bundle = new Bundle();
    bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
    orderPlanReviewFragment.setArguments(bundle);
    return orderPlanReviewFragment;
  }

  @Override
  public void performAction(Action action) {
    if (action.getPageType().equalsIgnoreCase("backButton")) {
      onBackPressed();
    } else if (action.getPageType().equalsIgnoreCase("controlsTab")) {
      // Flag 0 pops down to the basicProfile entry but keeps that entry on the stack.
      getActivity().getSupportFragmentManager().popBackStackImmediate("basicProfile", 0);
    } else {
      executeAction(action);
    }
  }

  @Override public void onSecondaryButtonClicked(View view) {
    Action secondaryAction = getButtonAction2("SecondaryButton");
    boolean sucess = getActivity().getSupportFragmentManager().popBackStackImmediate("basicProfile", 0);
    if(secondaryAction != null ) {
      if (sucess) {
        analyticsActionCall(secondaryAction);
      } else {
        if(getBasePresenter() != null) {
          getBasePresenter().executeAction(secondaryAction);
        }
      }
    }
  }
}
