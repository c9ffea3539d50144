/*
 * Fills a WebViewOpenURLInAppFragment through Dagger's MembersInjector contract: the BaseFragment
 * injector runs first, then setupBasePresenter is taken from its provider. The static create
 * method wraps the same two arguments in a new injector.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenUrlFragmentMembersInjector implements MembersInjector<WebViewOpenURLInAppFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<SetupBasePresenter> setupBasePresenterProvider;

  public OpenUrlFragmentMembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SetupBasePresenter> setupBasePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.setupBasePresenterProvider = setupBasePresenterProvider;
  }

  @Override
  public void injectMembers(WebViewOpenURLInAppFragment instance) {
    // A null target fails here, before the base injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled before this subclass's field, so both layers are set once
    // injectMembers returns.
    supertypeInjector.injectMembers(instance);
    instance.setupBasePresenter = setupBasePresenterProvider.get();
  }

  public static MembersInjector<WebViewOpenURLInAppFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<SetupBasePresenter> setupBasePresenterProvider) {
    return new OpenUrlFragmentMembersInjector(supertypeInjector, setupBasePresenterProvider);
  }
}
