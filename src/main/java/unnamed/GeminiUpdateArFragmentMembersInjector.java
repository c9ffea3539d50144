/*
 * Fills the injectable fields of a GeminiUpdateARFragment after the BaseFragment3 injector has
 * handled the inherited ones. The presenter is fetched from its provider and assigned. The
 * FivegPreferences instance goes into the fragment's pageTracker field.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.ar.GeminiUpdateARFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeminiUpdateArFragmentMembersInjector implements MembersInjector<GeminiUpdateARFragment>
{
  private final MembersInjector<BaseFragment3> supertypeInjector;
  /**
   * The field is named mPresenterProvider, but create and the constructor receive the same value
   * as presenterProvider.
   */
  private final Provider<WelcomeHomesetupPresenter> mPresenterProvider;
  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;
  
  public GeminiUpdateArFragmentMembersInjector(MembersInjector<BaseFragment3> supertypeInjector, Provider<WelcomeHomesetupPresenter> mPresenterProvider, Provider<FivegPreferences> sharedPreferencesUtilProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }
  
  public static MembersInjector<GeminiUpdateARFragment> create(MembersInjector<BaseFragment3> supertypeInjector, Provider<WelcomeHomesetupPresenter> presenterProvider, Provider<FivegPreferences> sharedPreferencesUtilProvider)
  {
    return new GeminiUpdateArFragmentMembersInjector(supertypeInjector, presenterProvider, sharedPreferencesUtilProvider);
  }
  
  @Override
  public void injectMembers(GeminiUpdateARFragment fragment)
  {
    // A null fragment throws NullPointerException before the supertype injector is called.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.supertypeInjector.injectMembers(fragment);
    fragment.presenter = this.mPresenterProvider.get();
    // The value from sharedPreferencesUtilProvider is a FivegPreferences and is stored in
    // pageTracker.
    fragment.pageTracker = this.sharedPreferencesUtilProvider.get();
  }
}
