/*
 * A TextureView whose measured height always equals the width taken from its measure spec, giving
 * a square drawing surface.
 */
package com.cybemex.mobilefirst.inStore.views.fragments;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class BoxTextureView extends TextureView
{
  public BoxTextureView(Context context)
  {
    super(context);
  }
  
  public BoxTextureView(Context context, AttributeSet attributeSet)
  {
    super(context, attributeSet);
  }
  
  public BoxTextureView(Context context, AttributeSet attributeSet, int defStyleAttr)
  {
    super(context, attributeSet, defStyleAttr);
  }
  
  public BoxTextureView(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes)
  {
    super(context, attributeSet, defStyleAttr, defStyleRes);
  }
  
  // Keeps the view square, sized by the available width
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    // super.onMeasure still runs so the base view does its own measuring, and its result is then
    // overwritten; for example, a width spec of 600 px yields 600 x 600 whatever the height spec
    // says.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int size = View.MeasureSpec.getSize(widthMeasureSpec);
    setMeasuredDimension(size, size);
  }
}
