/*
 * Dagger members injector for SecureSigninCommand. After the ActivityCommand injector runs, it
 * fills the preferences helper, fingerprint manager and sign-in presenter fields that execute
 * reads.
 */
package unnamed;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.cybemex.mobilefirst.core.commands.ActivityCommand;
import com.cybemex.mobilefirst.mfsupport.presenters.DialogSecureSigninPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SecureSigninCommandMembersInjector implements MembersInjector<SecureSigninCommand> {
    /**
     * Fills the fields declared by ActivityCommand and runs before the subclass fields are set.
     */
    private final MembersInjector<ActivityCommand> supertypeInjector;
    private final Provider<AppPreferences> sharedPreferencesUtilProvider;
    private final Provider<FingerprintManagerCompat> fingerprintManagerProvider;
    private final Provider<DialogSecureSigninPresenter> presenterProvider;


    public SecureSigninCommandMembersInjector(
            MembersInjector<ActivityCommand> supertypeInjector,
            Provider<AppPreferences> sharedPreferencesUtil,
            Provider<FingerprintManagerCompat> fingerprint,
            Provider<DialogSecureSigninPresenter> presenter) {
        this.supertypeInjector = supertypeInjector;
        this.sharedPreferencesUtilProvider = sharedPreferencesUtil;
        this.fingerprintManagerProvider = fingerprint;
        this.presenterProvider = presenter;
    }

    @Override
    public void injectMembers(SecureSigninCommand instance) {
        // A null instance is rejected with NullPointerException before anything is injected.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        supertypeInjector.injectMembers(instance);
        // Each field comes from its own provider call, so sharing depends on the bindings; the
        // presenter provider fills the field named signinPresenter.
        instance.sharedPreferencesUtil = sharedPreferencesUtilProvider.get();
        instance.fingerprintManager = fingerprintManagerProvider.get();
        instance.signinPresenter = presenterProvider.get();
    }

    /**
     * Static factory that passes the same four arguments to the constructor.
     */
    public static MembersInjector<SecureSigninCommand> create(MembersInjector<ActivityCommand> supertypeInjector,
                                                              Provider<AppPreferences> sharedPreferencesUtil,
                                                              Provider<FingerprintManagerCompat> fingerprint,
                                                              Provider<DialogSecureSigninPresenter> presenter) {
        return new SecureSigninCommandMembersInjector(supertypeInjector, sharedPreferencesUtil, fingerprint, presenter);
    }

}
