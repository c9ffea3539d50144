/*
 * Groups a title with a list of AmountLink entries read from the keys title and yourBillList.
 * Either one is null when its key is missing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class YourBillSection {

    @SerializedName("title")
    private String title;

    @SerializedName("yourBillList")
    private  List<AmountLink> yourBillList;

    public String getTitle() {
        return title;
    }
    public List<AmountLink> getYourBillList() {
        return yourBillList;
    }


}
