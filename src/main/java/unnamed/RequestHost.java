/*
 * Describes a host that reports whether it is active, supplies its handler, state and context, and
 * accepts an interactive request.
 */
package unnamed;

import android.content.Context;

import com.amazon.identity.auth.device.interactive.InteractiveRequestRecord;

public interface RequestHost {
    
    public boolean isActive();

    public RequestHandler getHandler();

    public Object getState();

    public void setRequest(InteractiveRequestRecord interactiveRequestRecord);

    public Context getContext();
}
