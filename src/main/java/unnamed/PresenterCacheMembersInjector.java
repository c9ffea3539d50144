/*
 * Dagger MembersInjector for AppInjectionHolder. It keeps providers for the presenter and the
 * cache repository and, when injectMembers runs, takes one value from each and writes it directly
 * into the holder's package-private fields. The static setters let those fields be assigned
 * without going through a provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PresenterCacheMembersInjector implements MembersInjector<AppInjectionHolder> {

    private final Provider<BasePresenter> mPresenterProvider;

    private final Provider<CacheRepository> cacheRepositoryProvider;


    public PresenterCacheMembersInjector(Provider<BasePresenter> mPresenterProvider,
                                         Provider<CacheRepository> cacheRepositoryProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.cacheRepositoryProvider = cacheRepositoryProvider;
    }

    public static MembersInjector<AppInjectionHolder> create(
            Provider<BasePresenter> mPresenterProvider,
            Provider<CacheRepository> cacheRepositoryProvider ) {
        return new PresenterCacheMembersInjector(mPresenterProvider, cacheRepositoryProvider);
    }

    @Override
    public void injectMembers(AppInjectionHolder instance) {
        injectFields(instance);
    }


    public void injectFields(AppInjectionHolder instance) {
        // Each call asks both providers again, so whether the same instances come back depends on
        // how they are scoped; the presenter is set before the cache repository.
        setPresenter(instance, mPresenterProvider.get());
        setCacheRepository(instance, cacheRepositoryProvider.get());

    }

    public static void setPresenter(AppInjectionHolder instance, BasePresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }


    public static void setCacheRepository(AppInjectionHolder instance, CacheRepository cacheRepository) {
        instance.cacheRepository = cacheRepository;
    }
}
