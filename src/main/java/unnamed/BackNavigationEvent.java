package unnamed;

/**
 * Asks the pricing screen to go back one step (pop its back stack, or leave it).
 */
public class BackNavigationEvent {
}
