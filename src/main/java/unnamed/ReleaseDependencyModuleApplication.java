package unnamed;

import android.app.Application;

import com.cybemex.mobilefirst.core.models.LogHandler;

import dagger.Module;
import dagger.Provides;

/**
 * The application module of the release graph (DaggerReleaseApplicationComponents): every binding
 * of AppModule2, backed by the running Application.
 */
@Module
public class ReleaseDependencyModuleApplication extends AppModule2 {

    public ReleaseDependencyModuleApplication(Application application) {
        super(application);
    }

    /**
     * The release graph logs nothing: every LogHandler it hands out is the no-op handler.
     */
    @Provides
    public LogHandler provideLogHandler() {
        return new NoOpLogHandler();
    }
}
