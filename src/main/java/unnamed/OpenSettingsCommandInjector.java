/*
 * Fills the members of an OpenSettingsCommand. injectMembers rejects a null instance, lets the
 * ActivityCommand injector fill inherited members, and then assigns analyticsUtil from its
 * provider. create builds the injector from the same two arguments.
 */
package unnamed;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OpenSettingsCommandInjector implements MembersInjector<OpenSettingsCommand> {
  private final MembersInjector<ActivityCommand> supertypeInjector;
  private final Provider<AnalyticsReporter> analyticsUtilProvider;

  public OpenSettingsCommandInjector(
      MembersInjector<ActivityCommand> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    this.supertypeInjector = supertypeInjector;
    this.analyticsUtilProvider = analyticsUtilProvider;
  }

  @Override
  public void injectMembers(OpenSettingsCommand instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Writes the protected field directly; this works because the injector is in the same package
    // as the command.
    instance.analyticsUtil = analyticsUtilProvider.get();
  }

  public static MembersInjector<OpenSettingsCommand> create(
      MembersInjector<ActivityCommand> supertypeInjector,
      Provider<AnalyticsReporter> analyticsUtilProvider) {
    return new OpenSettingsCommandInjector(supertypeInjector, analyticsUtilProvider);
  }
}
