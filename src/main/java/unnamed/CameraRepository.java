package unnamed;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * All state is guarded by lock. cameras holds cameras not yet handed to a release, and
 * activeCameras holds cameras whose release is still pending.
 */
public final class CameraRepository {
    private final Map<String, Camera> cameras = new LinkedHashMap<>();
    private final Set<Camera> activeCameras = new HashSet<>();

    private final Object lock = new Object();
    private ListenableFuture<Void> deinitFuture;
    private FutureCompleters.Completer<Void> deinitCompleter;

    /**
     * Add cameras from a {@code CameraConfig}. If any camera instance failed to be added, no
     * further cameras will be added, and it will terminate with an exception.
     */
    public void addCameras(CameraConfig cameraConfig) throws InitializationException {
        // Cameras added before a failure stay in the map. An id that repeats replaces the earlier
        // instance.
        synchronized (lock) {
            try {
                for (String cameraId : cameraConfig.getCameraIds()) {
                    CameraLog.d("CameraRepository", "Added camera: " + cameraId);
                    Camera ins =
                            cameraConfig.getCamera(
                                    cameraId);
                    cameras.put(cameraId,
                            ins);
                }
            } catch (CameraUnavailableException e) {
                throw new InitializationException(e);
            }
        }
    }

    /**
     * Release all managed {@link Camera} instances.
     *
     * <p>Returns a {@link ListenableFuture} that completes when all cameras have been released.
     * If this method is called again while the release is still ongoing it will return the
     * future for the ongoing operation.
     */
    public ListenableFuture<Void> releaseAll() {
        synchronized (lock) {
            if (cameras.isEmpty()) {
                // With no cameras held, a release already in progress is handed back instead of
                // starting another.
                return deinitFuture == null ? Futures.immediateFuture(null) : deinitFuture;
            }

            ListenableFuture<Void> future = deinitFuture;

            // Reusing the pending future lets repeated calls share one completion.
            if (future == null) {
                future =
                        FutureCompleters
                                .create(this::initDeinit);
                deinitFuture = future;
            }

            // activeCameras is filled before any listener is added. A listener for an
            // already-released camera can run at once on the direct executor, and with a partly
            // filled set the first removal could empty it and complete the future early.
            activeCameras.addAll(cameras.values());
            for (final Camera camera : cameras.values()) {
                camera.getReleaseFuture()
                        .addListener(() -> onCameraReleased(camera),
                                ExecutorFactory2.directExecutor());
            }
            // Clearing the map means getActiveCameras returns nothing while releases are pending,
            // and a later addCameras starts a fresh set.
            cameras.clear();
            return future;
        }
    }

    private Object initDeinit(FutureCompleters.Completer<Void> completer) {
        synchronized (lock) {
            deinitCompleter = completer;

            return "CameraRepository-deinit";
        }
    }

    /**
     * The last release completes the shared future and resets both fields, so the next releaseAll
     * creates a new one.
     */
    private void onCameraReleased(Camera deinitCamera) {
        synchronized (lock) {
            activeCameras.remove(deinitCamera);

            if (activeCameras.isEmpty()) {
                Preconditions3.checkNotNull(deinitCompleter);
                deinitCompleter.set(null);
                deinitCompleter = null;
                deinitFuture = null;
            }
        }
    }

    /**
     * Get all cameras that are currently managed.
     */
    public LinkedHashSet<Camera> getActiveCameras() {
        synchronized (lock) {
            // Returns a copy in insertion order, so callers cannot change the managed map.
            return new LinkedHashSet<>(cameras.values());
        }
    }
}
