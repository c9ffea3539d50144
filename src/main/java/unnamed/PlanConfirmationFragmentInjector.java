/*
 * Fills the injected fields of PlanConfirmationFragment. injectMembers rejects a null instance,
 * runs the BaseFragment injector and then sets the presenter from its provider. create is a static
 * factory that does the same as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.PlanConfirmationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanConfirmationFragmentInjector implements MembersInjector<PlanConfirmationFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<PlanConfirmationPresenter> presenterProvider;

  public PlanConfirmationFragmentInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<PlanConfirmationPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PlanConfirmationFragment instance) {
    if (instance == null) {
      // The check runs before either injector or provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base fields are injected before the presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PlanConfirmationFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<PlanConfirmationPresenter> presenterProvider) {
    return new PlanConfirmationFragmentInjector(
        supertypeInjector, presenterProvider);
  }
}
