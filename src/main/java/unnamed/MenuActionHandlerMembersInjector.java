/*
 * Injects the one field of MenuActionHandler. injectMembers first lets the BaseFragment injector
 * fill the inherited members, then writes the landing presenter from its provider. The constructor
 * and the static create take the same two arguments in the same order.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.homesetup.presenter.HomesetUpDeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of MenuActionHandler. landingPresenter is package-private, so this
 * class has to stay in the same package.
 */
public final class MenuActionHandlerMembersInjector implements MembersInjector<MenuActionHandler> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<HomesetUpDeviceLandingPresenter> landingPresenterProvider;

  public MenuActionHandlerMembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomesetUpDeviceLandingPresenter> landingPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.landingPresenterProvider = landingPresenterProvider;
  }

  @Override
  public void injectMembers(MenuActionHandler instance) {
    // A null instance is rejected before any injector or provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass goes first, so its injected state is in place before this class's field is
    // set.
    supertypeInjector.injectMembers(instance);
    // get() runs on every injection; whether callers share one presenter depends on the provider's
    // scope.
    instance.landingPresenter = landingPresenterProvider.get();
  }

  public static MembersInjector<MenuActionHandler> create(MembersInjector<BaseFragment> supertypeInjector,
      Provider<HomesetUpDeviceLandingPresenter> landingPresenterProvider) {
    return new MenuActionHandlerMembersInjector(supertypeInjector, landingPresenterProvider);
  }
}
