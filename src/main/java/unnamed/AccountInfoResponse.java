/*
 * Top-level account-information response: "Page" fills a BasePage2, and "ModuleMap" fills an
 * AccountInfoPage that leads to the form data.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountInfoResponse {

    @SerializedName("Page")
    private BasePage2 page;

    @SerializedName("ModuleMap")
    private AccountInfoPage moduleMap;

    public AccountInfoPage getModuleMap() {
        return moduleMap;
    }

    public BasePage2 getPage() {
        return page;
    }
}
