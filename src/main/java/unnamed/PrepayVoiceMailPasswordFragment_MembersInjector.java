/*
 * Dagger MembersInjector for PrepayVoiceMailPasswordFragment. The base fragment injector runs
 * first, then the settingPresenter field is assigned from its Provider.
 */
package unnamed;

import com.cybemex.mobilefirst.prepay.settings.presenters.PrepaySettingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrepayVoiceMailPasswordFragment_MembersInjector
		implements MembersInjector<PrepayVoiceMailPasswordFragment> {
	private final MembersInjector<PrepayBaseFragment> supertypeInjector;
	private final Provider<PrepaySettingPresenter> settingPresenterProvider;

	public PrepayVoiceMailPasswordFragment_MembersInjector(
			MembersInjector<PrepayBaseFragment> supertypeInjector,
			Provider<PrepaySettingPresenter> settingPresenterProvider) {
		this.supertypeInjector = supertypeInjector;
		this.settingPresenterProvider = settingPresenterProvider;
	}

	/**
	 * Throws NullPointerException for a null instance before anything is injected; the presenter
	 * comes from the provider on each call.
	 */
	@Override
	public void injectMembers(PrepayVoiceMailPasswordFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		supertypeInjector.injectMembers(instance);
		instance.settingPresenter = settingPresenterProvider.get();
	}

	/**
	 * Static factory that hands both injectors to the constructor.
	 */
	public static MembersInjector<PrepayVoiceMailPasswordFragment> create(
			MembersInjector<PrepayBaseFragment> supertypeInjector,
			Provider<PrepaySettingPresenter> settingPresenterProvider) {
		return new PrepayVoiceMailPasswordFragment_MembersInjector(supertypeInjector, settingPresenterProvider);
	}
}
