package unnamed;

/**
 * Has no fields or methods, so every instance is interchangeable.
 */
public class PlaceholderModel {

}
