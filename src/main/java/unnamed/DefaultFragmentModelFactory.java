/*
 * Adds nothing to FragmentModelFactory; it only passes its context upward.
 */
package unnamed;

import android.content.Context;

public class DefaultFragmentModelFactory extends FragmentModelFactory {


    public DefaultFragmentModelFactory(Context ctx) {
        super(ctx);
    }
}
