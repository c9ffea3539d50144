/*
 * Holds one module link list that Gson reads from either of two keys, so two response shapes share
 * this class.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class MemberLinesLinkWrapper {

    @SerializedName(alternate = "LineSelector", value = "MemberLinesLinkPR")
    private ModuleLinkList memberLinesLink;

    public ModuleLinkList getMemberLinesLink() {
        return memberLinesLink;
    }
}
