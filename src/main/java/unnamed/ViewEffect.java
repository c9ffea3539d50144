/*
 * Single-method contract for applying a visual effect to a view group with a Context.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface ViewEffect {

    public void apply(Context context, ViewGroup view);

}
