/*
 * Outer wrapper whose "nicknmGuidelinesPage" key Gson unpacks into a GuidelinesPage3 for callers
 * to read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class NicknameGuidelinesWrapper {
    @SerializedName("nicknmGuidelinesPage")
    private GuidelinesPage3 nicknmGuidelinesPage;

    public GuidelinesPage3 getNicknmGuidelinesPage() {
        return nicknmGuidelinesPage;
    }
}
