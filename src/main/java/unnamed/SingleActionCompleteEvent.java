package unnamed;

/**
 * Posted sticky when a reward's single action (such as use or claim) has completed.
 */
public class SingleActionCompleteEvent {
}
