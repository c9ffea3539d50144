/*
 * Fragment factory that only stores the given Context.
 */
package unnamed;

import android.content.Context;

public class BlankPageFragment extends FragmentModelFactory {

    public BlankPageFragment(Context mContext){
        this.mContext = mContext;
    }
}
