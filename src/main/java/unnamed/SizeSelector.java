/*
 * Base for camera size choosers: selectSize guards against a null or empty list, passes the
 * display size to the subclass's selectIndex and returns the chosen entry.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public abstract class SizeSelector {
  public Size2 selectSize(Context context, List<Size2> sizes) {
	// A 0x0 size is returned when no sizes are given or the index is negative.
	Size2 selectedSize = new Size2(0, 0);
	if (sizes == null || sizes.size() == 0)
		return selectedSize;
	
	int sizeIndex = selectIndex(sizes, DisplayUtils.getDisplaySize(context).x, DisplayUtils.getDisplaySize(context).y);
	if (sizeIndex >= 0)
		selectedSize = sizes.get(sizeIndex);
	
	return selectedSize;
  }

  public abstract int selectIndex(List<Size2> sizes, int displayWidth, int displayHeight);

  public static final class Size2 {
    public final int width;
    public final int height;
    
    public Size2(int width, int height) {
      this.width = width;
      this.height = height;
    }
  }
}
