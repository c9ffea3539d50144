package unnamed;

/**
 * The "fivegOrderDetails" module of the home setup module map: the order card of the technician
 * tracker (title, name, message and the image URL). Gson fills the fields by their names.
 */
public class OrderDetails {
    private String title;
    private String name;
    private String message;
    private String imageURL;

    public String getTitle() {
        return title;
    }

    public String getName() {
        return name;
    }

    public String getMessage() {
        return message;
    }

    public String getImageURL() {
        return imageURL;
    }
}
