package unnamed;

/**
 * One of the two plans shown side by side on the international plan comparison page: its name
 * and the price line under it.
 */
public class ComparisonPlanModel {
    private String title;
    private String price;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
