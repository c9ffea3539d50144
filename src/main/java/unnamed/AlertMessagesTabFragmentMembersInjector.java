/*
 * Dagger members injector for AlertMessagesTabFragment. After the BaseFragment injector has filled
 * the inherited members, it assigns both package-visible fields: the AlertMessagesPresenter that
 * executes item actions and the BasePresenter that logs URL feed clicks. create is a static
 * factory that gives the same result as the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.AlertMessagesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertMessagesTabFragmentMembersInjector implements MembersInjector<AlertMessagesTabFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<AlertMessagesPresenter> presenterProvider;

  private final Provider<BasePresenter> basePresenterProvider;

  public AlertMessagesTabFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AlertMessagesPresenter> presenterProvider,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(AlertMessagesTabFragment instance) {
    if (instance == null) {
      // A null instance fails at once, before any provider is used.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first so that the base fragment's members are in place before the
    // subclass fields are set; each provider is asked on every injection.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<AlertMessagesTabFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<AlertMessagesPresenter> presenterProvider,
      Provider<BasePresenter> basePresenterProvider) {
    return new AlertMessagesTabFragmentMembersInjector(
        supertypeInjector, presenterProvider, basePresenterProvider);
  }
}
