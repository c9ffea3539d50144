package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayManageDevicesFragment_MembersInjector implements MembersInjector<PrepayManageDevicesFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<PrepayRequestPresenter> presenterProvider;

  public PrepayManageDevicesFragment_MembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepayRequestPresenter> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Rejects null first. Then it injects base-class members before setting the package-visible
   * presenter field from the provider.
   */
  @Override
  public void injectMembers(PrepayManageDevicesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor with these two arguments.
   */
  public static MembersInjector<PrepayManageDevicesFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<PrepayRequestPresenter> presenterProvider) {
    return new PrepayManageDevicesFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
