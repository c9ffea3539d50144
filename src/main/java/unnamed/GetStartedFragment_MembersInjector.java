/*
 * Dagger injector that sets GetStartedFragment's presenter field from a provider; create wraps the
 * provider in a new injector.
 */
package unnamed;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger members injector for GetStartedFragment: the presenter its button submits through.
 */
public final class GetStartedFragment_MembersInjector implements MembersInjector<GetStartedFragment> {
  private final Provider<GetStartedPresenter> presenterProvider;

  public GetStartedFragment_MembersInjector(Provider<GetStartedPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GetStartedFragment instance) {
    // A null fragment fails here, before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so the field cannot be private.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GetStartedFragment> create(Provider<GetStartedPresenter> presenterProvider) {
    return new GetStartedFragment_MembersInjector(presenterProvider);
  }
}
