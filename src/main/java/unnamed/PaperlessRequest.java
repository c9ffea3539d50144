/*
 * Adds one primitive paperlessIndicator flag, false until set, to PaperlessRequestBase so
 * ParamsWrapperV can carry it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaperlessRequest extends PaperlessRequestBase {
    @SerializedName("paperlessIndicator")
    private boolean paperlessIndicator;

    public void setPaperlessIndicator(boolean paperlessIndicator) {
        this.paperlessIndicator = paperlessIndicator;
    }
}
