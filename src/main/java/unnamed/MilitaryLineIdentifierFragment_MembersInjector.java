package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for MilitaryLineIdentifierFragment. It writes the injected fields directly, so those fields
 * must stay visible to this package.
 */
public final class MilitaryLineIdentifierFragment_MembersInjector implements MembersInjector<MilitaryLineIdentifierFragment> {
  private final Provider<BasePresenter> presenterProvider;

  public MilitaryLineIdentifierFragment_MembersInjector(Provider<BasePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MilitaryLineIdentifierFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MilitaryLineIdentifierFragment> create(Provider<BasePresenter> presenterProvider) {
    return new MilitaryLineIdentifierFragment_MembersInjector(presenterProvider);
  }
}
