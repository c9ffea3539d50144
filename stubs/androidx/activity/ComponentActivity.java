// Stand-in for androidx.activity.ComponentActivity (AndroidX Activity): only the members this app calls.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;

/**
 * An Activity with a lifecycle that observers can follow, a ViewModel store, a back-press
 * dispatcher and the result-launcher API.
 */
public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner,
        HasDefaultViewModelProviderFactory, OnBackPressedDispatcherOwner {
    private static final int FIRST_RESULT_REQUEST = 0xA000;

    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private ViewModelStore viewModelStore;
    private final OnBackPressedDispatcher onBackPressedDispatcher =
            new OnBackPressedDispatcher(this::onBackPressedFallback);
    private final Map<Integer, PendingResult<?>> pendingResults = new HashMap<>();
    private int nextRequestCode = FIRST_RESULT_REQUEST;

    public ComponentActivity() {
        super();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        if (viewModelStore == null) {
            viewModelStore = new ViewModelStore();
        }
        return viewModelStore;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // AndroidX returns a SavedStateViewModelFactory that can also build AndroidViewModel and
        // SavedStateHandle ViewModels. This stub returns NewInstanceFactory, which can only call a
        // no-argument constructor.
        return ViewModelProvider.NewInstanceFactory.getInstance();
    }

    @Override
    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // AndroidX carries the ViewModelStore across configuration changes through the
        // non-configuration instance. Here the store is a plain field, so a recreated activity
        // starts with an empty store.
        if (viewModelStore != null && !isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        onBackPressedDispatcher.onBackPressed();
    }

    /** What a back press does when no callback takes it: the Activity default. */
    void onBackPressedFallback() {
        super.onBackPressed();
    }

    /**
     * AndroidX throws IllegalStateException if this is called once the lifecycle is at least
     * STARTED, and saves pending request codes across recreation. This stub accepts any call and
     * keeps codes only in memory, counting up from 0xA000.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        final int requestCode = nextRequestCode++;
        pendingResults.put(requestCode, new PendingResult<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input, Bundle options) {
                startActivityForResult(contract.createIntent(ComponentActivity.this, input), requestCode, options);
            }

            @Override
            public void unregister() {
                pendingResults.remove(requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        PendingResult<?> pending = pendingResults.get(requestCode);
        if (pending != null) {
            pending.deliver(resultCode, data);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    private static final class PendingResult<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        PendingResult(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

}
