/*
 * Dagger members injector for ReconnectErrorFragment. injectMembers rejects null, lets the
 * BaseFragment injector fill the inherited members, and then sets the package-private presenter
 * field from the provider. create is a static factory that takes the same two dependencies as the
 * constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.SuspendDevicePresenters;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReconnectErrorFragmentInjector implements MembersInjector<ReconnectErrorFragment> {

  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<SuspendDevicePresenters> presenterProvider;

  public ReconnectErrorFragmentInjector(MembersInjector<BaseFragment> supertypeInjector, 
      Provider<SuspendDevicePresenters> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReconnectErrorFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, before the fragment's own field is set.
    supertypeInjector.injectMembers(instance);
    // Each injection asks the provider again; whether it returns a shared presenter depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ReconnectErrorFragment> create(
      MembersInjector<BaseFragment> supertypeInjector, 
      Provider<SuspendDevicePresenters> presenterProvider) {
    return new ReconnectErrorFragmentInjector(supertypeInjector, presenterProvider);
  }
}
