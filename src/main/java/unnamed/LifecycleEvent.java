package unnamed;

import androidx.lifecycle.Lifecycle;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method of a {@link LifecycleAware} object to be called when its lifecycle reaches the
 * given event. The event may be given as value or as event; ON_ANY means every event.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LifecycleEvent {
    Lifecycle.Event value() default Lifecycle.Event.ON_ANY;

    Lifecycle.Event event() default Lifecycle.Event.ON_ANY;
}
