/*
 * Dagger MembersInjector for FullScreenVideoTemplateFragment. After the BaseFragment3 injector
 * fills the inherited fields, it sets the fragment's presenter from its provider. create only
 * forwards its arguments to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.FullScreenVideoTemplateFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenVideoTemplateMembersInjector implements MembersInjector<FullScreenVideoTemplateFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public FullScreenVideoTemplateMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FullScreenVideoTemplateFragment instance) {
    // A null target fails fast, before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype runs first, so the presenter is assigned after all inherited fields are set.
    supertypeInjector.injectMembers(instance);
    // The provider is asked on each injection, so each call gets the instance the provider returns
    // at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FullScreenVideoTemplateFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new FullScreenVideoTemplateMembersInjector(
        supertypeInjector, presenterProvider);
  }
}
