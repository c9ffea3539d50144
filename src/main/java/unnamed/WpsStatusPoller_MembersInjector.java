/*
 * Fills the cacheRepository field of a WpsStatusPoller from a provider, for Dagger-style member
 * injection.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WpsStatusPoller_MembersInjector implements MembersInjector<WpsStatusPoller> {
    private final Provider<CacheRepository> cacheRepositoryProvider;

    public WpsStatusPoller_MembersInjector(Provider<CacheRepository> cacheRepositoryProvider) {  
        this.cacheRepositoryProvider = cacheRepositoryProvider;
    }

    @Override
    public void injectMembers(WpsStatusPoller instance) {  
        // A null target is rejected with NullPointerException rather than skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each call.
        instance.cacheRepository = cacheRepositoryProvider.get();
    }

    public static MembersInjector<WpsStatusPoller> create(Provider<CacheRepository> cacheRepositoryProvider) {  
        return new WpsStatusPoller_MembersInjector(cacheRepositoryProvider);
    }
}
