/*
 * Builds a SessionFactory by passing a CacheSource and a Repository3 to
 * ComponentFactory2.newSessionFactory. The static provide does this with ready values, while an
 * instance holds one provider for each argument.
 */
package unnamed;

public final class AggregatorFactory implements Factory2 {
    /**
     * Supplies the first argument to provide, a CacheSource.
     */
    public final Provider2<CacheSource> repositoryProvider;
    public final Provider2<Repository3> cacheProvider;

    public AggregatorFactory(Provider2<CacheSource> repositoryProvider, Provider2<Repository3> cacheProvider) {
        this.repositoryProvider = repositoryProvider;
        this.cacheProvider = cacheProvider;
    }

    public static SessionFactory provide(CacheSource cacheSource, Repository3 cacheController) {
        return Preconditions2.checkNotNullProvided(ComponentFactory2.newSessionFactory(cacheSource, cacheController));
    }

    public static AggregatorFactory create(Provider2<CacheSource> repositoryProvider, Provider2<Repository3> cacheProvider) {
        return new AggregatorFactory(repositoryProvider, cacheProvider);
    }

    public SessionFactory getSessionFactory() {
        // Both providers are queried on every call and nothing is cached here.
        return provide(this.repositoryProvider.get(), this.cacheProvider.get());
    }

    @Override
    public Object get() {
        return getSessionFactory();
    }
}
