/*
 * Hosts the use-rewards tab as up to two child fragments built from a UseRewardsTabWithRewards
 * model read from the arguments. initFragment loads the top section from the primary response;
 * when that response is an enabled RewardsReadyToUseViewModel, an expired-rewards link is bound
 * instead of a bottom section, and when it is a disabled one the bottom section is loaded from the
 * secondary response. A newer model from onLatestResponse replaces the current one and reloads the
 * top section after a short delay. Top notifications follow the model's flag: hidden on pause and,
 * when a business error exists, shown again on resume.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.loyalty.models.useRewards.RewardsReadyToUseViewModel;
import com.cybemex.mobilefirst.loyalty.models.useRewards.UseRewardsTabWithRewards;
import com.cybemex.mobilefirst.loyalty.presenters.UseRewardsPresenter;

import javax.inject.Inject;

public class UseRewardsTabFragment extends BaseEntertainmentFragment {

  @Inject
  UseRewardsPresenter presenter;

  @Inject
  protected AnalyticsReporter analyticsUtil;

  private Fragment topFragment;
  private Fragment bottomFragment;
  private UseRewardsTabWithRewards tabModel;
  private View sectionDivider;
  private int[] sectionIds = new int[2];
  private View view;
  private RelativeLayout buttonHolder;
  private boolean pendingRefresh;

  /**
   * Stores the model under the same key that loadFragmentArguments reads back.
   */
  public static UseRewardsTabFragment newInstance(UseRewardsTabWithRewards responseObject) {
    Bundle args = new Bundle();
    UseRewardsTabFragment fragment = new UseRewardsTabFragment();
    args.putParcelable("useRewardsTabKey", responseObject);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public int getLayout() {
    return AppResources.Layout.loyalty_use_rewards_fragment;
  }

  @Override
  public String getPageType() {
    // tabModel must already have been set from the arguments.
    return tabModel.getPageType();
  }

  @Override
  public void tagPageView() {
    // No page view tagging for this tab.
  }


  @Override
  public void initFragment(View root) {
    disableGlobalAnimation();
    sectionDivider = root.findViewById(AppResources.Id.viewSectionDivider);
    view = root;
    initSectionIds();
    loadTopSection(true);
  }

  /**
   * Does nothing when there is no primary response, and loads no bottom section when the primary
   * response is of another type.
   */
  private void loadTopSection(boolean isRemove) {
    if(tabModel.getPrimaryResponse() != null) {
      topFragment = loadFragment(AppResources.Id.flTopSection,tabModel.getPrimaryResponse(),isRemove);
      if(tabModel.getPrimaryResponse() instanceof RewardsReadyToUseViewModel ){
        RewardsReadyToUseViewModel model = (RewardsReadyToUseViewModel)tabModel.getPrimaryResponse();
        if(model.isEnabled()) {
          bindExpiredRewardsLink(view, model);
          sectionDivider.setVisibility(View.GONE);
        } else {
          loadBottomSection(isRemove);
        }
      }
    }
  }

  /**
   * The divider check reads the field, so a bottom fragment from an earlier load still counts when
   * the secondary response is now null.
   */
  private void loadBottomSection(boolean isRemove) {
    if(tabModel.getSecondaryResponse() != null) {
      bottomFragment = loadFragment(AppResources.Id.flBottomSection,tabModel.getSecondaryResponse(),isRemove);

    }
    if (bottomFragment != null && bottomFragment instanceof NoRewardsVideoFragment) {
      sectionDivider.setVisibility(View.GONE);
    }
  }

  @Override
  public void loadFragmentArguments() {
    if (getArguments() != null) {
      tabModel = getArguments().getParcelable("useRewardsTabKey");
    }
  }

  @Override
  public void injectFragment() {
    MobileFirstApplication.dependencyGraphOf(getContext()
        .getApplicationContext())
        .visit(this);
  }

  private void initSectionIds() {
    sectionIds[0] = AppResources.Id.flTopSection;
    sectionIds[1] = AppResources.Id.flBottomSection;
  }

  /**
   * Every call in this class passes isRemove as true, so reloading replaces the children instead
   * of stacking new ones.
   */
  private Fragment loadFragment(final int layoutID, BaseResponse response, boolean isRemove) {
    final Fragment fragmentToBeLoaded = response.buildResponseHandlingEven().getFragment();
    if(isRemove)
      getChildFragmentManager().beginTransaction().replace(layoutID, fragmentToBeLoaded).commit();
    else
      getChildFragmentManager().beginTransaction().add(layoutID, fragmentToBeLoaded).commit();
    return  fragmentToBeLoaded;
  }

  /**
   * Only models of the tab type are taken; the reload is posted to a Handler on the current
   * thread's looper and runs 200 ms later.
   */
  @TargetApi(17)
  @Override
  public void onLatestResponse(final BaseResponse baseResponse) {
    if(baseResponse instanceof UseRewardsTabWithRewards) {
      tabModel = (UseRewardsTabWithRewards) baseResponse;
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          loadTopSection(true);
        }
      }, 200);
    }
  }

  @Override
  public void onPause() {
    super.onPause();

    // Reads tabModel, so the arguments must have provided it.
    if (tabModel.isShowTopNotification()) {
      hideTopNotification();
            Log.d("BASE_FRAGMENT", "onPause:  hideTopNotification called");
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    showBusinessError();
            // The flag is cleared before reloading so the reload runs once per set.
            if (pendingRefresh) {
                pendingRefresh = false;
                loadTopSection(true);
            }
    }

  /**
   * Raises the button holder above its siblings. With an action, the link shows its title as
   * clickable text, grey and disabled when the action is disabled, black and enabled otherwise;
   * with no action the link is hidden.
   */
  private void bindExpiredRewardsLink(View root, RewardsReadyToUseViewModel expireRewardUse) {
        buttonHolder = (RelativeLayout)root.findViewById(AppResources.Id.round_rect_button_holder);
        buttonHolder.bringToFront();
        MFTextView loadExpiredRewards = (MFTextView) root.findViewById(AppResources.Id.expired_rewards_link);
        final Action action = expireRewardUse.getAction();
        if (action != null) {
            if (action.isDisableAction()) {
                loadExpiredRewards.setClickable(false);
                loadExpiredRewards.setEnabled(false);
            } else {
                loadExpiredRewards.setClickable(true);
                loadExpiredRewards.setEnabled(true);
            }
            String actionTitle = action.getTitle();

            Resources res = getContext().getResources();
            int color = action.isDisableAction() ? AppResources.Color.mf_bg_gray1 : AppResources.Color.mf_styleguide_black;
            LinkTextHelper.appendClickable(loadExpiredRewards, actionTitle, res.getColor(color), new LinkTextHelper.ClickListener() {
                @Override
                public void onClick() {
                    onActionClicked(action);
                }
            });
            loadExpiredRewards.setVisibility(View.VISIBLE);
        }
        else{
            loadExpiredRewards.setVisibility(View.GONE);
        }
    }

  /**
   * Handles a click on the expired rewards link.
   */
  private void onActionClicked(Action action) {
    // A disabled action is ignored even if a click arrives; otherwise it is tracked and the
    // secondary response is published as the next event.
    if (!action.isDisableAction()) {
      presenter.trackAction(action);
      presenter.publishResponseEvent(tabModel.getSecondaryResponse());
    }
  }

  /**
   * Acts only when a business error exists and the top-notification flag is set; any current top
   * notification is hidden before the error is shown.
   */
  private void showBusinessError() {
    BusinessError e = tabModel.getBusinessError3();
    if(e !=null) {
       if(tabModel.isShowTopNotification()) {
          hideTopNotification();
          showTopNotification(e);
          Log.d("BASE_FRAGMENT", "displayNotification: showTopNotification called");
        }
    }
  }
}
