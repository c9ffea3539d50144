/*
 * Produces a Repository3 from CsPreferences through ComponentFactory2.createRepository and runs
 * the result through Preconditions2.checkNotNullProvided. An instance wraps one provider and reads
 * it each time a repository is requested.
 */
package unnamed;

public final class RepositoryFactory2 implements Factory2 {
    public final Provider2<CsPreferences> dependencyProvider;

    public RepositoryFactory2(Provider2<CsPreferences> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }

    public static Repository3 provide(CsPreferences config) {
        return Preconditions2.checkNotNullProvided(ComponentFactory2.createRepository(config));
    }

    public static RepositoryFactory2 create(Provider2<CsPreferences> config) {
        return new RepositoryFactory2(config);
    }

    public Repository3 getRepository() {
        return provide(this.dependencyProvider.get());
    }

    @Override
    public Object get() {
        // Same result as getRepository, typed as Object for Factory2.
        return getRepository();
    }
}
