/*
 * Fills a PromoDetailsIntroFragment's injected fields: ShopBaseFragment members through
 * supertypeInjector first, then actionHandler from its provider. injectMembers and inject do the
 * same work, and create is a static factory equal to the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoDetailsIntroMembersInjector
    implements MembersInjector<PromoDetailsIntroFragment> {
  private final MembersInjector<ShopBaseFragment> supertypeInjector;

  private final Provider<ActionMapPresenter> actionHandlerProvider;

  public PromoDetailsIntroMembersInjector(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<ActionMapPresenter> actionHandlerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public void injectMembers(PromoDetailsIntroFragment instance) {
    inject(instance);
  }

  public void inject(PromoDetailsIntroFragment instance) {
    // A null fragment is rejected with a NullPointerException before the supertype injector or the
    // provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each inject, so whether fragments share one presenter depends
    // on how the provider is bound.
    instance.actionHandler = actionHandlerProvider.get();
  }

  public static MembersInjector<PromoDetailsIntroFragment> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<ActionMapPresenter> actionHandlerProvider) {
    return new PromoDetailsIntroMembersInjector(supertypeInjector, actionHandlerProvider);
  }
}
