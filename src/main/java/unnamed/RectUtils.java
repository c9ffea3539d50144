/*
 * RectF helpers that find a rectangle's centre, build a rectangle of a given size on that centre,
 * or move a rectangle so its centre sits on a point.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.RectF;

public class RectUtils 
{
	public static PointF centerOf(RectF rect) {
  	return new PointF((rect.right+rect.left)/2.0f, (rect.bottom+rect.top)/2.0f);
  }
	
	/**
	 * width and height are full sizes, halved around the centre; e.g. a rect spanning 0 to 100
	 * with width 20 gives 40 to 60.
	 */
	public static RectF centeredRect(RectF rect, float width, float height) {
    float w = width * 0.5f;
    float h = height * 0.5f;
    PointF center = centerOf(rect);
    return new RectF(center.x - w, center.y - h, center.x + w, center.y + h);
  }
	
	public static RectF rectAtCenter(RectF rect, PointF center) {
    float w = (rect.right - rect.left) / 2.0f;
    float h = (rect.bottom - rect.top) / 2.0f;
    return new RectF(center.x - w, center.y - h, center.x + w, center.y + h);
  }
}
