/*
 * Fragment that only inflates fragment_payment_confirmation and keeps every other BaseFragment
 * behaviour, including page-view logging.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import com.cybemex.hss.myverizontabletlte.R;

public class PaymentConfirmationFragment extends BaseFragment
{
  @Override
  public int getLayoutResource()
  {
    return R.layout.fragment_payment_confirmation;
  }
}
