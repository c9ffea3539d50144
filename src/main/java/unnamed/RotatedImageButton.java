/*
 * A StateImageButton drawn turned by a fixed angle, with measured width and height swapped
 * whenever the angle is not zero.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;

@SuppressLint("ViewConstructor")
public class RotatedImageButton extends StateImageButton
{
  private int mRotation = 0;

  public RotatedImageButton(Context context, ButtonBounds rect, int rotation)
  {
    super(context, rect);
    mRotation = rotation;
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int measuredWidth = getMeasuredWidth();
    int measuredHeight = getMeasuredHeight();
    // The swap happens for any non-zero angle, matching quarter turns.
    if (mRotation != 0)
      setMeasuredDimension(measuredHeight, measuredWidth);
  }

  @Override
  public void draw(Canvas canvas)
  {
    if (mRotation != 0)
    {
      canvas.save();
      // Shifting down by the view's width before rotating about the top-left corner brings a
      // 270-degree turn, which would otherwise land above the view, back inside it.
      canvas.translate(0, getWidth());
      canvas.rotate(mRotation, 0, 0);
    }

    super.draw(canvas);

    if (mRotation != 0)
    {
      // Pairs with the save above so drawing after this view is not rotated.
      canvas.restore();
    }
  }
}
