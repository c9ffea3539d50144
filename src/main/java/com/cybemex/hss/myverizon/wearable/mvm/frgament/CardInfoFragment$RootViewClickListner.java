/*
 * Single-method callback that CardInfoGridAdapter passes to each CardInfoFragment it builds.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

public abstract interface CardInfoFragment$RootViewClickListner
{
  public abstract void onRootViewClicked();
}
