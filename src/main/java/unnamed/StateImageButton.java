/*
 * ImageButton that keeps one StateImage per string state and shows the image of the current state.
 * Setting an image for any state re-applies the current state, so a change to the visible state's
 * image shows at once. setState ignores states that have no image, leaving the previous state and
 * image in place.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageButton;

import java.util.HashMap;

@SuppressLint("ViewConstructor")
public class StateImageButton extends ImageButton {
  /**
   * Initial state; it shows nothing until an image is registered under this name.
   */
  public final String STATE_UNKNOWN = "unknown";
  protected ButtonBounds mRect = null;
  private String mState;
  private HashMap<String, StateImage> mImages;

  public StateImageButton(Context context, ButtonBounds rect) {
    super(context);
    mState = STATE_UNKNOWN;
    mRect = rect;
    mImages = new HashMap<String, StateImage>();
  }

  public void setRect(ButtonBounds rect) {
    mRect = rect;
  }

  public void setResourceIdForState(String state, int resourceId) {
    // Reuses an existing StateImage so setResourceId clears its cached bitmap instead of creating
    // a new holder.
    StateImage image = mImages.get(state);
    if (image == null) {
      image = new StateImage(resourceId);
      mImages.put(state, image);
    } else {
      image.setResourceId(resourceId);
    }
    setState(mState);
  }

  public void setBitmapForState(String state, Bitmap bitmap) {
    StateImage image = mImages.get(state);
    if (image == null) {
      image = new StateImage(bitmap);
      mImages.put(state, image);
    } else {
      image.setBitmap(bitmap);
    }
    setState(mState);
  }

  public String getState() {
    return mState;
  }

  public void setState(String state) {
    StateImage image = mImages.get(state);
    // States without a registered image are ignored, so mState only moves to states that have an
    // image.
    if (image != null) {
      mState = state;
      setImageBitmap(image.getBitmap(getContext()));
    }
  }
}
