/*
 * Supplies only the fragment_payment_processing layout id through getLayoutResource and adds no
 * behaviour of its own.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import com.cybemex.hss.myverizontabletlte.R;

public class PaymentProcessingFragment extends BaseFragment {

    public PaymentProcessingFragment() {
    }


    @Override
    public int getLayoutResource() {
        return R.layout.fragment_payment_processing;
    }
}
