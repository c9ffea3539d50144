/*
 * A loyalty tab with an empty second base argument that always reports itself as not selectable.
 */
package com.cybemex.mobilefirst.loyalty.models;

public class WhiteTab
  extends LoyaltyTab
{
  public WhiteTab(String title, String pageType)
  {
    super(title, "", pageType);
  }

  @Override
  public boolean isSelectable()
  {
    return false;
  }
}
