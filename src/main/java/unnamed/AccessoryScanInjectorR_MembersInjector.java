/*
 * Fills the two injected fields of AccessoryScanInjectorR from Dagger providers. The providers are
 * kept at construction, usually through create, and each injectMembers call asks both of them
 * again. Whether the instance gets shared or fresh objects therefore depends on how the providers
 * are bound.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for AccessoryScanInjectorR: the cart navigator and the scan presenter.
 */
public final class AccessoryScanInjectorR_MembersInjector implements MembersInjector<AccessoryScanInjectorR> {
  private final Provider<CartNavigator> cartNavigatorProvider;
  private final Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

  public AccessoryScanInjectorR_MembersInjector(Provider<CartNavigator> cartNavigatorProvider, Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider) {
    this.cartNavigatorProvider = cartNavigatorProvider;
    this.scanAccessoryPresenterProvider = scanAccessoryPresenterProvider;
  }

  @Override
  public void injectMembers(AccessoryScanInjectorR instance) {
    // A null target is rejected before any provider is asked, so nothing is built for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.cartNavigator = cartNavigatorProvider.get();
    instance.scanAccessoryPresenter = scanAccessoryPresenterProvider.get();
  }

  public static MembersInjector<AccessoryScanInjectorR> create(Provider<CartNavigator> cartNavigatorProvider, Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider) {
    return new AccessoryScanInjectorR_MembersInjector(cartNavigatorProvider, scanAccessoryPresenterProvider);
  }
}
