/*
 * Dagger members injector that fills a ProductDetailPagerAdapter's eventBus and then its
 * basePresenter from two providers. The constructor and create take the event bus provider first,
 * which is the reverse of the ProductDetailPagerAdapter2 injector, so callers must not mix up the
 * argument order.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ProductDetailPagerAdapter. It writes the injected fields directly, so
 * those fields must stay visible to this package.
 */
public final class ProductDetailPagerAdapter_MembersInjector implements MembersInjector<ProductDetailPagerAdapter> {
  private final Provider<EventBus2> eventBusProvider;

  private final Provider<BasePresenter> basePresenterProvider;

  public ProductDetailPagerAdapter_MembersInjector(Provider<EventBus2> eventBusProvider, Provider<BasePresenter> basePresenterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(ProductDetailPagerAdapter instance) {
    // Rejecting a null adapter here means no provider is consulted for a target that could not
    // hold the values.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every injection pulls fresh values from the providers; any sharing of instances comes only
    // from their scoping.
    instance.eventBus = eventBusProvider.get();
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<ProductDetailPagerAdapter> create(Provider<EventBus2> eventBusProvider, Provider<BasePresenter> basePresenterProvider) {
    return new ProductDetailPagerAdapter_MembersInjector(eventBusProvider, basePresenterProvider);
  }
}
