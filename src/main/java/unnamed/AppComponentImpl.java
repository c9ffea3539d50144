package unnamed;

import com.cybemex.mobilefirst.DaggerReleaseApplicationComponents;

/**
 * Builds the object graph used while the APN override is on: the generated application component
 * with the debug dependency module in place of the release one.
 */
public final class AppComponentImpl {

    private AppComponentImpl() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private DebugDependencyModule dependencyModule;

        private Builder() {
        }

        public Builder dependencyModule(DebugDependencyModule dependencyModule) {
            if (dependencyModule == null) {
                throw new NullPointerException("dependencyModule");
            }
            this.dependencyModule = dependencyModule;
            return this;
        }

        /**
         * Fails with IllegalStateException when dependencyModule was never set.
         */
        public ApplicationComponent build() {
            if (dependencyModule == null) {
                throw new IllegalStateException("dependencyModule must be set");
            }
            return DaggerReleaseApplicationComponents.builder()
                    .releaseDependencyModuleApplication(dependencyModule)
                    .build();
        }
    }
}
