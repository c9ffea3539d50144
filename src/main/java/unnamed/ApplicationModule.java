/*
 * Dagger module that keeps the Application passed in; it declares no provider methods.
 */
package unnamed;

import android.app.Application;

import dagger.Module;

@Module
public class ApplicationModule {

  private final Application application;

  public ApplicationModule(Application application) {
    this.application = application;
  }
}
