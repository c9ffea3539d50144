/*
 * Exposes a host's request handler, activity, context and saved fragments as plain objects.
 */
package unnamed;

import android.os.Bundle;

interface FragmentHost {

    public static final String FRAGMENT_TAG = RequestHandler.class.getName() + ".tag";

    public RequestHandler getRequestHandler();

    public Object getHostActivity();

    public Object restoreWrappedFragment(Bundle state);

    public Object getHostContext();
}
