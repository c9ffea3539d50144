/*
 * Fills the injectable fields of a GeminiEnterOrderIdFragment from the providers handed to the
 * constructor. The BaseFragment3 injector runs first. Then the presenter and the FivegPreferences
 * object are fetched from their providers and written straight into the fragment's fields.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiEnterOrderIdFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeminiEnterOrderIdFragmentMembersInjector implements MembersInjector<GeminiEnterOrderIdFragment>
{
  /**
   * Fills the fields declared on the BaseFragment3 side before this class sets its own.
   */
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;
  
  public GeminiEnterOrderIdFragmentMembersInjector(MembersInjector<BaseFragment3> supertypeInjector, Provider<WelcomeHomesetupPresenter> presenterProvider, Provider<FivegPreferences> sharedPreferencesUtilProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }
  
  /**
   * Static factory that passes its three arguments to the constructor in the same order.
   */
  public static MembersInjector<GeminiEnterOrderIdFragment> create(MembersInjector<BaseFragment3> supertypeInjector, Provider<WelcomeHomesetupPresenter> presenterProvider, Provider<FivegPreferences> sharedPreferencesUtilProvider)
  {
    return new GeminiEnterOrderIdFragmentMembersInjector(supertypeInjector, presenterProvider, sharedPreferencesUtilProvider);
  }
  
  @Override
  public void injectMembers(GeminiEnterOrderIdFragment fragment)
  {
    // A null fragment is rejected before any provider is asked for a value.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.supertypeInjector.injectMembers(fragment);
    // Each injectMembers call asks the providers again rather than reusing an earlier result.
    fragment.presenter = this.presenterProvider.get();
    fragment.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
  }
}
