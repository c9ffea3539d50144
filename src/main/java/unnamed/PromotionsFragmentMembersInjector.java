/*
 * Fills a PromotionsFragment's injected fields: ShopBaseFragment members through supertypeInjector
 * first, then presenter and viewCartPresenter from their providers. injectMembers forwards to
 * inject, and create is a static factory equal to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.prepay_purchasing.presenters.ViewCartPresenterPRS;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromotionsFragmentMembersInjector
    implements MembersInjector<PromotionsFragment> {
  private final MembersInjector<ShopBaseFragment> supertypeInjector;

  private final Provider<BasePresenter> presenterProvider;

  private final Provider<ViewCartPresenterPRS> viewCartPresenterProvider;

  public PromotionsFragmentMembersInjector(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider,
      Provider<ViewCartPresenterPRS> viewCartPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.viewCartPresenterProvider = viewCartPresenterProvider;
  }

  @Override
  public void injectMembers(PromotionsFragment instance) {
    inject(instance);
  }

  public void inject(PromotionsFragment instance) {
    // A null fragment throws NullPointerException before any injector or provider runs, so nothing
    // is left half-filled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // presenter must be set before the fragment binds its views, because bindPromotions passes it
    // to PromotionAdapter; each inject call asks both providers again.
    instance.presenter = presenterProvider.get();
    instance.viewCartPresenter = viewCartPresenterProvider.get();
  }

  public static MembersInjector<PromotionsFragment> create(
      MembersInjector<ShopBaseFragment> supertypeInjector,
      Provider<BasePresenter> presenterProvider,
      Provider<ViewCartPresenterPRS> viewCartPresenterProvider) {
    return new PromotionsFragmentMembersInjector(supertypeInjector, presenterProvider, viewCartPresenterProvider);
  }
}
