/*
 * Shows the current bill balance from one CardData entry. A numeric balance shows the dollar sign
 * and the amount, coloured from the message info, plus optional status and past-due texts. It then
 * shows the due-date block when payment is required and the pay-on-phone area when it is not. Null
 * card data or a non-numeric balance shows paid-in-full with the pay-on-phone area. The
 * pay-on-phone area gets a PayBillOnPhoneInfoListener whether or not it is visible.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.wearable.DataMap;
import com.cybemex.hss.myverizon.wearable.mvm.model.CardData;
import com.cybemex.hss.myverizontabletlte.R;

public class PaymentInfoFragment extends BaseFragment
{
  private static final String TAG = "BillInfoFragment";
  /**
   * Set only through newInstance; it may be null, which selects the paid-in-full branch.
   */
  private CardData mCardData;

  public static PaymentInfoFragment newInstance(CardData cardData)
  {
    PaymentInfoFragment fragment = new PaymentInfoFragment();
    fragment.mCardData = cardData;
    return fragment;
  }

  @Override
  public int getLayoutResource()
  {
    return R.layout.fragment_bill_info;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    TextView balanceValueText = (TextView)view.findViewById(R.id.current_balance_value);
    TextView balanceText = (TextView)view.findViewById(R.id.current_balance);
    TextView pastDueText = (TextView)view.findViewById(R.id.pastdue_message);
    TextView dollarSignText = (TextView)view.findViewById(R.id.dollar_sign);
    TextView messageText = (TextView)view.findViewById(R.id.message_text);
    View payBillOnPhoneLayout = view.findViewById(R.id.pay_bill_on_phone_layout);
    // The message line is the same in both branches.
    messageText.setText(Html.fromHtml(getString(R.string.open_mvm_bill_on_phone)));
    // This branch needs non-null getBalanceInfo and getMessageInfo; either one being null throws
    // here.
    if ((this.mCardData != null) && (this.mCardData.isBalanceisNumeric()))
    {
      view.findViewById(R.id.dollar_sign).setVisibility(View.VISIBLE);
      balanceValueText.setText(this.mCardData.getBalanceInfo().getCurrentBalance());
      // One colour from the message info tints the amount, its label and the dollar sign.
      int color = this.mCardData.getMessageInfo().getColor();
      balanceValueText.setTextColor(color);
      balanceText.setTextColor(color);
      // An empty status keeps the layout's default label text.
      if (!TextUtils.isEmpty(this.mCardData.getMessageInfo().getStatus()))
        balanceText.setText(this.mCardData.getMessageInfo().getStatus());
      // The past-due line stays hidden unless a due message is present.
      if (!TextUtils.isEmpty(this.mCardData.getMessageInfo().getDueMessage()))
      {
        pastDueText.setText(this.mCardData.getMessageInfo().getDueMessage());
        pastDueText.setVisibility(View.VISIBLE);
      }
      dollarSignText.setTextColor(color);
      // A required payment shows the due date and leaves the pay-on-phone area hidden; otherwise
      // only that area appears.
      if (this.mCardData.isPaymentRequired())
      {
        view.findViewById(R.id.due_info_layout).setVisibility(View.VISIBLE);
        ((TextView)view.findViewById(R.id.due_date_value)).setText(this.mCardData.getBalanceInfo().getPaymentDueDate());
      }
      else
      {
        payBillOnPhoneLayout.setVisibility(View.VISIBLE);
      }
    }
    else
    {
      // Reached for null card data or a non-numeric balance, and shows the paid_in_full string in
      // place of an amount.
      balanceValueText.setText(getString(R.string.paid_in_full));
      payBillOnPhoneLayout.setVisibility(View.VISIBLE);
    }
    // The listener is attached even when the area stays hidden in the due-date case.
    payBillOnPhoneLayout.setOnClickListener(new PayBillOnPhoneInfoListener(this));
    return view;
  }

  @Override
  public void recordPageViewEvent(String pageName, DataMap data, boolean isAction)
  {
    // Forces toString as the page name and drops the caller's pageName, while keeping data and
    // isAction.
    super.recordPageViewEvent(toString(), data, isAction);
  }

  @Override
  public String toString()
  {
    // The name is "BillInfoFragment" when balance info exists; null card data or null balance info
    // gives "PaymentSuccessView".
    return (this.mCardData != null) && (this.mCardData.getBalanceInfo() != null) ? "BillInfoFragment" : "PaymentSuccessView";
  }
}
