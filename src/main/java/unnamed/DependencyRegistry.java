package unnamed;

/**
 * Holds the session recorder's dependencies once the recorder has started. Until then it is not
 * initialized, and the helpers that feed the recorder do nothing.
 */
public final class DependencyRegistry {

    private static volatile AppDependencies dependencies;

    private DependencyRegistry() {
    }

    public static void register(AppDependencies appDependencies) {
        dependencies = appDependencies;
    }

    public static boolean isInitialized() {
        return dependencies != null;
    }

    /**
     * Null until the recorder has registered its dependencies.
     */
    public static AppDependencies getDependencies() {
        return dependencies;
    }
}
