/*
 * Dagger members injector for CartFragment: it holds the injector for ProgressContainerFragment
 * and one Provider for each of the six presenter fields. injectMembers first lets the supertype
 * injector fill the inherited members, then assigns each presenter field from its provider. create
 * is a static factory that simply calls the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.PriceBreakdownPresenterRetail;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ScanAccessoryPresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragmentMembersInjector  implements MembersInjector<CartFragment> {
  /**
   * Runs before the field assignments, so members declared by ProgressContainerFragment are filled
   * first.
   */
  private final MembersInjector<ProgressContainerFragment> supertypeInjector;
  private final Provider<ActionSubmitHandler> cartActionPresenterProvider;
  private final Provider<ViewCartPresenterRetail> viewCartPresenterProvider;
  private final Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterProvider;
  private final Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider;
  private final Provider<ActionPresenter4> cartItemPresenterProvider;
  private final Provider<BasePresenter> basePresenterProvider;

  public CartFragmentMembersInjector(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<ActionSubmitHandler> cartActionPresenterProvider,
      Provider<ViewCartPresenterRetail> viewCartPresenterProvider,
      Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterProvider,
      Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider,
      Provider<ActionPresenter4> cartItemPresenterProvider,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.cartActionPresenterProvider = cartActionPresenterProvider;
    this.viewCartPresenterProvider = viewCartPresenterProvider;
    this.priceBreakdownPresenterProvider = priceBreakdownPresenterProvider;
    this.scanAccessoryPresenterProvider = scanAccessoryPresenterProvider;
    this.cartItemPresenterProvider = cartItemPresenterProvider;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each field gets a fresh get() call on every injection; whether the same presenter comes back
    // each time depends on how its provider is bound.
    instance.cartActionPresenter = cartActionPresenterProvider.get();
    instance.viewCartPresenter = viewCartPresenterProvider.get();
    instance.priceBreakdownPresenter = priceBreakdownPresenterProvider.get();
    instance.scanAccessoryPresenter = scanAccessoryPresenterProvider.get();
    instance.cartItemPresenter = cartItemPresenterProvider.get();
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<CartFragment> create(
      MembersInjector<ProgressContainerFragment> supertypeInjector,
      Provider<ActionSubmitHandler> cartActionPresenterProvider,
      Provider<ViewCartPresenterRetail> viewCartPresenterProvider,
      Provider<PriceBreakdownPresenterRetail> priceBreakdownPresenterProvider,
      Provider<ScanAccessoryPresenter> scanAccessoryPresenterProvider,
      Provider<ActionPresenter4> cartItemPresenterProvider,
      Provider<BasePresenter> basePresenterProvider) {
    // Passes the arguments in the same order the constructor takes them.
    return new CartFragmentMembersInjector(supertypeInjector, cartActionPresenterProvider, viewCartPresenterProvider, priceBreakdownPresenterProvider, scanAccessoryPresenterProvider, cartItemPresenterProvider, basePresenterProvider);
  }
}
