/*
 * Dagger module holding the Application handed to its constructor; since it has no no-argument
 * constructor, an instance must be supplied when a component using it is built.
 */
package unnamed;

import android.app.Application;

@dagger.Module
public class AppModule3 {

    private final Application application;

    public AppModule3(Application application) {
        this.application = application;
    }


}
