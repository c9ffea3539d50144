/*
 * Assigns the two injected fields of PrepayTouchIdTnCFragment through the Dagger MembersInjector
 * interface. The superclass injector runs first so that PrepayBaseFragment members are set. Then
 * the fingerprint manager and preferences are each taken from their Provider.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayTouchIdTnCFragment_MembersInjector
		implements MembersInjector<PrepayTouchIdTnCFragment> {
	private final MembersInjector<PrepayBaseFragment> supertypeInjector;
	private final Provider<FingerprintManagerCompat> fingerprintManagerProvider;
	private final Provider<AppPreferences> sharedPreferencesUtilProvider;

	public PrepayTouchIdTnCFragment_MembersInjector(
			MembersInjector<PrepayBaseFragment> supertypeInjector,
			Provider<FingerprintManagerCompat> fingerprintManagerProvider,
			Provider<AppPreferences> sharedPreferencesUtilProvider) {
		this.supertypeInjector = supertypeInjector;
		this.fingerprintManagerProvider = fingerprintManagerProvider;
		this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
	}

	/**
	 * A null instance throws NullPointerException before any injector runs. Each call asks both
	 * providers again, so what is returned depends on the binding's scope.
	 */
	@Override
	public void injectMembers(PrepayTouchIdTnCFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		instance.fingerprintManager = fingerprintManagerProvider.get();
		instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
	}

	/**
	 * Static factory that wraps the three collaborators without checking them.
	 */
	public static MembersInjector<PrepayTouchIdTnCFragment> create(
			MembersInjector<PrepayBaseFragment> supertypeInjector,
			Provider<FingerprintManagerCompat> fingerprintManagerProvider,
			Provider<AppPreferences> sharedPreferencesUtilProvider) {
		return new PrepayTouchIdTnCFragment_MembersInjector(supertypeInjector, fingerprintManagerProvider, sharedPreferencesUtilProvider);
	}
}
