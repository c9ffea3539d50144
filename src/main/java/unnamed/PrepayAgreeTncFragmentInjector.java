/*
 * Dagger members injector for PrepayAgreeTncFragment. injectMembers rejects a null instance, runs
 * the PrepayBaseFragment injector, then assigns the fragment's BasePresenter field from the
 * provider. The static create method wraps the constructor with the same two arguments.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayAgreeTncFragmentInjector implements MembersInjector<PrepayAgreeTncFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<BasePresenter> presenterProvider;

  public PrepayAgreeTncFragmentInjector(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(PrepayAgreeTncFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field is assigned directly, after supertype injection, so it must stay visible to
    // classes in this package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<PrepayAgreeTncFragment> create(MembersInjector<PrepayBaseFragment> supertypeInjector, Provider<BasePresenter> presenterProvider) {
    return new PrepayAgreeTncFragmentInjector(supertypeInjector, presenterProvider);
  }
}
