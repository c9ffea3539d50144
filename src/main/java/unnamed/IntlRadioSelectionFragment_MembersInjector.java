/*
 * Dagger members injector for IntlRadioSelectionFragment: injectMembers applies the BaseFragment
 * injector first, then sets the fragment's presenter from the provider. It can write that field
 * directly because both classes share a package.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.setup.presenters.IntlExplorePlanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntlRadioSelectionFragment_MembersInjector implements MembersInjector<IntlRadioSelectionFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;

  private final Provider<IntlExplorePlanPresenter> presenterProvider;

  public IntlRadioSelectionFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IntlExplorePlanPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntlRadioSelectionFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<IntlExplorePlanPresenter> presenterProvider) {
    return new IntlRadioSelectionFragment_MembersInjector(supertypeInjector, presenterProvider);
  }

  @Override
  public void injectMembers(IntlRadioSelectionFragment instance) {
    if (instance == null) {
      // A null target is rejected before any injection starts.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }
}
