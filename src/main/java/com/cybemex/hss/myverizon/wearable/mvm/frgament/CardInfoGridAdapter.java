/*
 * Supplies a wearable grid pager with one CardInfoFragment per account in the list: the rows
 * follow the list size and each row has exactly one column. Every fragment receives the listener
 * given to the constructor. The list set by setAdapter is read on every call, and nothing is shown
 * until a list is set.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.wearable.view.FragmentGridPagerAdapter;

import com.cybemex.hss.myverizon.wearable.mvm.MVMLog;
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
    // One column per row once any list is set; 0 while the list is null.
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
        // Only the row selects an account; the column is not used to pick one.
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
      // Exceptions, such as a row outside the list, give a null fragment rather than a crash.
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
   * Keeps a reference to the caller's list, so edits to it affect the pager's counts.
   */
  public void setAdapter(List<ExistingPmtAcctInfoList> accInfoCollection)
  {
    this.mAccInfoCollection = accInfoCollection;
  }
}
