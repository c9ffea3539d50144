/*
 * Shows the fragment_success layout. newInstance returns a new fragment without storing the
 * CardData it receives.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import com.cybemex.hss.myverizon.wearable.mvm.model.CardData;
import com.cybemex.hss.myverizontabletlte.R;

public class SuccessFrgamnet extends BaseFragment {


    public static SuccessFrgamnet newInstance(CardData cardData) {
        return new SuccessFrgamnet();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_success;
    }


}
