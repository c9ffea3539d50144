/*
 * Fills the HomePresenter field of a DeviceBuyOutConfirmationFragment for the Dagger graph. It
 * runs the BaseFragment injector first, so the base class fields are set before the subclass
 * field.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceBuyOutConfirmationFragment_MembersInjector implements MembersInjector<DeviceBuyOutConfirmationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<HomePresenter> homePresenterProvider;

  public DeviceBuyOutConfirmationFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> homePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.homePresenterProvider = homePresenterProvider;
  }

  @Override
  public void injectMembers(DeviceBuyOutConfirmationFragment instance) {
    // A null fragment is rejected with NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes a presenter from the provider on every call; the provider's binding decides whether
    // that is a new instance.
    instance.homePresenter = homePresenterProvider.get();
  }

  public static MembersInjector<DeviceBuyOutConfirmationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> homePresenterProvider) {
    return new DeviceBuyOutConfirmationFragment_MembersInjector(supertypeInjector, homePresenterProvider);
  }
}
