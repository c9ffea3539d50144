/*
 * Dagger module that binds ApiRequestMarker and stores the Application it is given.
 */
package unnamed;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

@Module
public class DefaultServiceModule {
    private final Application application;

    public DefaultServiceModule(Application application) {
        this.application = application;
    }

    /**
     * Unscoped, so each request for ApiRequestMarker gets a new TrustedContactsRequestMarker.
     */
    @Provides
    public ApiRequestMarker provideDefaultService(){
        return new TrustedContactsRequestMarker();
    }
}
