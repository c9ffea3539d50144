/*
 * UserNotification chosen for popup-positioned notifications; displaying one does nothing at all.
 */
package unnamed;

import com.cybemex.mobilefirst.commonviews.models.UserNotification;
import com.cybemex.mobilefirst.core.models.Notification;

public class PopupUserNotification implements UserNotification {
    @Override
    public void display(Notification notification) {
        //do nothing
    }
}
