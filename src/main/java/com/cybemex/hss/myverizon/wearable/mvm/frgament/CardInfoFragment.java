/*
 * Shows one payment account's name and four-digit field and makes the whole view clickable. The
 * account and the click callback are set only through newInstance, not through fragment arguments.
 * An empty recordPageViewEvent override turns off page-view logging, so the call in
 * BaseFragment.onStart does nothing here.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.wearable.DataMap;
import com.cybemex.hss.myverizon.wearable.mvm.model.ExistingPmtAcctInfoList;
import com.cybemex.hss.myverizontabletlte.R;

public class CardInfoFragment extends BaseFragment
{
  public static String TAG = "CardInfoFragment";
  private ExistingPmtAcctInfoList mExistingAccountInfo;
  CardInfoFragment$RootViewClickListner mShowConfirmationView;

  /**
   * Either value may be null and is stored as given.
   */
  public static CardInfoFragment newInstance(ExistingPmtAcctInfoList existingAccountInfo, CardInfoFragment$RootViewClickListner rootViewClickListner)
  {
    CardInfoFragment fragment = new CardInfoFragment();
    fragment.mExistingAccountInfo = existingAccountInfo;
    fragment.mShowConfirmationView = rootViewClickListner;
    return fragment;
  }

  @Override
  public int getLayoutResource()
  {
    return R.layout.fragment_card_info;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // A fragment the framework recreates has no account (it is set only by newInstance) and
    // stays empty.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    if (this.mExistingAccountInfo == null)
      return view;
    ((TextView)view.findViewById(R.id.payment_method_bank)).setText(this.mExistingAccountInfo.getAccountName());
    ((TextView)view.findViewById(R.id.payment_method_4digit_num)).setText(this.mExistingAccountInfo.getFourDigit());
    // The click handler is attached only when an account is present, so an empty view ignores
    // taps.
    view.setOnClickListener(new RootViewClickHandler(this));
    return view;
  }

  /**
   * BaseFragment.onStart still calls this method, but nothing is logged for account cards.
   */
  @Override
  public void recordPageViewEvent(String pageName, DataMap data, boolean isAction)
  {
  }
}
