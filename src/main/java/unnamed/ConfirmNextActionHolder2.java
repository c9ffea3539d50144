/*
 * Wraps a single ConfirmNextActionResponse given to the constructor; the final field keeps that
 * reference, and the getter returns it unchanged, including null.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.ConfirmNextActionResponse;

public class ConfirmNextActionHolder2 {

    private final ConfirmNextActionResponse confirmNextActionResponse;

    public ConfirmNextActionHolder2(ConfirmNextActionResponse confirmNextActionResponse) {
        this.confirmNextActionResponse = confirmNextActionResponse;
    }

    public ConfirmNextActionResponse getConfirmNextActionResponse() {
        return confirmNextActionResponse;
    }
}
