/*
 * Injects a VerizonPlanFragment for Dagger. It runs the BaseFragment injector first, then sets the
 * fragment's presenter from a VerizonPlanPresenter provider. injectMembers casts its untyped
 * argument and passes it to injectFields, and create simply wraps the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerizonPlanMembersInjector implements MembersInjector {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<VerizonPlanPresenter> presenterProvider;

  @Override
  public void injectMembers(Object instance) {
      injectFields((VerizonPlanFragment)instance);
  }

  public VerizonPlanMembersInjector(MembersInjector<BaseFragment> baseFragmentMembersInjector,
      Provider<VerizonPlanPresenter> presenterProvider) {
    this.supertypeInjector = baseFragmentMembersInjector;
    this.presenterProvider = presenterProvider;
  }

  public void injectFields(VerizonPlanFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected before the presenter. A null instance throws before either
    // injector runs.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<VerizonPlanFragment> create(MembersInjector<BaseFragment> baseFragmentMembersInjector, Provider<VerizonPlanPresenter> presenterProvider) {
    return new VerizonPlanMembersInjector(baseFragmentMembersInjector, presenterProvider);
  }
}
