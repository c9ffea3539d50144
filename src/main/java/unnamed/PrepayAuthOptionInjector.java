/*
 * Dagger member injector for PrepayAuthOptionFragment: it fills the PrepayBaseFragment fields
 * through the supertype injector, then sets basePresenter from its provider. create is a plain
 * factory for the same constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayAuthOptionInjector implements MembersInjector<PrepayAuthOptionFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> basePresenterProvider;

  public PrepayAuthOptionInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(PrepayAuthOptionFragment instance) {
    // A null target fails at once with a NullPointerException rather than reaching either
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are injected before the subclass field, and the provider is queried once
    // per call.
    supertypeInjector.injectMembers(instance);
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<PrepayAuthOptionFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<BasePresenter> basePresenterProvider) {
    return new PrepayAuthOptionInjector(supertypeInjector, basePresenterProvider);
  }
}
