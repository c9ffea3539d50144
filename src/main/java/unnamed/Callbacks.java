package unnamed;

/**
 * An app event that the recorder's event repository passes on to its observers.
 */
public interface Callbacks {
}
