/*
 * Dagger members injector for VzccDashboardFragment. It first lets the SetupBaseFragment injector
 * fill inherited members, then sets the fragment's presenter from the provider. create is the
 * factory that builds it.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterMembersInjector2 implements MembersInjector
{
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;

  public PresenterMembersInjector2(MembersInjector<SetupBaseFragment> paramMembersInjector, Provider<BasePresenter> paramProvider)
  {
    this.supertypeInjector = paramMembersInjector;
    this.presenterProvider = paramProvider;
  }

  public void injectPresenter(VzccDashboardFragment paramVzccDashboardFragment)
  {
    if (paramVzccDashboardFragment != null)
    {
      this.supertypeInjector.injectMembers(paramVzccDashboardFragment);
      // Provider.get is called on every injection, so whether fragments share a presenter depends
      // on how the provider is bound.
      paramVzccDashboardFragment.setMBasePresenter(this.presenterProvider.get());
    }
    else
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
  }

  public static MembersInjector<VzccDashboardFragment> create(MembersInjector<SetupBaseFragment> paramMembersInjector, Provider<BasePresenter> paramProvider)
  {
    return new PresenterMembersInjector2(paramMembersInjector, paramProvider);
  }

  @Override
public void injectMembers(Object obj) {
// The raw interface passes Object. Anything that is not a VzccDashboardFragment throws
// ClassCastException here, while null passes the cast and reaches injectPresenter's explicit
// check.
injectPresenter((VzccDashboardFragment) obj);
}
}
