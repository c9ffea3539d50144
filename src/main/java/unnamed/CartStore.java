/*
 * Holds one process-wide list of CartItem2 entries, created lazily by getInstance. Callers replace
 * the whole list with setCart and look items up by SKU. The list starts empty and is serialized
 * under the name cart.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public final class CartStore {
    private static CartStore instance;

    private CartStore() {
    }

    public static CartStore getInstance() {
        if (instance == null) {
            instance = new CartStore();
        }
        return instance;
    }

    public List<CartItem2> getCart() {
        return cart;
    }

    public void setCart(List<CartItem2> cart) {
        this.cart = cart;
    }

    @Expose(serialize = true)
    @SerializedName(value = "cart")
    private List<CartItem2> cart = new ArrayList<>();

    public CartItem2 findItemBySku(String sku) {
        final List<CartItem2> cart = getCart();
        // Returns null for a null or empty cart and when nothing matches; matching ignores case,
        // so abc-1 finds an item stored as ABC-1.
        if (cart == null || cart.size() < 1) {
            return null;
        }
        for (CartItem2 c : cart) {
            if (c.getSku().equalsIgnoreCase(sku)) {
                return c;
            }
        }
        return null;
    }
}
