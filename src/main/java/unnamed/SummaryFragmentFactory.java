/*
 * Inherits every page-building method, supplying only the converters' context.
 */
package unnamed;

import android.content.Context;

public class SummaryFragmentFactory extends FragmentModelFactory {


    public SummaryFragmentFactory(Context ctx) {
        super(ctx);
    }
}
