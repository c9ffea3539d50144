/*
 * Dagger members injector that fills both fields of PurchasingPromotionsFragment from their
 * providers each time injectMembers runs. create is the factory that builds it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.visitus.presenters.scanaccessory.ViewCartPresenterRetail;
import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for PurchasingPromotionsFragment: its presenter and the cart presenter.
 */
public final class PurchasingPromotionsFragment_MembersInjector implements MembersInjector<PurchasingPromotionsFragment> {
  private final Provider<BasePresenter> presenterProvider;
  private final Provider<ViewCartPresenterRetail> viewCartPresenterProvider;

  public PurchasingPromotionsFragment_MembersInjector(Provider<BasePresenter> presenterProvider, Provider<ViewCartPresenterRetail> viewCartPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.viewCartPresenterProvider = viewCartPresenterProvider;
  }

  @Override
  public void injectMembers(PurchasingPromotionsFragment instance) {
    // A null fragment fails at once, before either provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks both providers anew, so the scope of their bindings decides whether fragments
    // share a presenter. The fields are assigned directly and must stay visible to this package.
    instance.presenter = presenterProvider.get();
    instance.viewCartPresenter = viewCartPresenterProvider.get();
  }

  public static MembersInjector<PurchasingPromotionsFragment> create(Provider<BasePresenter> presenterProvider, Provider<ViewCartPresenterRetail> viewCartPresenterProvider) {
    return new PurchasingPromotionsFragment_MembersInjector(presenterProvider, viewCartPresenterProvider);
  }
}
