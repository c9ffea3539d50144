/*
 * Dagger members injector for MFErrorFragment. injectMembers runs the BaseFragment injector first,
 * then sets presenter, disposable and sharedPreferences from their providers in that order,
 * calling each provider once per injection. Those fields are not private, which lets this class in
 * the same package assign them directly. A null fragment raises NullPointerException instead of
 * being skipped.
 */
package unnamed;

import android.content.SharedPreferences;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MFErrorFragment_MembersInjector implements MembersInjector<MFErrorFragment> {
    private final Provider<Disposable> disposableProvider;
    private final Provider<SetupBasePresenter> presenterProvider;
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final MembersInjector<BaseFragment> supertypeInjector;

    /**
     * The argument order is supertype injector, presenter, Disposable, then SharedPreferences, and
     * create takes the same order. The distinct generic Provider types keep a swapped argument
     * from compiling.
     */
    public MFErrorFragment_MembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<SetupBasePresenter> provider, Provider<Disposable> provider2, Provider<SharedPreferences> provider3) {
        this.supertypeInjector = membersInjector;
        this.presenterProvider = provider;
        this.disposableProvider = provider2;
        this.sharedPreferencesProvider = provider3;
    }

    @Override // dagger.MembersInjector
    public void injectMembers(MFErrorFragment mFErrorFragment) {
        // The base injection has to run before the subclass fields are set, so inherited members
        // are ready first.
        if (mFErrorFragment != null) {
            this.supertypeInjector.injectMembers(mFErrorFragment);
            mFErrorFragment.presenter = this.presenterProvider.get();
            mFErrorFragment.disposable = this.disposableProvider.get();
            mFErrorFragment.sharedPreferences = this.sharedPreferencesProvider.get();
            return;
        }
        throw new NullPointerException("Cannot inject members into a null reference");
    }

    public static MembersInjector<MFErrorFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<SetupBasePresenter> provider, Provider<Disposable> provider2, Provider<SharedPreferences> provider3) {
        return new MFErrorFragment_MembersInjector(membersInjector, provider, provider2, provider3);
    }
}
