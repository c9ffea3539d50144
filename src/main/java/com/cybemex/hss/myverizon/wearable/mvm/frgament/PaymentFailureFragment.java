/*
 * Shows one of three failure screens chosen by a type string: no_card, no_mdn or payment_failed.
 * newInstance stores the type, and onCreateView picks the colours, texts and icon for it. The same
 * type decides the analytics name and payload. The pay-bill-on-phone area gets a
 * PayBillOnPhoneFailureListener for every type. toString serves both as the logged page name and
 * as the key PaymentActivity uses to decide whether a shown screen can be refreshed instead of
 * replaced.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.wearable.DataMap;
import com.cybemex.hss.myverizontabletlte.R;

public class PaymentFailureFragment extends BaseFragment
{
  public static final String NO_CARDS = "no_card";
  public static final String NO_MDN = "no_mdn";
  public static final String PAYMENT_FAILED = "payment_failed";
  private static final String TAG = "PaymentFailureFragment";
  /**
   * Set only by newInstance and must not be null: the switch in onCreateView and the equals calls
   * in recordPageViewEvent and toString would throw.
   */
  String mType;

  public static PaymentFailureFragment newInstance(String type)
  {
    PaymentFailureFragment fragment = new PaymentFailureFragment();
    fragment.mType = type;
    return fragment;
  }

  @Override
  public int getLayoutResource()
  {
    return R.layout.fragment_payment_failure;
  }

  @Override
  @TargetApi(11)
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    TextView resultText = (TextView)view.findViewById(R.id.result_text);
    TextView messageText = (TextView)view.findViewById(R.id.message_text);
    view.findViewById(R.id.pay_bill_on_phone_layout).setOnClickListener(new PayBillOnPhoneFailureListener(this));
    // Any other type hits the default case and keeps the layout's own texts, colours and icon.
    switch (this.mType)
    {
    case "no_card":
      resultText.setTextColor(getResources().getColor(R.color.mvm_green));
      resultText.setText(Html.fromHtml(getString(R.string.no_card_message)));
      messageText.setText(Html.fromHtml(getString(R.string.pay_bill_on_phone)));
      break;
    case "no_mdn":
      resultText.setTextColor(getResources().getColor(R.color.mvm_green));
      resultText.setText(Html.fromHtml(getString(R.string.no_mdn_message)));
      messageText.setText(Html.fromHtml(getString(R.string.open_mvm_bill_on_phone)));
      // Only no_mdn greys out the pay-on-phone area; its click listener stays attached.
      view.findViewById(R.id.pay_bill_on_phone_layout).setBackgroundColor(getResources().getColor(R.color.dm_wearable_light_grey));
      break;
    case "payment_failed":
    {
      resultText.setTextColor(getResources().getColor(R.color.mvm_red));
      resultText.setText(getString(R.string.payment_failed_message));
      messageText.setText(Html.fromHtml(getString(R.string.pay_bill_on_phone)));
      ImageView resultIcon = (ImageView)view.findViewById(R.id.result_icon);
      resultIcon.setImageDrawable(getResources().getDrawable(R.drawable.payment_failed));
      // The icon is shown only for payment_failed.
      resultIcon.setVisibility(View.VISIBLE);
      break;
    }
    default:
      break;
    }
    return view;
  }

  @Override
  public void recordPageViewEvent(String pageName, DataMap data, boolean isAction)
  {
    DataMap typeData = null;
    // no_card logs no payload; other types attach TYPE set to the type, so payment_failed logs
    // TYPE=payment_failed.
    if (!this.mType.equals("no_card"))
    {
      typeData = new DataMap();
      typeData.putString("TYPE", this.mType);
    }
    // Always logs toString() as a non-action, ignoring the caller's pageName, data and isAction.
    super.recordPageViewEvent(toString(), typeData, false);
  }

  @Override
  public String toString()
  {
    // no_card gives "No Payment Account View"; no_mdn and payment_failed both give
    // "PaymentFailureFragment", so PaymentActivity's toString comparison treats those two as the
    // same screen.
    return this.mType.equals("no_card") ? "No Payment Account View" : "PaymentFailureFragment";
  }
}
