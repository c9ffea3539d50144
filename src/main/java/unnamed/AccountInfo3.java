/*
 * Gson-mapped holder for an account's number and role; no setters exist, so values come from
 * deserialization.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class AccountInfo3 {
    @SerializedName("accountNumber")
    private String accountNumber;
    @SerializedName("accountRole")
    private String accountRole;

    public String getAccountRole() {
        return accountRole;
    }

    public String getAccountNumber() {
        return accountNumber;
    }
}
