/*
 * Base for the payment fragments: it inflates the layout named by getLayoutResource and logs a
 * page view each time the fragment starts. Subclasses override recordPageViewEvent to rename or
 * suppress that event, and refresh, empty here, to update in place.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.wearable.DataMap;
import com.cybemex.hss.myverizon.wearable.AnalyticsHelper;

@TargetApi(11)
public abstract class BaseFragment extends Fragment
{
  public abstract int getLayoutResource();

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    return inflater.inflate(getLayoutResource(), null);
  }

  @Override
  public void onStart()
  {
    super.onStart();
    recordPageViewEvent(null, null, false);
  }

  public void recordPageViewEvent(String pageName, DataMap data, boolean isAction)
  {
    // A null or empty pageName falls back to toString(), so an override of toString sets the
    // logged name; every event is logged under "DataMeter".
    AnalyticsHelper.getInstance(getActivity()).logActivity(TextUtils.isEmpty(pageName) ? toString() : pageName, data, "DataMeter", isAction);
  }

  public void refresh()
  {
  }
}
