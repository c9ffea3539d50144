package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * An object that follows a lifecycle: its methods marked with {@link LifecycleEvent} are called as
 * the lifecycle it is added to moves.
 */
public interface LifecycleAware extends LifecycleObserver {
}
