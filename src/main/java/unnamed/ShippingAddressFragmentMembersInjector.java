/*
 * Dagger members injector for ShippingAddressFragment: it first lets the ShopBaseFragment injector
 * fill inherited members, then sets actionHandler from its provider.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShippingAddressFragmentMembersInjector implements MembersInjector<ShippingAddressFragment> {
  private final MembersInjector<ShopBaseFragment> supertypeInjector;
  private final Provider<ReviewCartPresenter> actionHandlerProvider;

  public ShippingAddressFragmentMembersInjector(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<ReviewCartPresenter> actionHandlerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public void injectMembers(ShippingAddressFragment instance) {
    // Rejects null before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.actionHandler = actionHandlerProvider.get();
  }

  /**
   * Builds the injector from the supertype injector and the presenter provider.
   */
  public static MembersInjector<ShippingAddressFragment> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<ReviewCartPresenter> actionHandlerProvider) {
    return new ShippingAddressFragmentMembersInjector(supertypeInjector, actionHandlerProvider);
  }
}
