/*
 * Dagger members injector whose target is DeviceRdDetailsFragment. It runs the BaseFragment
 * injector on the instance, then assigns the instance's presenter from a ViewOrderDetailsPresenter
 * provider, calling get() once per injection. create builds the same injector through a static
 * factory.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.vieworders.ViewOrderDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewOrderDetailsFragmentMembersInjector implements MembersInjector<DeviceRdDetailsFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<ViewOrderDetailsPresenter> presenterProvider;

  public ViewOrderDetailsFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ViewOrderDetailsPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(DeviceRdDetailsFragment instance) {
    // Injecting into null throws at once with this message, before either injector step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are set first, then the presenter below.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<DeviceRdDetailsFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<ViewOrderDetailsPresenter> presenterProvider) {
    return new ViewOrderDetailsFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
