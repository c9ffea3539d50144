/*
 * Injects a ReviewCartFragment's dependencies. After the ShopBaseFragment injector sets the
 * inherited fields, injectMembers takes one value from each of six providers and assigns it to a
 * field. Several provider names differ from the fields they feed, so injectMembers is the only
 * place that shows which provider fills which field. A null instance throws NullPointerException
 * before anything is set.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.PriceBreakdownPresenterPRS;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class PriceBreakdownFragment_MembersInjector implements MembersInjector<ReviewCartFragment> {
  private final MembersInjector<ShopBaseFragment> supertypeInjector;

  /**
   * Supplies the PriceBreakdownPresenterPRS assigned to priceBreakdownPresenter.
   */
  private final Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterProvider;

  /**
   * Supplies the StorePickupPresenter assigned to shippingActionHandler.
   */
  private final Provider<StorePickupPresenter> routerProvider;

  /**
   * Supplies the ChoosePaymentPresenter assigned to paymentActionHandler.
   */
  private final Provider<ChoosePaymentPresenter> trackerProvider;

  /**
   * Supplies the ReviewCartPresenter assigned to actionExecutor.
   */
  private final Provider<ReviewCartPresenter> cacheProvider;

  /**
   * Supplies the PageActionPresenter assigned to buttonActionHandler.
   */
  private final Provider<PageActionPresenter> loggerProvider;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public PriceBreakdownFragment_MembersInjector(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterProvider,
      Provider<StorePickupPresenter> routerProvider,
      Provider<ChoosePaymentPresenter> trackerProvider,
      Provider<ReviewCartPresenter> cacheProvider,
      Provider<PageActionPresenter> loggerProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.supertypeInjector = supertypeInjector;
    this.priceBreakdownPresenterProvider = priceBreakdownPresenterProvider;
    this.routerProvider = routerProvider;
    this.trackerProvider = trackerProvider;
    this.cacheProvider = cacheProvider;
    this.loggerProvider = loggerProvider;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  public static MembersInjector<ReviewCartFragment> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<PriceBreakdownPresenterPRS> priceBreakdownPresenterProvider,
      Provider<StorePickupPresenter> routerProvider,
      Provider<ChoosePaymentPresenter> trackerProvider,
      Provider<ReviewCartPresenter> cacheProvider,
      Provider<PageActionPresenter> loggerProvider,
      Provider<CacheRepository> cacheRepositoryProvider) {
    // Arguments are passed in the constructor's order; because each provider has a different type
    // argument, the compiler rejects a swapped pair.
    return new PriceBreakdownFragment_MembersInjector(
        supertypeInjector,
        priceBreakdownPresenterProvider,
        routerProvider,
        trackerProvider,
        cacheProvider,
        loggerProvider,
        cacheRepositoryProvider);
  }

  @Override
  public void injectMembers(ReviewCartFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set first, then each of this class's fields from its own fresh get()
    // call.
    supertypeInjector.injectMembers(instance);
    instance.priceBreakdownPresenter = priceBreakdownPresenterProvider.get();
    instance.shippingActionHandler = routerProvider.get();
    instance.paymentActionHandler = trackerProvider.get();
    instance.actionExecutor = cacheProvider.get();
    instance.buttonActionHandler = loggerProvider.get();
    instance.cacheRepository = cacheRepositoryProvider.get();
  }
}
