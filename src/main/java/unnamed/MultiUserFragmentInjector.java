/*
 * Fills the injectable fields of a MultiUserFragment from Dagger providers, after first running
 * the injector for its SetupBaseFragment supertype. Construction only stores the providers; each
 * injectMembers call then reads every provider once, except the launch-application provider, which
 * is read twice to fill two fields. Whether those two fields end up holding one instance depends
 * on that provider's scope.
 */
package unnamed;

import com.cybemex.mobilefirst.setup.presenters.MultiUserPresenter;
import com.cybemex.mobilefirst.ubiquitous.presenters.LaunchApplicationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MultiUserFragmentInjector implements MembersInjector<MultiUserFragment> {
  private final MembersInjector<SetupBaseFragment> supertypeInjector;
  /**
   * Supplies the presenter that getPresenter hands to the base class.
   */
  private final Provider<MultiUserPresenter> presenterProvider;
  private final Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider;
  private final Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider;
  private final Provider<AppPreferences> sharedPreferencesUtilProvider;

  public MultiUserFragmentInjector(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<MultiUserPresenter> presenterProvider, Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider, Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider, Provider<AppPreferences> sharedPreferencesUtilProvider){
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
    this.launchApplicationPresenterProvider = launchApplicationPresenterProvider;
    this.mvmPreferenceRepositoryProvider = mvmPreferenceRepositoryProvider;
    this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
  }

  @Override
  public void injectMembers(MultiUserFragment instance) {
    // Rejects null up front so the failure is reported here, before the supertype injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields are filled first, then the fragment's own fields.
    supertypeInjector.injectMembers(instance);
    instance.multiUserPresenter = presenterProvider.get();
    instance.launchApplicationPresenter = launchApplicationPresenterProvider.get();
    instance.mvmPreferenceRepository = mvmPreferenceRepositoryProvider.get();
    instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
    // Second get() on the same provider as the field two lines up; an unscoped provider would give
    // a separate presenter here.
    instance.mLaunchApplicationPresenter = launchApplicationPresenterProvider.get();
  }

  /**
   * Static factory with the constructor's arguments, returned as the MembersInjector interface.
   */
  public static MembersInjector<MultiUserFragment> create(MembersInjector<SetupBaseFragment> supertypeInjector, Provider<MultiUserPresenter> presenterProvider, Provider<LaunchApplicationPresenter> launchApplicationPresenterProvider, Provider<AppPreferencesRepository> mvmPreferenceRepositoryProvider, Provider<AppPreferences> sharedPreferencesUtilProvider) {
      return new MultiUserFragmentInjector(supertypeInjector, presenterProvider, launchApplicationPresenterProvider, mvmPreferenceRepositoryProvider, sharedPreferencesUtilProvider);
  }
}
