/*
 * A factory that turns an Application provider into Storage: get() reads the current Application
 * and passes it to ComponentFactory2.createStorage on each call.
 */
package unnamed;

import android.app.Application;

public final class ApplicationProvider implements Factory2<Storage> {
    public final Provider2<Application> applicationSource;

    public ApplicationProvider(Provider2<Application> applicationSource) {
        this.applicationSource = applicationSource;
    }

    @Override
    public Storage get() {
        return provideForApplication(applicationSource.get());
    }

    public static ApplicationProvider create(Provider2<Application> applicationSource) {
        return new ApplicationProvider(applicationSource);
    }

    public static Storage provideForApplication(Application application) {
        // Preconditions2.checkNotNullProvided is applied to the result of createStorage.
        return Preconditions2.checkNotNullProvided(ComponentFactory2.createStorage(application));
    }
}
