/*
 * Wraps a business error so it can be shown as a user notification. The constructor captures the
 * error, event bus, analytics reporter, presenter and context, and display passes all but the
 * context to a new ErrorNotificationCommand, which shows a top notification in that context.
 */
package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.commonviews.models.UserNotification;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.Notification;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;

public class BusinessErrorNotification implements UserNotification {

  private AnalyticsReporter analyticsUtil;
  private Context context;
  private String notificationType;
  private BusinessError businessError;
  private EventBus2 eventBus;
  private BasePresenter basePresenter;

  public BusinessErrorNotification(Context context, EventBus2 eventBus, String notificationType, BusinessError businessError, AnalyticsReporter analyticsUtil,

      BasePresenter basePresenter) {
    this.context = context;
    this.eventBus = eventBus;
    this.notificationType = notificationType;
    this.businessError = businessError;
    this.analyticsUtil = analyticsUtil;
    this.basePresenter = basePresenter;
  }

  @Override
  public void display(Notification notification) {
    // A new command is built on every call, so repeated displays share no command state, and the
    // Notification argument is never read.
    new ErrorNotificationCommand(businessError, analyticsUtil, eventBus, basePresenter).showTopNotification(context);
  }
}
