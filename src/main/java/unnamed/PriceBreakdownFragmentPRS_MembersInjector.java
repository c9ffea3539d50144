/*
 * Fills the injected fields of PriceBreakdownFragmentPRS using Dagger's MembersInjector. It first
 * runs the ShopBaseFragment injector, then sets the presenter, cache repository and page view
 * presenter, each from its own Provider. Each injection calls get() on every provider, so the
 * scope of each binding decides whether instances are shared.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.presenters.PageViewPresenter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PriceBreakdownFragmentPRS_MembersInjector implements MembersInjector<PriceBreakdownFragmentPRS> {
  /**
   * Runs before the subclass fields are set, so the base-class members are filled first.
   */
  private final MembersInjector<ShopBaseFragment> supertypeInjector;

  private final Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  private final Provider<PageViewPresenter> pageViewPresenterProvider;

  public PriceBreakdownFragmentPRS_MembersInjector(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<PageViewPresenter> pageViewPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.priceBreakdownPresenterProvider = priceBreakdownPresenterProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
    this.pageViewPresenterProvider = pageViewPresenterProvider;
  }

  @Override
  public void injectMembers(PriceBreakdownFragmentPRS instance) {
    // A null target fails at once with a NullPointerException, before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // These fields are not private and this class shares their package, so it can assign them
    // directly.
    instance.priceBreakdownPresenter = priceBreakdownPresenterProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
    instance.pageViewPresenter = pageViewPresenterProvider.get();
  }

  /**
   * Static factory that does the same as the constructor, taking the same four injectors and
   * providers.
   */
  public static MembersInjector<PriceBreakdownFragmentPRS> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterProvider,
      Provider<CacheRepository> cacheRepositoryProvider,
      Provider<PageViewPresenter> pageViewPresenterProvider) {
    return new PriceBreakdownFragmentPRS_MembersInjector(
        supertypeInjector,
        priceBreakdownPresenterProvider,
        cacheRepositoryProvider,
        pageViewPresenterProvider);
  }
}
