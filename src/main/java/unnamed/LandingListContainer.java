package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Container of the shop landing lists: its content holds the title, the list items and the
 * promotions.
 */
public class LandingListContainer {

    @SerializedName("ShopLanding")
    private Content content;

    public Content getContent() {
        return content;
    }

    /**
     * Title, list items and promotions of the shop landing.
     */
    public static class Content {

        @SerializedName("title")
        private String title;

        @SerializedName("items")
        private List<LandingListItem> items;

        @SerializedName("promotions")
        private List<LandingPromotionItem> promotions;

        public String getTitle() {
            return title;
        }

        public List<LandingListItem> getItems() {
            return items;
        }

        public List<LandingPromotionItem> getPromotions() {
            return promotions;
        }
    }
}
