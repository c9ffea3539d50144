/*
 * Supplies AnalyticsReporter to Dagger. get delegates to getAnalyticsReporter, which reads the
 * reporter from the held module and turns a null result into a NullPointerException.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.internal.Factory;

public final class AnalyticsReporterFactory implements Factory<AnalyticsReporter> {
  private final AppModule2 module;

  public AnalyticsReporterFactory(AppModule2 module) {
    this.module = module;
  }

  @Override
  public AnalyticsReporter get() {
    return getAnalyticsReporter();
  }

  public AnalyticsReporter getAnalyticsReporter() {
    // providesAnalyticsReporter builds its tracker once and keeps it in the module, so every call
    // on the same module returns that same reporter.
    AnalyticsReporter reporter = module.providesAnalyticsReporter();
    if (reporter == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return reporter;
  }

  public static Factory<AnalyticsReporter> create(AppModule2 module) {
    return new AnalyticsReporterFactory(module);
  }
}
