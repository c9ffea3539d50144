/*
 * Write-only Gson body with three strings sent under the keys ssn, bspw and cbspw; any unset field
 * stays null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SsnRequestParams{

    @SerializedName("ssn")
    private String ssn;

    /**
     * The Java names bspwCode and cbspwCode map to the shorter JSON keys bspw and cbspw.
     */
    @SerializedName("bspw")
    private String bspwCode;

    @SerializedName("cbspw")
    private String cbspwCode;

    public void setBspwCode(String bspwCode) {
        this.bspwCode = bspwCode;
    }

    public void setCbspwCode(String cbspwCode) {
        this.cbspwCode = cbspwCode;
    }

    public void setSsn(String ssn) {
        this.ssn = ssn;
    }
}
