/*
 * Dagger members injector for ShopLandingFragment. After the BaseFragment supertype injector runs,
 * runtimeChecker and actionHandler are each filled from their own provider. Both fields are
 * package-private, which lets this class in the same package assign them. injectMembers casts an
 * untyped instance, and a null instance is rejected with NullPointerException before any field is
 * set.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopLandingMembersInjector implements MembersInjector {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PreferenceStore4> runtimeCheckerProvider;
  private final Provider<PurchaseBasePresenter> actionHandlerProvider;

  public ShopLandingMembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<PreferenceStore4> runtimeCheckerProvider,
      Provider<PurchaseBasePresenter> actionHandlerProvider) {
    this.supertypeInjector = supertypeInjector;
    this.runtimeCheckerProvider = runtimeCheckerProvider;
    this.actionHandlerProvider = actionHandlerProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ShopLandingFragment) instance);
  }

  public void inject(ShopLandingFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.runtimeChecker = runtimeCheckerProvider.get();
    // setupRecyclerView passes actionHandler to LandingAdapter, so injection has to take place
    // before that method runs.
    instance.actionHandler = actionHandlerProvider.get();
  }

  public static MembersInjector<ShopLandingFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PreferenceStore4> runtimeCheckerProvider,
      Provider<PurchaseBasePresenter> actionHandlerProvider) {
    return new ShopLandingMembersInjector(supertypeInjector, runtimeCheckerProvider, actionHandlerProvider);
  }
}
