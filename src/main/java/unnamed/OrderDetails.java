package unnamed;

/**
 * The "fivegOrderDetails" module of the home setup module map. No screen reads a field of it, so
 * Gson fills nothing here and the object only records that the module was sent.
 */
public class OrderDetails {
}
