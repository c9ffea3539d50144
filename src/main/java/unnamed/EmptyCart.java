/*
 * A BaseModule2 that carries one extra message string for the empty-cart module.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class EmptyCart extends BaseModule2 {

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }
}
