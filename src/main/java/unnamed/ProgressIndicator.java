/*
 * Holds a float progress value. setProgress stores a changed value, invalidates only in state 1
 * and calls notifyChanged; remove sets state 2.
 */
package unnamed;

public class ProgressIndicator
  extends StatefulNode
{
  float value = 0.0F;
  
  public ProgressIndicator() {}
  
  @Override
  public void reset()
  {
    super.reset();
    value = 0.0F;
  }
  
  public void setProgress(int ds)
  {
    if ((state == 0) || (value != ds))
    {
      value = ds;
      if (state == 1) {
        invalidate();
      }
      notifyChanged();
    }
  }
  
  public void remove()
  {
    state = 2;
  }
}
