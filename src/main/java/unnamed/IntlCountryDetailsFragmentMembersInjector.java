/*
 * Dagger members injector for `IntlCountryDetailsFragment`. It first runs the `SetupBaseFragment`
 * injector on the instance, then sets the fragment's `presenter` from the provider; `create` is
 * the factory that wires the two together.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntlCountryDetailsFragmentMembersInjector
  implements MembersInjector<IntlCountryDetailsFragment>
{
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;
  
  public IntlCountryDetailsFragmentMembersInjector(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider)
  {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }
  
  public void injectMembers(IntlCountryDetailsFragment instance)
  {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are injected first, then this class's own field.
    this.supertypeInjector.injectMembers(instance);
    // Whether the provider returns a new or shared presenter depends on its binding.
    instance.presenter = this.presenterProvider.get();
  }
  
  public static MembersInjector<IntlCountryDetailsFragment> create(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider)
  {
    return new IntlCountryDetailsFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
