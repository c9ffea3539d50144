/*
 * Accepts either callback records or interactive request records through two handle overloads.
 */
package unnamed;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

public interface RequestHandler {

    public void handle(CallbackRecord record);

    public void handle(InteractiveRequestRecord record);
}
