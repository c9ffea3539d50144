/*
 * Builds one tab page per label of a DeviceFiveGLandingSmartDeviceModel. The labels give the tab
 * count and titles, and every page receives the same model plus its own index. No state is saved
 * or restored, and every page is reported as gone, so pages are always rebuilt through getItem.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.routermanagement.models.DeviceFiveGLandingSmartDeviceModel;

import java.util.ArrayList;

public class DeviceFiveGLandingPagerAdapter extends sm {

  private DeviceFiveGLandingSmartDeviceModel model;
  private ArrayList<String> titles;

  public DeviceFiveGLandingPagerAdapter(FragmentManager fragmentManager,DeviceFiveGLandingSmartDeviceModel fiveGLandingSmartDeviceModel) {
    super(fragmentManager);
    this.model = fiveGLandingSmartDeviceModel;
    // The cast needs getLabels to return an ArrayList at runtime, or construction throws
    // ClassCastException.
    this.titles = (ArrayList<String>)fiveGLandingSmartDeviceModel.getLabels();
  }

  @Override
  public Fragment getItem(int position) {
    return DeviceFiveGLandingTabFragment.newInstance(model,position);
  }

  @Override
  public int getCount() {
    return titles.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return titles.get(position);
  }

  @Override
  public Parcelable saveState() {
    return null;
  }

  @Override
  public void restoreState(Parcelable state, ClassLoader loader) {
  }

  @Override
  public int getItemPosition(Object object) {
    // -2: position none, pages are always recreated
    return -2;
  }
}
