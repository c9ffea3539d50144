/*
 * Extends BasePage2 with one AccountInfo2, read from the capitalised "AccountInfoModule" key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountInfoPage extends BasePage2 {
    @SerializedName("AccountInfoModule")
    private AccountInfo2 accountInfoModule;

    public AccountInfo2 getAccountInfoModule() {
        return accountInfoModule;
    }
}
