/*
 * Dagger members injector for ShopBaseFragment. It runs the BaseFragment supertype injector and
 * then assigns actionPresenter from its provider. injectMembers casts an untyped instance to
 * ShopBaseFragment. A null instance is rejected with NullPointerException before anything is
 * injected.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopBaseMembersInjector implements MembersInjector {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ActionRequestPresenter> presenterProvider;

  public ShopBaseMembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<ActionRequestPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(Object instance) {
    inject((ShopBaseFragment) instance);
  }

  public void inject(ShopBaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // actionPresenter has to be set before applyPageModel or a toggle change sends a request.
    instance.actionPresenter = presenterProvider.get();
  }

  public static MembersInjector<ShopBaseFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ActionRequestPresenter> presenterProvider) {
    return new ShopBaseMembersInjector(supertypeInjector, presenterProvider);
  }
}
