package unnamed;

/**
 * Bus event: the cached cart was updated; the cart details screen reloads and redraws it.
 */
public class CartUpdateEvent {
}
