/*
 * Lazily created singleton holding a presenter and a cache repository, which stay null until
 * inject hands this holder to the application's injector.
 */
package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public class AppInjectionHolder {

    BasePresenter mPresenter;
    CacheRepository cacheRepository;

    private static AppInjectionHolder instance;


    public BasePresenter getPresenter() {
        return mPresenter;
    }

    public CacheRepository getCacheRepository() {
        return cacheRepository;
    }

    public static AppInjectionHolder getInstance() {

        if (instance == null) {

            instance = new AppInjectionHolder();
        }
        return instance;
    }
    public void inject(Context context) {
        // Uses the application context, so the Application object itself must implement
        // ComponentProvider or getInjector throws UnsupportedOperationException.
        ComponentInjectorLocator.getInjector(context.getApplicationContext()).inject22(this);
    }

}
