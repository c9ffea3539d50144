/*
 * Fills the price breakdown presenter and the action submit handler of AccessoryScanInjectorV from
 * two Dagger providers. Each injectMembers call asks both providers again. The fields are
 * package-private, so this class in the same package can write them directly.
 */
package unnamed;

import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for AccessoryScanInjectorV: the price breakdown presenter and the checkout handler.
 */
public final class AccessoryScanInjectorV_MembersInjector implements MembersInjector<AccessoryScanInjectorV> {
  private final Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterProvider;
  private final Provider<ActionSubmitHandler> actionSubmitHandlerProvider;

  public AccessoryScanInjectorV_MembersInjector(Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterProvider, Provider<ActionSubmitHandler> actionSubmitHandlerProvider) {
    this.priceBreakdownPresenterProvider = priceBreakdownPresenterProvider;
    this.actionSubmitHandlerProvider = actionSubmitHandlerProvider;
  }

  @Override
  public void injectMembers(AccessoryScanInjectorV instance) {
    // A null fragment is rejected before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.priceBreakdownPresenter = priceBreakdownPresenterProvider.get();
    instance.actionSubmitHandler = actionSubmitHandlerProvider.get();
  }

  /**
   * Static factory that only wraps the two providers; neither is asked until injection.
   */
  public static MembersInjector<AccessoryScanInjectorV> create(Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterProvider, Provider<ActionSubmitHandler> actionSubmitHandlerProvider) {
    return new AccessoryScanInjectorV_MembersInjector(priceBreakdownPresenterProvider, actionSubmitHandlerProvider);
  }
}
