package unnamed;

/**
 * the interface for an object that is identified by a label.
 */
public interface Labeled {
    /**
     * gets the label identifying the object.
     * @return the label identifying the object.
     */
    public String getLabel();
}
