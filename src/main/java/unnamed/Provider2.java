package unnamed;

/**
 * Provides an instance of type {@code T}.
 */
public interface Provider2<T> {

  /**
   * The factories here call get() once on every provideInstance call.
   */
  T get();
}
