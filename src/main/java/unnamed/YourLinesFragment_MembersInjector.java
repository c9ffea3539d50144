/*
 * Dagger members injector for YourLinesFragment. After rejecting a null instance, it runs the
 * BaseProgressFragment2 injector first and then sets the presenter field from its
 * ActivateDeviceActionListener provider. The static create builds the injector from those same two
 * dependencies.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class YourLinesFragment_MembersInjector implements MembersInjector<YourLinesFragment> {
  private final MembersInjector<BaseProgressFragment2> supertypeInjector;

  private final Provider<ActivateDeviceActionListener> presenterProvider;

  public YourLinesFragment_MembersInjector(
      MembersInjector<BaseProgressFragment2> supertypeInjector,
      Provider<ActivateDeviceActionListener> presenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(YourLinesFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() on each injection; whether the listener is shared depends on the provider's
    // binding.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<YourLinesFragment> create(
      MembersInjector<BaseProgressFragment2> supertypeInjector,
      Provider<ActivateDeviceActionListener> presenterProvider) {
    return new YourLinesFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
