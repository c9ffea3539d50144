package unnamed;

import java.util.List;

/**
 * A titled section of rate rows (header and title each), built from a plan's selected rates by
 * the international plan converters.
 */
public class HeaderSection {
    private String title;
    private List<RateItem> rates;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<RateItem> getRates() {
        return rates;
    }

    public void setRates(List<RateItem> rates) {
        this.rates = rates;
    }
}
