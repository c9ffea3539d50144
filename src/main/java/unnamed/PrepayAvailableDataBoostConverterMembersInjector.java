package unnamed;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets the converter's helper field from a UserPreferences provider;
 * create is a static factory for it.
 */
public final class PrepayAvailableDataBoostConverterMembersInjector
		implements
			MembersInjector<PrepayAvailableDataBoostConverter> {
	private final Provider<UserPreferences> helperProvider;

	public PrepayAvailableDataBoostConverterMembersInjector(
                                                            Provider<UserPreferences> helperProvider) {
		this.helperProvider = helperProvider;
	}

	@Override
	public void injectMembers(PrepayAvailableDataBoostConverter instance) {
		// A null instance is rejected before the provider is asked for anything.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// The provider is queried on every injection.
		instance.helper = helperProvider.get();
	}

	public static MembersInjector<PrepayAvailableDataBoostConverter> create(
			Provider<UserPreferences> helperProvider) {
		return new PrepayAvailableDataBoostConverterMembersInjector(
				helperProvider);
	}
}
