/*
 * Shows the fragment_payment_disconnected layout and reports TAG from toString; it has no other
 * behaviour.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import com.cybemex.hss.myverizontabletlte.R;

public class PhoneDisconnectedFragment extends BaseFragment {
    public static String TAG = "PhoneDisconnectedFragment";

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_payment_disconnected;
    }

    @Override
    public String toString() {
        return TAG;
    }

}
