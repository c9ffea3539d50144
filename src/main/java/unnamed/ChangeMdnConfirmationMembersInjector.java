/*
 * Dagger members injector for ChangeMdnConfirmationFragment. It first runs the injector for the
 * BaseFragment members and then sets the fragment's presenter from its provider. create is the
 * static factory used to build it.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeMdnConfirmationMembersInjector implements MembersInjector<ChangeMdnConfirmationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<HomePresenter> presenterProvider;

  public ChangeMdnConfirmationMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ChangeMdnConfirmationFragment instance) {
    // A null instance fails at once with an explicit message instead of failing partway through
    // injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base members are injected first, so the base fragment's fields are in place before the
    // subclass field is set.
    supertypeInjector.injectMembers(instance);
    // Takes whatever instance the provider returns at the moment of injection and writes it
    // straight to the package-visible field.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ChangeMdnConfirmationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomePresenter> presenterProvider) {
    return new ChangeMdnConfirmationMembersInjector(
        supertypeInjector, presenterProvider);
  }
}
