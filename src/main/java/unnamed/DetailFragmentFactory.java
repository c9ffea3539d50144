/*
 * Context-only subclass; all page building comes from FragmentModelFactory.
 */
package unnamed;

import android.content.Context;

public class DetailFragmentFactory extends FragmentModelFactory {

    public DetailFragmentFactory(Context ctx) {
        super(ctx);
    }
}
