/*
 * Dagger members injector for TosInfoDetailsFragment. It first runs the ProgressFragment injector
 * on the instance, then assigns presenter from its provider, and it rejects a null instance with
 * NullPointerException. The static create method only wraps the constructor.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TosInfoDetailsFragmentMembersInjector
    implements MembersInjector<TosInfoDetailsFragment> {
  private final MembersInjector<ProgressFragment> supertypeInjector;
  private final Provider<ActionExecutor3> presenterProvider;

  public TosInfoDetailsFragmentMembersInjector(
      MembersInjector<ProgressFragment> supertypeInjector,
      Provider<ActionExecutor3> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TosInfoDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A new get call is made on each injection, so whether instances are shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TosInfoDetailsFragment> create(
      MembersInjector<ProgressFragment> supertypeInjector,
      Provider<ActionExecutor3> presenterProvider) {
    return new TosInfoDetailsFragmentMembersInjector(supertypeInjector, presenterProvider);
  }
}
