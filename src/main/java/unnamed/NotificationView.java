/*
 * Contract for a displayable notification: presentation type, id, boolean properties, display and
 * hiding by id.
 */
package unnamed;

public interface NotificationView {
    EngageConstants.DisplayType getPresentationType();

    boolean setBooleanProperty(String propName, boolean propValue);
    void display();

    String getId();

    void hideById(String id);

}
