/*
 * A Dagger members injector that fills DeviceLandingConverter.sharedPreferencesUtil from a
 * Provider. create builds one, and injectMembers delegates to injectSharedPreferencesUtil.
 */
package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceLandingConverterMembersInjector implements
		MembersInjector<DeviceLandingConverter> {
	private final Provider<AppPreferences> sharedPreferencesUtilProvider;

	@Override
	public void injectMembers(DeviceLandingConverter instance) {
		injectSharedPreferencesUtil(instance);
	}

	public DeviceLandingConverterMembersInjector(
			Provider<AppPreferences> sharedPreferencesUtilProvider) {
		this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
	}

	public void injectSharedPreferencesUtil(DeviceLandingConverter instance) {
		// A null instance throws a NullPointerException instead of being skipped.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		} else {
			// provider.get is called again on every injection.
			instance.sharedPreferencesUtil = sharedPreferencesUtilProvider
					.get();
			return;
		}
	}

	public static MembersInjector<DeviceLandingConverter> create(
			Provider<AppPreferences> sharedPreferencesUtilProvider) {
		return new DeviceLandingConverterMembersInjector(sharedPreferencesUtilProvider);
	}
}
