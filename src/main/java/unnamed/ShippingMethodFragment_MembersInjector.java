/*
 * Dagger injector that sets ShippingMethodFragment's router from its provider each time
 * injectMembers runs; create is the static factory that builds it.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for ShippingMethodFragment: the router its selection is submitted through.
 */
public final class ShippingMethodFragment_MembersInjector implements MembersInjector<ShippingMethodFragment> {
  private final Provider<PriceSource4> routerProvider;

  public ShippingMethodFragment_MembersInjector(Provider<PriceSource4> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ShippingMethodFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so router must stay visible to this package; get() is called
    // once per injection.
    instance.router = routerProvider.get();
  }

  public static MembersInjector<ShippingMethodFragment> create(Provider<PriceSource4> routerProvider) {
    return new ShippingMethodFragment_MembersInjector(routerProvider);
  }
}
