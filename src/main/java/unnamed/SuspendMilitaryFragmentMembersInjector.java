/*
 * Dagger members injector for SuspendMilitaryFragment. It runs the BaseFragment injector and then
 * sets suspendPresenter from its provider, and create builds one from those two dependencies.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuspendMilitaryFragmentMembersInjector implements MembersInjector<SuspendMilitaryFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SuspendDevicePresenters> suspendPresenterProvider;

  public SuspendMilitaryFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SuspendDevicePresenters> suspendPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.suspendPresenterProvider = suspendPresenterProvider;
  }

  @Override
  public void injectMembers(SuspendMilitaryFragment instance) {
    // Null is rejected with a NullPointerException before any injection takes place.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Assigns the package-private field directly, which needs the injector and the fragment in the
    // same package; the provider is queried once per injection.
    instance.suspendPresenter = suspendPresenterProvider.get();
  }

  public static MembersInjector<SuspendMilitaryFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SuspendDevicePresenters> suspendPresenterProvider) {
    return new SuspendMilitaryFragmentMembersInjector(supertypeInjector, suspendPresenterProvider);
  }
}
