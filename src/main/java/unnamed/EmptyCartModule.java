/*
 * Module map of the empty-cart reply, which reads its EmptyCartPRS object as EmptyCart.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class EmptyCartModule {
    @SerializedName("EmptyCartPRS")
    private EmptyCart emptyCartPrs;

    public EmptyCart getEmptyCartPrs() {
        return emptyCartPrs;
    }
}
