package unnamed;

/**
 * Sticky event posted when Touch ID setup has finished; the Touch ID terms screen answers it by
 * removing it and re-posting the account feed.
 */
public class TouchIdSetupEvent {
}
