/*
 * injectMembers rejects a null target with a NullPointerException; otherwise it assigns
 * scanAccessoryPresenter from the provider given at construction. create is a static factory that
 * does the same as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for AccessoryRouteFactory. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class AccessoryRouteFactory_MembersInjector implements MembersInjector<AccessoryRouteFactory> {
  private final Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;

  public AccessoryRouteFactory_MembersInjector(Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider) {
    this.scanAccessoryPresenterProvider = scanAccessoryPresenterProvider;
  }

  @Override
  public void injectMembers(AccessoryRouteFactory instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls the provider once per injection; whether every fragment shares one presenter depends
    // on how that provider is bound.
    instance.scanAccessoryPresenter = scanAccessoryPresenterProvider.get();
  }

  public static MembersInjector<AccessoryRouteFactory> create(Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider) {
    return new AccessoryRouteFactory_MembersInjector(scanAccessoryPresenterProvider);
  }
}
