/*
 * Supplies the current Locale to Dagger. Each get fetches a Context and lets the module pick the
 * locale according to the API level. A null result is rejected with a NullPointerException.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Factory;

import java.util.Locale;

import javax.inject.Provider;

public final class LocaleFactory implements Factory<Locale> {
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  public LocaleFactory(AppModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Locale get() {
    return getLocale();
  }

  public Locale getLocale() {
    Locale locale = module.provideLocale(contextProvider.get());
    if (locale == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return locale;
  }

  public static Factory<Locale> create(AppModule2 module, Provider<Context> contextProvider) {
    return new LocaleFactory(module, contextProvider);
  }
}
