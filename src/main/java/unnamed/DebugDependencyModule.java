package unnamed;

import android.app.Application;

import dagger.Module;

/**
 * The application module of the graph built while the APN override is on; it serves the same
 * bindings as the release module.
 */
@Module
public class DebugDependencyModule extends ReleaseDependencyModuleApplication {

    public DebugDependencyModule(Application application) {
        super(application);
    }
}
