/*
 * A Dagger members injector for SupportActivity. Each injection first runs the BaseActivity
 * injector on the same instance, then assigns supportSearchPresenter from its provider with one
 * get() call. create is a static factory that simply calls the constructor.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;
import com.cybemex.mobilefirst.support.views.SupportActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SupportActivityMembersInjector implements MembersInjector<SupportActivity> {
    private final Provider<SupportSearchPresenter> supportSearchPresenterProvider;
    private final MembersInjector<BaseActivity> supertypeInjector;

    @Override
    public void injectMembers(SupportActivity supportActivity) {
        injectSupportActivity(supportActivity);
    }

    public SupportActivityMembersInjector(MembersInjector<BaseActivity> membersInjector, Provider<SupportSearchPresenter> provider) {
        this.supertypeInjector = membersInjector;
        this.supportSearchPresenterProvider = provider;
    }

    public void injectSupportActivity(SupportActivity supportActivity) {
        // A null activity fails fast, with a NullPointerException that carries a message, before
        // either injector step runs.
        if (supportActivity == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The base-class members are injected before the subclass's own presenter field is
            // assigned.
            this.supertypeInjector.injectMembers(supportActivity);
            supportActivity.supportSearchPresenter = this.supportSearchPresenterProvider.get();
        }
    }

    public static MembersInjector<SupportActivity> create(MembersInjector<BaseActivity> membersInjector, Provider<SupportSearchPresenter> provider) {
        return new SupportActivityMembersInjector(membersInjector, provider);
    }
}
