/*
 * Dagger members injector for ViewOrderProcessDetailFragment. It hands the instance to a supertype
 * injector typed on SetupBaseMembersInjectorFactory, then assigns presenter from a
 * ViewOrderDetailsPresenter provider, calling get() once per injection. For that hand-off to
 * compile, the fragment must be assignable to SetupBaseMembersInjectorFactory. create is a static
 * factory equivalent to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;
import com.cybemex.mobilefirst.setup.views.fragments.vieworders.ViewOrderProcessDetailFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewOrderProcessDetailFragmentMembersInjector implements MembersInjector<ViewOrderProcessDetailFragment> {
  private final MembersInjector<SetupBaseMembersInjectorFactory> supertypeInjector;
  private final Provider<ViewOrderDetailsPresenter> presenterProvider;

  public ViewOrderProcessDetailFragmentMembersInjector(
      MembersInjector<SetupBaseMembersInjectorFactory> supertypeInjector,
      Provider<ViewOrderDetailsPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ViewOrderProcessDetailFragment instance) {
    // A null instance throws before the supertype injector or the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are injected before presenter is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ViewOrderProcessDetailFragment> create(
      MembersInjector<SetupBaseMembersInjectorFactory> supertypeInjector,
      Provider<ViewOrderDetailsPresenter> presenterProvider) {
    return new ViewOrderProcessDetailFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
