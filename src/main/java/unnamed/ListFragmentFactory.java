/*
 * Passes its context to FragmentModelFactory and uses its page-building methods unchanged.
 */
package unnamed;

import android.content.Context;

public class ListFragmentFactory extends FragmentModelFactory {

    public ListFragmentFactory(Context ctx) {
        super(ctx);
    }
}
