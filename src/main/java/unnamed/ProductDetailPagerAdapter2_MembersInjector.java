/*
 * Dagger members injector that fills a ProductDetailPagerAdapter2's basePresenter and then its
 * eventBus from two providers. The static create method only wraps the constructor, and
 * injectMembers must run before any adapter code reads those two fields.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for ProductDetailPagerAdapter2. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class ProductDetailPagerAdapter2_MembersInjector implements MembersInjector<ProductDetailPagerAdapter2> {
  private final Provider<BasePresenter> basePresenterProvider;
  private final Provider<EventBus2> eventBusProvider;

  public ProductDetailPagerAdapter2_MembersInjector(Provider<BasePresenter> basePresenterProvider, Provider<EventBus2> eventBusProvider) {
    this.basePresenterProvider = basePresenterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(ProductDetailPagerAdapter2 instance) {
    // A null target fails fast with NullPointerException before either provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers afresh, so whether adapters share one presenter or bus depends
    // on how the providers are scoped.
    instance.basePresenter = basePresenterProvider.get();
    instance.eventBus = eventBusProvider.get();
  }

  public static MembersInjector<ProductDetailPagerAdapter2> create(Provider<BasePresenter> basePresenterProvider, Provider<EventBus2> eventBusProvider) {
    return new ProductDetailPagerAdapter2_MembersInjector(basePresenterProvider, eventBusProvider);
  }
}
