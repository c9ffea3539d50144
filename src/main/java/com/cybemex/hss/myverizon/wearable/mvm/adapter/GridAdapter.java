/*
 * Builds a one-row grid pager of payment screens from a CardData list, with one column per entry.
 * The header of each entry picks the screen: "Card Data" gives the payment-method view, or a
 * no_card failure when no card is present, and "Pay Bill" gives the bill-info view. getFragment
 * records the last column it built, and getRowCount checks the entry at that column to decide
 * whether the single row exists.
 */
package com.cybemex.hss.myverizon.wearable.mvm.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.wearable.view.FragmentGridPagerAdapter;

import com.cybemex.hss.myverizon.wearable.mvm.MVMLog;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.BaseFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentFailureFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentInfoFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentMethodFragment;
import com.cybemex.hss.myverizon.wearable.mvm.model.CardData;

import java.util.ArrayList;

public class GridAdapter extends FragmentGridPagerAdapter
{
  private static final String TAG = "GridAdapter";
  private ArrayList<CardData> mCardDataCollection;
  private int mCurrentColumn;
  private int mCurrentRow;
  private Context mContext;

  public GridAdapter(Context context, FragmentManager fragmentManager)
  {
    super(fragmentManager);
    this.mContext = context;
  }

  @Override
  public int getColumnCount(int row)
  {
    return this.mCardDataCollection == null ? 0 : this.mCardDataCollection.size();
  }

  @Override
  public Fragment getFragment(int row, int column)
  {
    BaseFragment fragment;
    try
    {
      if ((this.mCardDataCollection != null) && (this.mCardDataCollection.size() != 0))
      {
        MVMLog.d("GridAdapter", "Row " + row + "Col " + column);
        // The column picks the entry and the row is ignored.
        CardData cardData = this.mCardDataCollection.get(column);
        if (cardData == null)
        {
          fragment = null;
        }
        else
        {
          MVMLog.d("GridAdapter", "Row count " + row + "Col Count " + column);
          // A null header makes the String switch throw; the catch below turns that into a null
          // fragment.
          switch (cardData.getHeader())
          {
          case "Card Data":
            if (!cardData.isCardPresent())
              fragment = PaymentFailureFragment.newInstance("no_card");
            else
              fragment = PaymentMethodFragment.newInstance(cardData);
            break;
          case "Pay Bill":
            fragment = PaymentInfoFragment.newInstance(cardData);
            break;
          default:
            fragment = null;
            break;
          }
          // The position is recorded for any non-null entry, even one whose header matched no
          // case.
          this.mCurrentRow = row;
          this.mCurrentColumn = column;
        }
      }
      else
      {
        fragment = null;
      }
    }
    catch (Exception exception)
    {
      fragment = null;
    }
    return fragment;
  }

  @Override
  public int getRowCount()
  {
    // mCurrentColumn starts at 0. For the list [null, x], entry 0 is null, so the count is 0, and
    // it stays 0 until a later column has been recorded.
    return (this.mCardDataCollection != null) && (this.mCurrentColumn < this.mCardDataCollection.size()) && (this.mCardDataCollection.get(this.mCurrentColumn) != null) ? 1 : 0;
  }

  /**
   * Stores the list as given; nothing here resets mCurrentColumn when the list changes.
   */
  public void setAdapter(ArrayList<CardData> cardDataCollection)
  {
    this.mCardDataCollection = cardDataCollection;
  }
}
