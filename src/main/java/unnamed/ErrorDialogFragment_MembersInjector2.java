/*
 * Dagger members injector that first lets the BaseFragment injector fill the inherited members,
 * then fills ErrorDialogFragment3's package-visible presenter field from a Provider.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ErrorDialogFragment_MembersInjector2
    implements MembersInjector<ErrorDialogFragment3> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SuspendDevicePresenters> presenterProvider;

  public ErrorDialogFragment_MembersInjector2(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SuspendDevicePresenters> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ErrorDialogFragment3 instance) {
    // A null target fails fast with a NullPointerException, before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype members go first, so the base fragment is set up before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<ErrorDialogFragment3> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SuspendDevicePresenters> presenterProvider) {    return new ErrorDialogFragment_MembersInjector2(
        supertypeInjector, presenterProvider);
  }
}
