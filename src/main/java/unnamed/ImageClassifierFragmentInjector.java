/*
 * A Dagger members injector for ImageClassifierFragment. It runs the BaseFragment supertype
 * injector and then sets sharedPreferencesUtil from its provider. create is a static factory
 * equivalent to the constructor, and injectMembers delegates to injectFragment.
 */
package unnamed;

import com.cybemex.mobilefirst.classifier.ImageClassifierFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageClassifierFragmentInjector
  implements MembersInjector<ImageClassifierFragment>
{
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;
  private final MembersInjector<BaseFragment> supertypeInjector;
  
  public ImageClassifierFragmentInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<AppPreferences> sharedPreferencesUtilProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }
  
  public static MembersInjector<ImageClassifierFragment> create(MembersInjector<BaseFragment> supertypeInjector, Provider<AppPreferences> sharedPreferencesUtilProvider)
  {
    return new ImageClassifierFragmentInjector(supertypeInjector, sharedPreferencesUtilProvider);
  }
  
  @Override
  public void injectMembers(ImageClassifierFragment fragment)
  {
    injectFragment(fragment);
  }
  
  public void injectFragment(ImageClassifierFragment fragment)
  {
    // Rejects null up front, before the supertype injector or the provider is used.
    if (fragment == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fragment fields are injected before the subclass field, and the provider is asked
    // again on every call.
    supertypeInjector.injectMembers(fragment);
    fragment.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
  }
}
