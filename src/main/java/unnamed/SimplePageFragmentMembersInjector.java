package unnamed;

import com.cybemex.mobilefirst.setup.presenters.DeviceLandingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter field of a SimplePageFragment; every subclass shares it, since none adds
 * injected fields of its own.
 */
public final class SimplePageFragmentMembersInjector implements MembersInjector<SimplePageFragment> {
  private final Provider<DeviceLandingPresenter> presenterProvider;

  public SimplePageFragmentMembersInjector(Provider<DeviceLandingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SimplePageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SimplePageFragment> create(Provider<DeviceLandingPresenter> presenterProvider) {
    return new SimplePageFragmentMembersInjector(presenterProvider);
  }
}
