/*
 * Base wearable activity that sets its content view, as soon as it is created, to the layout a
 * subclass returns from getLayoutResource.
 */
package com.cybemex.hss.myverizon.wearable.mvm.activity;

import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;

public abstract class BaseActivity extends WearableActivity
{
  protected abstract int getLayoutResource();

  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(getLayoutResource());
  }
}
