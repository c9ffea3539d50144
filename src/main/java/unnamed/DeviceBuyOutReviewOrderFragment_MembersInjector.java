/*
 * Fills the BasePresenter field of a DeviceBuyOutReviewOrderFragment for the Dagger graph. It runs
 * the BaseFragment injector first, so the base class fields are set before the presenter.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceBuyOutReviewOrderFragment_MembersInjector implements MembersInjector<DeviceBuyOutReviewOrderFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<BasePresenter> presenterProvider;

  public DeviceBuyOutReviewOrderFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeviceBuyOutReviewOrderFragment instance) {
    if (instance == null) {
      // A null fragment is rejected with NullPointerException before anything is injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Takes a presenter from the provider on every call; the provider's binding decides whether it
    // is shared.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DeviceBuyOutReviewOrderFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider) {
    return new DeviceBuyOutReviewOrderFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
