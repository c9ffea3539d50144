package unnamed;

/**
 * A {@link Runnable} task that is also {@link Resettable}.
 */
public interface RunnableTask extends Resettable, Runnable {
}
