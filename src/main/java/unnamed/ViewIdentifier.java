package unnamed;

/**
 * Names the view a gesture landed on: an identifier telling it apart on the screen, and a
 * readable name.
 */
public interface ViewIdentifier {

    String getIdentifier();

    String getName();
}
