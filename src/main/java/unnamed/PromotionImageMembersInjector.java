/*
 * Dagger members injector for PromotionImageFragment. It runs the injector for the Fragment
 * supertype first and then sets actionHandler from its provider. create builds an instance from
 * these two dependencies. injectMembers takes an untyped instance and casts it, so any other type
 * throws ClassCastException.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionImageMembersInjector implements MembersInjector {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<PurchaseBasePresenter> actionHandlerProvider;

  public PromotionImageMembersInjector(MembersInjector<Fragment> supertypeInjector,
      Provider<PurchaseBasePresenter> actionHandlerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((PromotionImageFragment) instance);
  }

  public void inject(PromotionImageFragment instance) {
    if (instance == null) {
      // A null instance is rejected before any injection takes place.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so each fragment receives whatever the provider's scope
    // hands out.
    instance.actionHandler = actionHandlerProvider.get();
  }

  public static MembersInjector<PromotionImageFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<PurchaseBasePresenter> actionHandlerProvider) {
    return new PromotionImageMembersInjector(supertypeInjector, actionHandlerProvider);
  }
}
