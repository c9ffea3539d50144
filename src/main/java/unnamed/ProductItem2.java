/*
 * One entry of AlexaSetup's "products" array: a title string and the LinkAction read from the
 * "link" object, null if that key is missing.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductItem2{
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("link")
    private LinkAction link;

    public ProductItem2(){
        super();
    }

    public String getTitle(){
        return title;
    }

    public LinkAction getLink(){
        return link;
    }
}
