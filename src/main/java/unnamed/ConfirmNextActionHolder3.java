/*
 * Holds a single ConfirmNextActionResponse in a final field that is set once, at construction.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.ConfirmNextActionResponse;

public class ConfirmNextActionHolder3 {

    private final ConfirmNextActionResponse confirmNextActionResponse;

    public ConfirmNextActionHolder3(ConfirmNextActionResponse confirmNextActionResponse) {
        this.confirmNextActionResponse = confirmNextActionResponse;
    }
}
