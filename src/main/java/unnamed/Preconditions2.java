package unnamed;

/**
 * The checks return their argument so they can wrap an expression inline.
 */
public final class Preconditions2 {

  /**
   * Ensures that an object reference passed as a parameter to the calling
   * method is not null.
   *
   * @param reference an object reference
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException();
    }
    return reference;
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling
   * method is not null.
   *
   * @param reference an object reference
   * @param errorMessage the exception message to use if the check fails
   * @return the non-null reference that was validated
   * @throws NullPointerException if {@code reference} is null
   */
  public static <T> T checkNotNull(T reference, String errorMessage) {
    if (reference == null) {
      throw new NullPointerException(errorMessage);
    }
    return reference;
  }

  /**
   * Ensures that an object reference passed as a parameter to the calling
   * method has been set.
   *
   * @param reference the object reference to check
   * @param type the Class type of the reference to look up to report the right exception String
   */
  public static <T> void checkSet(T reference, Class<T> type) {
    if (reference == null) {
      // Throws IllegalStateException, not NullPointerException, and names the expected type in the
      // message.
      throw new IllegalStateException(type.getCanonicalName() + " must be set");
    }
  }

  /**
   * Ensures that a value returned by a non-@Nullable @Provides method is not null.
   *
   * @param value the value returned by a non-Nullable @Provides method.
   */
  public static <T> T checkNotNullProvided(T value) {
    if (value == null) {
      // The factories use this to reject a null result from a module method.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return value;
  }
}
