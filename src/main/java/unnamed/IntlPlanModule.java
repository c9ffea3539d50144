/*
 * Module map that holds one IntlInterceptModule, read from either the ILDPlanList key or the
 * IntlInterceptModule key.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class IntlPlanModule {

    @SerializedName(value = "ILDPlanList",alternate = "IntlInterceptModule")
    private IntlInterceptModule ildPlanList;

    public IntlInterceptModule getIldPlanList() {
        return ildPlanList;
    }
}
