/*
 * Factory2 for a TaskExecutor that needs no inputs, so one shared factory is exposed through the
 * nested InstanceHolder. get asks ComponentFactory2 for the executor on every call and passes it
 * through Preconditions2.checkNotNullProvided.
 */
package unnamed;

public final class ExecutorFactory implements Factory2 {
  public static ExecutorFactory getInstance() {
    return ExecutorFactory.InstanceHolder.getInstance();
  }

  public static TaskExecutor provideExecutor() {
    return Preconditions2.checkNotNullProvided(ComponentFactory2.provideTaskExecutor());
  }

  public TaskExecutor createExecutor() {
    return provideExecutor();
  }

  @Override
  public Object get() {
    return this.createExecutor();
  }

  /**
   * INSTANCE is created when InstanceHolder is first initialized. The JVM does this lazily, on
   * first access, and under its class-initialization lock.
   */
  public static final class InstanceHolder {
    public static final ExecutorFactory INSTANCE = new ExecutorFactory();

    public static ExecutorFactory getInstance() {
      return InstanceHolder.INSTANCE;
    }
  }
}
