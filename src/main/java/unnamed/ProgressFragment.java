/*
 * Base fragment that places content inflated by a subclass inside a shared progress layout and
 * shows a progress bar when the page reports a positive percentage. Subclasses inflate their
 * content through getLayout(int, ViewGroup), which stores it in mChildView. They must do this
 * before calling super.initFragment, because prepareProgressBar adds that view to the container.
 * The percentage comes from an overridden getProgressPercentage, usually through
 * parseProgressPercentage; the default of 0 keeps the bar hidden.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.cybemex.mobilefirst.commonviews.views.SceneBuilder;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public abstract class ProgressFragment extends BaseFragment {

  private ProgressBar progressBar;
  private View mChildView;

  @Override
  public void initFragment(View rootView) {
    prepareProgressBar(rootView);
  }

  protected void prepareProgressBar(View rootView) {
    FrameLayout childView = (FrameLayout) rootView.findViewById(AppResources10.Id.fragment_ad_container);
    childView.addView(mChildView);
    progressBar = (ProgressBar) rootView.findViewById(AppResources10.Id.fragment_ad_progress);

    // A positive value, say 40, shows the bar at 40 with a 15 dp bottom margin under the content.
    // Zero or a negative value hides the bar and removes the margin, and the negative case also
    // resets the bar to 0.
    if (getProgressPercentage() > 0) {
      progressBar.setProgress(getProgressPercentage());
      setContainerMargin(childView, 15);
      progressBar.setVisibility(View.VISIBLE);
    } else if (getProgressPercentage() < 0) {
      progressBar.setProgress(0);
      hideProgressBar();
      setContainerMargin(childView, 0);
    } else {
      hideProgressBar();
      setContainerMargin(childView, 0);
    }
  }

  private void setContainerMargin(FrameLayout childView, int margin) {
    LinearLayout.LayoutParams params =
        new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    params.weight = 1.0f;
    // The margin is given in dp and converted to pixels, rounded to the nearest whole pixel.
    params.setMargins(0, 0, 0, Math.round(AppUtils2.convertDIPToPixels(getContext(), margin)));
    childView.setLayoutParams(params);
  }

  protected void hideProgressBar() {
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void createEnterAnimationSequence(SceneBuilder rootCompositeAnimator) {
    // Falls back to the base animation when no content view was inflated.
    if (mChildView != null) {
      rootCompositeAnimator.addViewToAnimationSeq((ViewGroup) mChildView);
    } else {
      super.createEnterAnimationSequence(rootCompositeAnimator);
    }
  }

  @Override
  public int getLayout() {
    return AppResources10.Layout2.tos_base_fragment_progress;
  }

  protected View getLayout(int layoutId, ViewGroup parent) {
    mChildView = LayoutInflater.from(getActivity()).inflate(layoutId, parent, false);
    return mChildView;
  }

  /**
   * Parses the progress string to a rounded integer; returns 0 when it is empty or not a number.
   */
  public int parseProgressPercentage(String percentage) {

    if (!StringUtils2.isEmpty(percentage)) {
      Float progress = 0f;
      try {
        progress = Float.parseFloat(percentage);
      } catch (NumberFormatException e) {
        return 0;
      }
      // For example "42.5" becomes 43 and "7.2" becomes 7.
      return Math.round(progress);

    } else {
      return 0;
    }
  }

  protected int getProgressPercentage() {
    return 0;
  }
}
