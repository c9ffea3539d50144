/*
 * A fragment that owns a request handler, passes its saved-instance bundle to that handler on
 * create and on save, and exposes its activity, context and stored fragments through FragmentHost.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public final class AuthFragment extends Fragment implements FragmentHost {

    /**
     * The handler is built with this fragment as its host, before onCreate restores state into it.
     */
    private RequestStateHandler handler = new RequestStateHandler(this);

    private WeakReference<Context> contextRef;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The context is held weakly, so getHostContext returns null once that context has been
        // collected.
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.handler.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        this.handler.saveState(bundle);

        super.onSaveInstanceState(bundle);
    }

    @Override
    public RequestHandler getRequestHandler() {
        return this.handler;
    }

    @Override
    public Object getHostActivity() {
        return getActivity();
    }

    @Override
    public Object restoreWrappedFragment(final Bundle state) {
        // Gets the fragment the fragment manager stored in this bundle under the "wrappedFragment"
        // key.
        return getFragmentManager().getFragment(state, "wrappedFragment");
    }

    @Override
    public Object getHostContext() {
        return this.contextRef.get();
    }
}
