/*
 * Dagger MembersInjector for GeminiCheckListFragment. After the BaseFragment3 injector fills the
 * inherited fields, it assigns the fragment's presenter from its provider. create only forwards
 * its arguments to the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.GeminiCheckListFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeminiCheckListFragmentMembersInjector implements MembersInjector<GeminiCheckListFragment> {
  private final MembersInjector<BaseFragment3> supertypeInjector;

  private final Provider<WelcomeHomesetupPresenter> presenterProvider;

  public GeminiCheckListFragmentMembersInjector(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GeminiCheckListFragment instance) {
    // A null target fails fast with NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited fields are set before the presenter field.
    supertypeInjector.injectMembers(instance);
    // A fresh get() is made on every injection, so each call gets the instance the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GeminiCheckListFragment> create(
      MembersInjector<BaseFragment3> supertypeInjector,
      Provider<WelcomeHomesetupPresenter> presenterProvider) {
    return new GeminiCheckListFragmentMembersInjector(
        supertypeInjector, presenterProvider);
  }
}
