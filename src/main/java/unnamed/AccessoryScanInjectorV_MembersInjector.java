package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger injector. It fills BaseFragment's fields first, then the price breakdown presenter and
 * the action submit handler. Those fields are package-private, so this class must stay in the
 * same package.
 */
public final class AccessoryScanInjectorV_MembersInjector
    implements MembersInjector<AccessoryScanInjectorV> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterProvider;
  private final Provider<ActionSubmitHandler> actionSubmitHandlerProvider;

  public AccessoryScanInjectorV_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterProvider,
      Provider<ActionSubmitHandler> actionSubmitHandlerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.priceBreakdownPresenterProvider = priceBreakdownPresenterProvider;
    this.actionSubmitHandlerProvider = actionSubmitHandlerProvider;
  }

  @Override
  public void injectMembers(AccessoryScanInjectorV instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.priceBreakdownPresenter = priceBreakdownPresenterProvider.get();
    instance.actionSubmitHandler = actionSubmitHandlerProvider.get();
  }

  public static MembersInjector<AccessoryScanInjectorV> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterProvider,
      Provider<ActionSubmitHandler> actionSubmitHandlerProvider) {
    return new AccessoryScanInjectorV_MembersInjector(
        supertypeInjector, priceBreakdownPresenterProvider, actionSubmitHandlerProvider);
  }
}
