/*
 * Gson wrapper whose one own field is the "AccountModuleLinks" object, returned by its getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountModuleMap extends BaseModule {

    @SerializedName("AccountModuleLinks")
    private AccountModuleLinks accountModuleLinks;

    public AccountModuleLinks getAccountModuleLinks() {
        return accountModuleLinks;
    }

}
