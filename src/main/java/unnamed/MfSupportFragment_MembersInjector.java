package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MfSupportFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class MfSupportFragment_MembersInjector implements MembersInjector<MfSupportFragment> {
  private final Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider;

  private final Provider<NotificationHelper2> notificationCheckerProvider;

  public MfSupportFragment_MembersInjector(Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider, Provider<NotificationHelper2> notificationCheckerProvider) {
    this.mvmPreferenceRepositoryProvider = mvmPreferenceRepositoryProvider;
    this.notificationCheckerProvider = notificationCheckerProvider;
  }

  @Override
  public void injectMembers(MfSupportFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mvmPreferenceRepository = mvmPreferenceRepositoryProvider.get();
    instance.notificationChecker = notificationCheckerProvider.get();
  }

  public static MembersInjector<MfSupportFragment> create(Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider, Provider<NotificationHelper2> notificationCheckerProvider) {
    return new MfSupportFragment_MembersInjector(mvmPreferenceRepositoryProvider, notificationCheckerProvider);
  }
}
