/*
 * Dagger members injector for BaseNavigationModel. It first runs the BaseResponse injector on the
 * instance, then sets the instance's requestExecutor from the provider.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.RequestExecutor;
import com.cybemex.mobilefirst.support.models.BaseNavigationModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseNavigationModelMembersInjector implements MembersInjector<BaseNavigationModel> {
    private final MembersInjector<BaseResponse> supertypeInjector;
    private final Provider<RequestExecutor> requestExecutorProvider;


    public BaseNavigationModelMembersInjector(
            MembersInjector<BaseResponse> supertypeInjector,
            Provider<RequestExecutor> requestExecutor) {
        this.supertypeInjector = supertypeInjector;
        this.requestExecutorProvider = requestExecutor;
    }

    @Override
    public void injectMembers(BaseNavigationModel instance) {
        // A null instance is rejected with NullPointerException before any injection happens.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Supertype fields are injected first, so the subclass assignment comes after them.
        supertypeInjector.injectMembers(instance);
        // The provider is asked on every injection, so whether instances share one RequestExecutor
        // depends on its binding.
        instance.requestExecutor = requestExecutorProvider.get();
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<BaseNavigationModel> create(MembersInjector<BaseResponse> supertypeInjector,
                                                              Provider<RequestExecutor> requestExecutor) {
        return new BaseNavigationModelMembersInjector(supertypeInjector, requestExecutor);
    }

}
