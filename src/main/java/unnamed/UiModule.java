/*
 * Dagger module holding the Application passed in, with no provider methods.
 */
package unnamed;

import android.app.Application;

import dagger.Module;

@Module
public class UiModule {
    private final Application application;

    public UiModule(Application application) {
        this.application = application;
    }
}
