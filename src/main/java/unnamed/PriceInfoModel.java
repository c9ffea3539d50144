package unnamed;

import java.util.List;

/**
 * A titled price section with its links, built from a link section by the international plan
 * converters.
 */
public class PriceInfoModel {
    private String title;
    private List<ActionItem> links;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ActionItem> getLinks() {
        return links;
    }

    public void setLinks(List<ActionItem> links) {
        this.links = links;
    }
}
