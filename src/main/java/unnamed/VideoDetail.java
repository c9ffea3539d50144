package unnamed;

/**
 * One recorded video of the black box list: its file name and path, and whether the user has
 * ticked it for sharing or deleting.
 */
public class VideoDetail {

    private String name;
    private String path;
    private boolean selected;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
