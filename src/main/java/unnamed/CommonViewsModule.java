/*
 * Dagger module that stores the given Application and declares no provider methods of its own.
 */
package unnamed;

import android.app.Application;

import dagger.Module;

@Module
public class CommonViewsModule {

    private final Application application;

    public CommonViewsModule(Application application) {
        this.application = application;
    }


}
