/*
 * Dagger members injector for AlertMessagesFragment. It first runs the BaseFragment injector so
 * that inherited members are filled, then assigns the package-visible presenter field from its
 * provider. create is a static factory that gives the same result as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertMessagesFragmentMembersInjector implements MembersInjector<AlertMessagesFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<AlertMessagesPresenter> presenterProvider;

  public AlertMessagesFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AlertMessagesPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AlertMessagesFragment instance) {
    if (instance == null) {
      // A null instance fails at once, before either injector or provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every injection, so whether fragments share one presenter depends
    // on how the binding is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AlertMessagesFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AlertMessagesPresenter> presenterProvider) {
    return new AlertMessagesFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
