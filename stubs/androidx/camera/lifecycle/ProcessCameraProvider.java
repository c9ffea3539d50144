// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (AndroidX CameraX): only the members
// this app calls. A plain device stand-in: use cases are bound and unbound but no camera opens.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraBinding;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Binds camera use cases to a lifecycle; they are unbound when it is destroyed. */
public final class ProcessCameraProvider {
    private static ProcessCameraProvider sInstance;

    private final List<UseCase> mBound = new ArrayList<>();

    private ProcessCameraProvider() {
    }

    public static synchronized ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new ProcessCameraProvider();
        }
        // The future is already complete and never fails here, unlike CameraX, whose future
        // completes once its camera stack has initialised.
        return Futures.immediateFuture(sInstance);
    }

    /**
     * There is no main-thread check or camera lookup here; CameraX throws when called off the main
     * thread or when no camera fits the selector.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, final UseCase... useCases) {
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Trying to create use case mediator with destroyed lifecycle.");
        }
        mBound.addAll(Arrays.asList(useCases));
        owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbind(useCases);
                }
            }
        });
        return CameraBinding.bind(selector, useCases);
    }

    public boolean isBound(UseCase useCase) {
        return mBound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            if (mBound.remove(useCase)) {
                CameraBinding.unbind(useCase);
            }
        }
    }

    public void unbindAll() {
        for (UseCase useCase : new ArrayList<>(mBound)) {
            unbind(useCase);
        }
    }
}
