/*
 * Fills the injected members of an EntertainmentErrorFragment: first everything the base-class
 * injector handles, then basePresenter from its provider. create is a static factory that returns
 * a new injector from the same two arguments.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EntertainmentErrorFragmentMembersInjector implements MembersInjector<EntertainmentErrorFragment> {
  private final MembersInjector<BaseEntertainmentFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;

  public EntertainmentErrorFragmentMembersInjector(
      MembersInjector<BaseEntertainmentFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {  
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(EntertainmentErrorFragment instance) {  
    // A null fragment is rejected with NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked on every call, so each fragment gets whatever instance the provider
    // returns at that moment.
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<EntertainmentErrorFragment> create(
      MembersInjector<BaseEntertainmentFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {  
      return new EntertainmentErrorFragmentMembersInjector(supertypeInjector, basePresenterProvider);
  }
}
