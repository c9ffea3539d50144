package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns a DeviceLandingPresenter to an EditShareNameFragment after first running the
 * BaseFragment injector on it, so inherited members are set before the presenter. A null instance
 * throws NullPointerException. A new presenter is requested from the provider on each injection,
 * and create() only wraps the constructor.
 */
public final class EditShareNameFragmentMembersInjector implements MembersInjector<EditShareNameFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider;

  public EditShareNameFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mDeviceLandingPresenterProvider = mDeviceLandingPresenterProvider;
  }

  @Override
  public void injectMembers(EditShareNameFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = mDeviceLandingPresenterProvider.get();
  }

  public static MembersInjector<EditShareNameFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<DeviceLandingPresenter> mDeviceLandingPresenterProvider) {
    return new EditShareNameFragmentMembersInjector(
        supertypeInjector, mDeviceLandingPresenterProvider);
  }
}
