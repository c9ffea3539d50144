/*
 * Gson-bound module map of a cart reply, holding the Cart object and the PhoneNumbers object side
 * by side.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CartModule {

    @SerializedName("Cart")
    private Cart cart;

    @SerializedName("PhoneNumbers")
    private PhoneNumbers phoneNumbers;

    public Cart getCart() {
        return cart;
    }

    public PhoneNumbers getPhoneNumbers() {
        return phoneNumbers;
    }
}
