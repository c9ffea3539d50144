/*
 * Supplies the fragments for a wearable grid pager from a list of CardData given through
 * setAdapter: each list entry is one column, and the entry's header string decides which payment
 * fragment is built for it. getRowCount reports one row only while the entry at the column last
 * built by getFragment is non-null, so the order of getFragment calls steers the row count. Until
 * setAdapter is given a list, both counts are zero and getFragment returns null.
 */
package com.cybemex.hss.myverizon.wearable.mvm;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Context;
import android.support.wearable.view.FragmentGridPagerAdapter;
import android.util.Log;

import com.cybemex.hss.myverizon.wearable.mvm.frgament.BaseFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentFailureFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentInfoFragment;
import com.cybemex.hss.myverizon.wearable.mvm.frgament.PaymentMethodFragment;
import com.cybemex.hss.myverizon.wearable.mvm.model.CardData;

import java.util.ArrayList;

public class GridAdapter extends FragmentGridPagerAdapter {
    private static final String TAG = "GridAdapter";

    private Context mContext;
    /**
     * Position last passed to getFragment that got through the header switch; both start at 0, so
     * before any fragment is built getRowCount checks entry 0.
     */
    private int mCurrentRow;
    private int mCurrentColumn;
    private ArrayList<CardData> mCardDataCollection;

    // Constructor
    public GridAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }
    
    @Override
    public int getColumnCount(int row) {
        return (mCardDataCollection == null) ? 0 :mCardDataCollection.size();
    }

    @Override
    public int getRowCount() {
        // Example: a list of three entries with entry 1 null, after column 1 was built, gives 0
        // rows even though three columns are reported.
        return (mCardDataCollection != null && mCurrentColumn < mCardDataCollection.size()
                && mCardDataCollection.get(mCurrentColumn) != null) ? 1 : 0;
    }

    @Override
    public Fragment getFragment(int row, int column) {
        BaseFragment card = null;
        try {
            if (mCardDataCollection == null || mCardDataCollection.size() == 0) {
                return null;
            }
            MVMLog.d(TAG, "Row " + row + "Col " + column);
            
            CardData cardData = mCardDataCollection.get(column);
            if (cardData == null) {
                return null;
            }
            MVMLog.d(TAG, "Row count " + row + "Col Count " + column);
            // A header matching neither case leaves card null, so null is returned; a null header
            // throws NullPointerException in the string switch, which the catch below turns into a
            // null result.
            switch (cardData.getHeader()) {
                case "Card Data":
                    // An entry with no account collection still gets a page, showing the failure
                    // fragment built with "no_card".
                    if(cardData.getAccInfoCollection() == null){
                        card = PaymentFailureFragment.newInstance("no_card");
                    } else {
                        card = PaymentMethodFragment.newInstance(cardData);
                    }
                    break;
                case "Pay Bill":
                    card = PaymentInfoFragment.newInstance(cardData);
                    break;
                default:
                    break;
            }

            // Track current position
            mCurrentRow = row;
            mCurrentColumn = column;
        } catch (Exception e) {
            // Any failure while building is logged and yields no fragment, and the tracked
            // position keeps its earlier value.
            Log.e(TAG, "Failed to build fragment for row " + row + " col " + column, e);
            return null;
        }
        return card;
    }

    public void setAdapter(ArrayList<CardData> cardDataCollection) {
        this.mCardDataCollection = cardDataCollection;
    }
}
