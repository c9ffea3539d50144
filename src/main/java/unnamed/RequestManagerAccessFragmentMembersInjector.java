/*
 * Dagger members injector for RequestManagerAccessFragment. It runs the SetupBaseFragment injector
 * on the instance and then assigns cacheRepository from its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestManagerAccessFragmentMembersInjector implements MembersInjector<RequestManagerAccessFragment> {
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  private final Provider<CacheRepository> cacheRepositoryProvider;

  public RequestManagerAccessFragmentMembersInjector(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<CacheRepository> cacheRepositoryProvider) {
    this.supertypeInjector = supertypeInjector;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public void injectMembers(RequestManagerAccessFragment instance) {
    // A null instance is rejected before any injector touches it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SetupBaseFragment members are injected first, and only then is the subclass field set.
    supertypeInjector.injectMembers(instance);
    // Whether this repository is new or shared depends on the provider's binding.
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  public static MembersInjector<RequestManagerAccessFragment> create(
      MembersInjector<SetupBaseFragment> supertypeInjector,
      Provider<CacheRepository> cacheRepositoryProvider) {
    // Static factory that is equivalent to the constructor.
    return new RequestManagerAccessFragmentMembersInjector(supertypeInjector, cacheRepositoryProvider);
  }
}
