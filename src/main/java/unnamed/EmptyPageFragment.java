/*
 * Fragment factory that only keeps the given Context.
 */
package unnamed;

import android.content.Context;

public class EmptyPageFragment extends FragmentModelFactory{

    public EmptyPageFragment(Context mContext) {
        this.mContext = mContext;
    }
}
