/*
 * Dagger module that keeps the Application passed in and declares no provider methods.
 */
package unnamed;

import android.app.Application;

import dagger.Module;

@Module
public class ApplicationModule2 {

    private final Application application;

    public ApplicationModule2(Application application) {
        this.application = application;
    }


}
