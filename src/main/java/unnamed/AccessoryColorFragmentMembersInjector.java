/*
 * Dagger members injector that fills the fragment's presenter field after running the injector for
 * its BaseFragment supertype; create is the static factory that builds it from both.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessoryColorFragmentMembersInjector implements
	MembersInjector<AccessoryColorFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ScanAccessoryPresenter> presenterProvider;

  public AccessoryColorFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,Provider<ScanAccessoryPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AccessoryColorFragment instance) {
    // A null instance fails with a NullPointerException before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    instance.scanAccessoryPresenter = presenterProvider.get();

  }

  public static MembersInjector<AccessoryColorFragment> create(
		  MembersInjector<BaseFragment> supertypeInjector, Provider<ScanAccessoryPresenter> presenterProvider) {
    return new AccessoryColorFragmentMembersInjector(supertypeInjector,presenterProvider);
  }
}
