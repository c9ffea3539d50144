/*
 * Wires GridWallFragment for Dagger: the constructor and the static create factory both only store
 * the supertype injector and two providers, and injectMembers forwards to inject, which does all
 * the work.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay_purchasing.presenters.ShopGridWallPresenterPRS;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a GridWallFragment's fields: ShopBaseFragment members first, then eventBus and
 * presenter, each taken from its provider on every call.
 */
public final class ShopGridWallMembersInjector implements MembersInjector<GridWallFragment> {
  private final MembersInjector<ShopBaseFragment> supertypeInjector;

  private final Provider<EventBus2> eventBusProvider;

  private final Provider<ShopGridWallPresenterPRS> presenterProvider;

  public ShopGridWallMembersInjector(MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<EventBus2> eventBusProvider, Provider<ShopGridWallPresenterPRS> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.eventBusProvider = eventBusProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GridWallFragment instance) {
    inject(instance);
  }

  public void inject(GridWallFragment instance) {
    // A null fragment throws NullPointerException before the supertype injector or either provider
    // is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called again for every fragment, so whether fragments share one EventBus2 or one
    // presenter depends on how the providers are bound.
    instance.eventBus = eventBusProvider.get();
    instance.gridWallPresenter = presenterProvider.get();
  }

  public static MembersInjector<GridWallFragment> create(
      MembersInjector<ShopBaseFragment> supertypeInjector, Provider<EventBus2> eventBusProvider,
      Provider<ShopGridWallPresenterPRS> presenterProvider) {
    return new ShopGridWallMembersInjector(supertypeInjector, eventBusProvider, presenterProvider);
  }
}
