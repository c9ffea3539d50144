package unnamed;

/**
 * Adds no fields, so only the BasePage4 fields are read from JSON.
 */
public class EmptyPage extends BasePage4 {
}
