/*
 * Feeds a wearable grid pager one CardInfoFragment per payment account: each account is a row and
 * each row has a single column. The click listener given to the constructor is passed to every
 * fragment it builds. setAdapter swaps the list, and the counts and fragments are read from
 * whichever list is currently set.
 */
package com.cybemex.hss.myverizon.wearable.mvm.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.wearable.view.FragmentGridPagerAdapter;

import com.cybemex.hss.myverizon.wearable.mvm.MVMLog;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.CardInfoFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.CardInfoFragment$RootViewClickListner;
import com.cybemex.hss.myverizon.wearable.mvm.model.ExistingPmtAcctInfoList;

import java.util.List;

public class CardInfoGridAdapter extends FragmentGridPagerAdapter
{
  private static final String TAG = "CardInfoGridAdapter";
  private List<ExistingPmtAcctInfoList> mAccInfoCollection;
  private int mCurrentColumn;
  private int mCurrentRow;
  private Context mContext;
  private CardInfoFragment$RootViewClickListner mShowConfirmationView;

  public CardInfoGridAdapter(Context context, FragmentManager fragmentManager, CardInfoFragment$RootViewClickListner rootViewClickListner)
  {
    super(fragmentManager);
    this.mContext = context;
    this.mShowConfirmationView = rootViewClickListner;
  }

  @Override
  public int getColumnCount(int row)
  {
    // A null list gives 0 columns; otherwise every row has 1 column, and an empty list gives 0
    // rows.
    return this.mAccInfoCollection == null ? 0 : 1;
  }

  @Override
  public Fragment getFragment(int row, int column)
  {
    CardInfoFragment fragment;
    try
    {
      if ((this.mAccInfoCollection != null) && (this.mAccInfoCollection.size() != 0))
      {
        MVMLog.d("CardInfoGridAdapter", "Row count " + row + "Col Count " + column);
        // The row picks the account and the column is ignored.
        fragment = CardInfoFragment.newInstance(this.mAccInfoCollection.get(row), this.mShowConfirmationView);
        this.mCurrentRow = row;
        this.mCurrentColumn = column;
      }
      else
      {
        fragment = null;
      }
    }
    catch (Exception exception)
    {
      // Any failure, such as a row past the end of the list, yields null instead of throwing.
      fragment = null;
    }
    return fragment;
  }

  @Override
  public int getRowCount()
  {
    return this.mAccInfoCollection == null ? 0 : this.mAccInfoCollection.size();
  }

  /**
   * Stores the list as given, so later changes to it show up in getRowCount and getFragment.
   */
  public void setAdapter(List<ExistingPmtAcctInfoList> accInfoCollection)
  {
    this.mAccInfoCollection = accInfoCollection;
  }
}
