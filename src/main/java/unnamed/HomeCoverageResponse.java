/*
 * Gson model whose JSON "Page" member is read into a HomeCoverageFragmentPage returned by getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment.HomeCoverageFragmentPage;

public class HomeCoverageResponse {

    @SerializedName("Page")
    @Expose
    private HomeCoverageFragmentPage page;

    public HomeCoverageFragmentPage getPage() {
        return page;
    }

}
