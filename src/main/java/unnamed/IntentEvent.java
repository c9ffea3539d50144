/*
 * Pairs an Intent with a mutable handled flag. The flag starts false until a receiver calls
 * setHandled(true).
 */
package unnamed;

import android.content.Intent;

public final class IntentEvent {
  private final Intent intent;
  private  boolean handled;

  public IntentEvent(Intent intent) {
    this.intent = intent;
  }

  public Intent getIntent() {
    return intent;
  }

  public void setHandled(boolean handled) {
    this.handled = handled;
  }

  public boolean isHandled() {
    return handled;
  }
}
