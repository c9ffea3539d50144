/*
 * Fills the injectable fields of a GeminiFivegScanBarcodeFragment. It first lets the BaseFragment3
 * injector handle the inherited fields. It then assigns a WelcomeHomesetupPresenter and a
 * FivegPreferences instance, each fetched from the provider given at construction.
 */
package unnamed;

import com.cybemex.mobilefirst.gemini.views.unAuth.GeminiFivegScanBarcodeFragment;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GeminiFivegScanBarcodeFragmentMembersInjector implements MembersInjector<GeminiFivegScanBarcodeFragment>
{
  /**
   * Runs before the two field assignments, so the inherited fields are already set when this class
   * sets its own.
   */
  private final MembersInjector<BaseFragment3> supertypeInjector;
  private final Provider<WelcomeHomesetupPresenter> presenterProvider;
  private final Provider<FivegPreferences> sharedPreferencesUtilProvider;
  
  public GeminiFivegScanBarcodeFragmentMembersInjector(MembersInjector<BaseFragment3> supertypeInjector, Provider<WelcomeHomesetupPresenter> presenterProvider, Provider<FivegPreferences> sharedPreferencesUtilProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }
  
  /**
   * Static factory that forwards the arguments unchanged, in the order the constructor expects.
   */
  public static MembersInjector<GeminiFivegScanBarcodeFragment> create(MembersInjector<BaseFragment3> supertypeInjector, Provider<WelcomeHomesetupPresenter> presenterProvider, Provider<FivegPreferences> sharedPreferencesUtilProvider)
  {
    return new GeminiFivegScanBarcodeFragmentMembersInjector(supertypeInjector, presenterProvider, sharedPreferencesUtilProvider);
  }
  
  @Override
  public void injectMembers(GeminiFivegScanBarcodeFragment fragment)
  {
    // A null fragment fails at once with NullPointerException, and no provider is queried.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    this.supertypeInjector.injectMembers(fragment);
    // Fetches a value from the provider on every call and writes it directly into the fragment's
    // field.
    fragment.presenter = this.presenterProvider.get();
    fragment.sharedPreferencesUtil = this.sharedPreferencesUtilProvider.get();
  }
}
