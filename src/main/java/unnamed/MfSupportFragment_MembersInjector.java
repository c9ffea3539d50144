/*
 * Keeps one provider per injected field, plus the SupportChatFragment injector. injectMembers runs
 * that injector first, then writes the preference repository, the notification helper and the two
 * event buses from their providers. The constructor and the static create take the same five
 * arguments in the same order.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MfSupportFragment: the SupportChatFragment members first, then its own.
 * It writes the injected fields directly, so those fields must stay visible to this package.
 */
public final class MfSupportFragment_MembersInjector implements MembersInjector<MfSupportFragment> {
  private final MembersInjector<SupportChatFragment> supertypeInjector;

  private final Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider;

  private final Provider<NotificationHelper2> notificationCheckerProvider;

  private final Provider<EventBus2> eventBusProvider;

  /**
   * It has the same type as eventBusProvider, and the two are told apart only by their position in
   * the constructor and create. Swapped arguments would swap the buses without any compile error.
   */
  private final Provider<EventBus2> stickyEventBusProvider;

  public MfSupportFragment_MembersInjector(MembersInjector<SupportChatFragment> supertypeInjector, Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider, Provider<NotificationHelper2> notificationCheckerProvider, Provider<EventBus2> eventBusProvider, Provider<EventBus2> stickyEventBusProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mvmPreferenceRepositoryProvider = mvmPreferenceRepositoryProvider;
    this.notificationCheckerProvider = notificationCheckerProvider;
    this.eventBusProvider = eventBusProvider;
    this.stickyEventBusProvider = stickyEventBusProvider;
  }

  @Override
  public void injectMembers(MfSupportFragment instance) {
    // A null instance is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // SupportChatFragment's members are injected before this class's four fields are written.
    supertypeInjector.injectMembers(instance);
    // Each get() runs on every injection; whether instances are shared depends on the providers'
    // scopes.
    instance.mvmPreferenceRepository = mvmPreferenceRepositoryProvider.get();
    instance.notificationChecker = notificationCheckerProvider.get();
    instance.eventBus = eventBusProvider.get();
    instance.stickyEventBus = stickyEventBusProvider.get();
  }

  public static MembersInjector<MfSupportFragment> create(MembersInjector<SupportChatFragment> supertypeInjector, Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider, Provider<NotificationHelper2> notificationCheckerProvider, Provider<EventBus2> eventBusProvider, Provider<EventBus2> stickyEventBusProvider) {
    return new MfSupportFragment_MembersInjector(supertypeInjector, mvmPreferenceRepositoryProvider, notificationCheckerProvider, eventBusProvider, stickyEventBusProvider);
  }
}
