/*
 * Holds the footer and tell-me-more links of a PageMap. Each is parsed as a full AgreementPage
 * carrying its own text, link and tabs.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageFooter {
    @SerializedName("footerLink")
    private AgreementPage footerLink;

    @SerializedName("tellMeMoreLink")
    private AgreementPage tellMeMoreLink;

    public AgreementPage getFooterLink() {
        return this.footerLink;
    }

    public AgreementPage getTellMeMoreLink() {
        return this.tellMeMoreLink;
    }
}
