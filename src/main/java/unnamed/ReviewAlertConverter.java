/*
 * Converts a review-prompt JSON payload into a ReviewAlertModel. It deserializes a ReviewPrompt
 * and copies its title, message and counts onto the model. It builds two "cancel" actions for the
 * decline and remind-later buttons, plus an OpenURLAction for the review button. That action's URL
 * is chosen by resolveAppStoreUrl from the running app's package name.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.ubiquitous.models.ReviewAlertModel;

public class ReviewAlertConverter
  implements Converter
{
  /**
   * Looks up this app's own PackageInfo. If the lookup fails, or the package name is not the one
   * checked here (compared ignoring case), it returns the prompt's appURL. For that one package it
   * returns a fixed store URL instead.
   */
  private String resolveAppStoreUrl(ReviewPrompt reviewPrompt)
  {
    PackageInfo packageInfo;
    try
    {
      packageInfo = MobileFirstApplication.getAppContext().getPackageManager().getPackageInfo(MobileFirstApplication.getAppContext().getPackageName(), 0);
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
      packageInfo = null;
    }
    if (packageInfo == null) {
      return reviewPrompt.getAppURL();
    }
    if ("com.cybemex.hss.myverizonged".equalsIgnoreCase(packageInfo.packageName)) {
      return "https://play.google.com/store/apps/details?id=com.cybemex.hss.myverizonged";
    }
    return reviewPrompt.getAppURL();
  }
  
  @Override
  public BaseResponse convert(String json)
  {
    return parseReviewAlert(json);
  }
  
  public ReviewAlertModel parseReviewAlert(String json)
  {
    ReviewPrompt reviewPrompt = JsonHelper.deserializeObject(ReviewPrompt.class, json);
    return buildReviewAlertModel(reviewPrompt);
  }
  
  private ReviewAlertModel buildReviewAlertModel(ReviewPrompt reviewPrompt)
  {
    ReviewAlertModel reviewAlertModel = new ReviewAlertModel(reviewPrompt.getPageType(), reviewPrompt.getReviewTitle());
    // Prompt fields land under different names: the remind count becomes the priority, and the
    // wait time becomes the alert count.
    reviewAlertModel.setPriority(reviewPrompt.getRemindReviewCount());
    reviewAlertModel.setAlertTitle(reviewPrompt.getReviewTitle());
    // Only the string "true", in any case, makes the alert dismissible; null or any other text
    // gives false.
    boolean remindLater = "true".equalsIgnoreCase(reviewPrompt.getRemindReviewLater());
    reviewAlertModel.setDismissible(remindLater);
    reviewAlertModel.setAlertCount(reviewPrompt.getTimeToWaitForReview());
    reviewAlertModel.setAlertMessage(reviewPrompt.getReviewMessage());
    // The primary and secondary actions are both "cancel" actions that differ only in their
    // labels; the review button is carried by the dismiss action.
    reviewAlertModel.setPrimaryAction(new Action("cancel", "", reviewPrompt.getNoThanksBtn(), "", ""));
    reviewAlertModel.setSecondaryAction(new Action("cancel", "", reviewPrompt.getRemindMeLaterBtn(), "", ""));
    reviewAlertModel.setDismissAction(new OpenURLAction("", reviewPrompt.getReviewAppBtn(), "", "", resolveAppStoreUrl(reviewPrompt)));
    return reviewAlertModel;
  }
}
