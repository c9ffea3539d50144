package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for PriceBreakdownFragment: the PriceBreakdownFragmentPRS members first,
 * then the cache repository. It writes the injected field directly, so that field must stay visible
 * to this package.
 */
public final class PriceBreakdownFragmentMembersInjector implements MembersInjector<PriceBreakdownFragment> {
  private final MembersInjector<PriceBreakdownFragmentPRS> supertypeInjector;

  private final Provider<CacheRepository> cacheRepositoryProvider;

  public PriceBreakdownFragmentMembersInjector(MembersInjector<PriceBreakdownFragmentPRS> supertypeInjector, Provider<CacheRepository> cacheRepositoryProvider) {
    this.supertypeInjector = supertypeInjector;
    this.cacheRepositoryProvider = cacheRepositoryProvider;
  }

  @Override
  public void injectMembers(PriceBreakdownFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.cacheRepository = cacheRepositoryProvider.get();
  }

  public static MembersInjector<PriceBreakdownFragment> create(MembersInjector<PriceBreakdownFragmentPRS> supertypeInjector, Provider<CacheRepository> cacheRepositoryProvider) {
    return new PriceBreakdownFragmentMembersInjector(supertypeInjector, cacheRepositoryProvider);
  }
}
