/*
 * Dagger members injector for SecureSigninFragment. injectMembers rejects a null target, runs the
 * BaseFragment injector, then assigns nine fragment fields from eight providers. The setup
 * presenter provider is read twice, once for setupBasePresenter and once for basePresenter.
 * Instances come from create, which forwards its arguments in constructor order.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.setup.presenters.ForgotPasswordPhNumFragmentPresenter;
import com.cybemex.mobilefirst.setup.presenters.SecureSigninPresenter;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecureSigninFragment_MembersInjector implements
		MembersInjector<SecureSigninFragment> {
	/**
	 * Fills the BaseFragment part of the target before any field declared on SecureSigninFragment
	 * is set.
	 */
	private final MembersInjector<BaseFragment> supertypeInjector;
	private final Provider<SecureSigninPresenter> secureSigninPresenterProvider;
	private final Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPresenterProvider;
	private final Provider<FingerprintDialogFragment> fingerprintDialogProvider;
	private final Provider<AppPreferences> sharedPreferencesUtilProvider;
	private final Provider<SetupBasePresenter> setupBasePresenterProvider;
	private final Provider<FingerprintManagerCompat> fingerprintManagerProvider;
	private final Provider<EventBus2> stickyEventBusProvider;
	/**
	 * Supplies the fragment's responseDisposable, which its visitor disposes when handling a
	 * restart action.
	 */
	private final Provider<Disposable> responseDisposableProvider;

	public SecureSigninFragment_MembersInjector(
			MembersInjector<BaseFragment> supertypeInjector,
			Provider<SecureSigninPresenter> secureSigninPresenterProvider,
			Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPresenterProvider,
			Provider<FingerprintDialogFragment> fingerprintDialogProvider,
			Provider<AppPreferences> sharedPreferencesUtilProvider,
			Provider<SetupBasePresenter> setupBasePresenterProvider,
			Provider<FingerprintManagerCompat> fingerprintManagerProvider,
			Provider<EventBus2> stickyEventBusProvider,
			Provider<Disposable> responseFleProvider) {
		this.supertypeInjector = supertypeInjector;
		this.secureSigninPresenterProvider = secureSigninPresenterProvider;
		this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
		this.fingerprintDialogProvider = fingerprintDialogProvider;
		this.sharedPreferencesUtilProvider = sharedPreferencesUtilProvider;
		this.setupBasePresenterProvider = setupBasePresenterProvider;
		this.fingerprintManagerProvider = fingerprintManagerProvider;
		this.stickyEventBusProvider = stickyEventBusProvider;
		// The responseFleProvider argument is kept under this field name and feeds
		// responseDisposable during injection.
		this.responseDisposableProvider = responseFleProvider;
	}

	@Override
	public void injectMembers(SecureSigninFragment instance) {
		// A null target fails here with a NullPointerException before any provider is asked for a
		// value.
		if (instance == null) {
			throw new NullPointerException(
					"Cannot inject members into a null reference");
		}
		// Base-class fields are injected first, ahead of the fragment's own fields.
		supertypeInjector.injectMembers(instance);
		instance.secureSigninPresenter = secureSigninPresenterProvider.get();
		instance.forgotPasswordPresenter = forgotPasswordPresenterProvider
				.get();
		instance.fingerprintDialog = fingerprintDialogProvider.get();
		instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
		instance.setupBasePresenter = setupBasePresenterProvider.get();
		instance.fingerprintManager = fingerprintManagerProvider.get();
		instance.stickyEventBus = stickyEventBusProvider.get();
		// A second get on the same provider: basePresenter and setupBasePresenter hold the same
		// object only if that provider is bound to return one.
		instance.basePresenter = setupBasePresenterProvider.get();
		instance.responseDisposable = responseDisposableProvider.get();
	}

	/**
	 * Static factory equivalent to the constructor; it takes the same arguments in the same order
	 * and builds a new injector on each call.
	 */
	public static MembersInjector<SecureSigninFragment> create(
			MembersInjector<BaseFragment> supertypeInjector,
			Provider<SecureSigninPresenter> secureSigninPresenterProvider,
			Provider<ForgotPasswordPhNumFragmentPresenter> forgotPasswordPresenterProvider,
			Provider<FingerprintDialogFragment> fingerprintDialogProvider,
			Provider<AppPreferences> sharedPreferencesUtilProvider,
			Provider<SetupBasePresenter> setupBasePresenterProvider,
			Provider<FingerprintManagerCompat> fingerprintManagerProvider,
			Provider<EventBus2> stickyEventBusProvider,
			Provider<Disposable> responseFleProvider) {
		return new SecureSigninFragment_MembersInjector(supertypeInjector,
				secureSigninPresenterProvider,
				forgotPasswordPresenterProvider, fingerprintDialogProvider,
				sharedPreferencesUtilProvider, setupBasePresenterProvider,
				fingerprintManagerProvider, stickyEventBusProvider,
				responseFleProvider);
	}
}
