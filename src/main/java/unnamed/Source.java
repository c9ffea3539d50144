package unnamed;

/**
 * Priority a camera configuration value was set with; a value set with a higher priority is not
 * replaced by one with a lower priority.
 */
public enum Source {
    ALWAYS_OVERRIDE,
    REQUIRED,
    OPTIONAL
}
