/*
 * A UserNotification whose display does nothing, for cases that need a notification but no visible
 * output.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.models.UserNotification;
import com.cybemex.mobilefirst.core.models.Notification;

public class EmptyUserNotification implements UserNotification {

  @Override
  public void display(Notification notification) {
  }
}
