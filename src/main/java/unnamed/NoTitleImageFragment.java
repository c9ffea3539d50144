/*
 * DefaultFragment that opts out of replacing the title with an image; newInstance3 builds one with
 * an empty argument Bundle.
 */
package unnamed;

import android.os.Bundle;

import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;

public class NoTitleImageFragment extends DefaultFragment {

  public NoTitleImageFragment() {
    super();
  }

  public static NoTitleImageFragment newInstance3() {
    Bundle arguments = new Bundle();
    NoTitleImageFragment fragment = new NoTitleImageFragment();
    fragment.setArguments(arguments);
    return fragment;
  }

  @Override
  public boolean isRequiredToReplaceTitleWithImage() {
    return false;
  }

}
