package unnamed;

/**
 * One rate row of a plan's selected rates: the header (e.g. the kind of usage) and its title.
 */
public class RateItem {
    private String header;
    private String title;

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
