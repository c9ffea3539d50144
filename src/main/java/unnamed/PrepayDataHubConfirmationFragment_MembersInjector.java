/*
 * Dagger members injector that fills the confirmation fragment's presenter, preferences and image
 * loader holder fields. create wraps the supertype injector and three providers. injectMembers
 * delegates to injectFields, which injects the base class first and then assigns each field from
 * its provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayDataHubConfirmationFragment_MembersInjector implements MembersInjector<PrepayDataHubConfirmationFragment> {
  private final MembersInjector<PrepayBaseFragment> supertypeInjector;
  private final Provider<UserPreferences> progressControllerProvider;
  private final Provider<NetworkRequestor2> imageLoaderProvider;
  private final Provider<BasePresenter> basePresenterProvider;

  public PrepayDataHubConfirmationFragment_MembersInjector(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<UserPreferences> progressControllerProvider,
      Provider<NetworkRequestor2> imageLoaderProvider,
      Provider<BasePresenter> basePresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.progressControllerProvider = progressControllerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.basePresenterProvider = basePresenterProvider;
  }

  @Override
  public void injectMembers(PrepayDataHubConfirmationFragment instance) {
    injectFields(instance);
  }

  public void injectFields(PrepayDataHubConfirmationFragment instance) {
    // A null target fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base fragment's members are filled first, so the subclass fields are set only after
    // supertype injection has completed.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get on every provider once; whether the fragment receives a shared or a
    // fresh object depends on how each provider is bound.
    instance.progressController = progressControllerProvider.get();
    instance.imageLoaderHolder = imageLoaderProvider.get();
    instance.basePresenter = basePresenterProvider.get();
  }

  public static MembersInjector<PrepayDataHubConfirmationFragment> create(
      MembersInjector<PrepayBaseFragment> supertypeInjector,
      Provider<UserPreferences> progressControllerProvider,
      Provider<NetworkRequestor2> imageLoaderProvider,
      Provider<BasePresenter> basePresenterProvider) {
    return new PrepayDataHubConfirmationFragment_MembersInjector(
        supertypeInjector, progressControllerProvider, imageLoaderProvider, basePresenterProvider);
  }
}
