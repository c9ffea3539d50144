/*
 * Wraps the "products" JSON array as a list of ProductItem2, each pairing a title with a
 * LinkAction; the list is null, not empty, when the key is absent.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AlexaSetup{
    @Expose
    @SerializedName("products")
    private List<ProductItem2> products;

    public AlexaSetup (){
        super();
    }

    public List<ProductItem2> getProducts() {
        return products;
    }
}
