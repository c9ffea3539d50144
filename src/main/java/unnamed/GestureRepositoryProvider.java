/*
 * Builds the ActivityViewHost from the touch-event repository and a ViewModel provider. get()
 * resolves the repository right away but passes the ViewModel only as a LazyValue to
 * ComponentFactory3.newWatcher.
 */
package unnamed;

import android.view.MotionEvent;

import com.google.android.agera.MutableRepository;
import com.google.android.agera.Result;

public final class GestureRepositoryProvider implements Factory2<ActivityViewHost> {
    public final Provider2<MutableRepository<Result<MotionEvent>>> repositorySource;
    public final Provider2<ViewModel> recognizerSource;

    public GestureRepositoryProvider(Provider2<MutableRepository<Result<MotionEvent>>> repositorySource, Provider2<ViewModel> recognizerSource) {
        this.repositorySource = repositorySource;
        this.recognizerSource = recognizerSource;
    }

    @Override
    public ActivityViewHost get() {
        // The repository is fetched with get() now, while recognizerSource is wrapped with
        // ScopedProvider2.ofLazy rather than called, so this line never invokes the ViewModel
        // provider.
        return createRecognizer(repositorySource.get(), ScopedProvider2.ofLazy(recognizerSource));
    }

    public static GestureRepositoryProvider create(Provider2<MutableRepository<Result<MotionEvent>>> repositorySource, Provider2<ViewModel> recognizerSource) {
        return new GestureRepositoryProvider(repositorySource, recognizerSource);
    }

    public static ActivityViewHost createRecognizer(MutableRepository<Result<MotionEvent>> repository, LazyValue<ViewModel> lazyRecognizer) {
        return Preconditions2.checkNotNullProvided(ComponentFactory3.newWatcher(repository, lazyRecognizer));
    }
}
