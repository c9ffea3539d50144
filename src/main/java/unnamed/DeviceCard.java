/*
 * Carries one device card's display data as read by Gson, mostly plain strings for labels,
 * colours, image links and messages around a progress bar, plus the link buttons under "Links" and
 * three flags. Nothing is parsed or computed here: percentages stay strings and each getter hands
 * back the stored value as is. The constructor sets the progress bar to shown before Gson fills
 * the fields, so the bar stays visible unless the JSON turns it off. Equality and hashing look at
 * only two fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;

public class DeviceCard extends BasePage4
{
	  /**
	   * Has no getter in this class; it is read only by hashCode and equals.
	   */
	  @SerializedName("imagePath")
	  private String imagePath;
	  @SerializedName("deviceNickName")
	  private String deviceNickName;
	  @SerializedName("disclaimerText")
	  private String disclaimerText;
	  @SerializedName("imageURL")
	  private String imageURL;
	  @SerializedName("deviceName")
	  private String deviceName;
	  @SerializedName("progressBarLeftLabel")
	  private String progressBarLeftLabel;
	  @SerializedName("progressBarMiddleLabel")
	  private String progressBarMiddleLabel;
	  @SerializedName("progressBarRightLabel")
	  private String progressBarRightLabel;
	  /**
	   * Held as text, not a number; no range check or parsing happens here, so a value such as
	   * "45" or "45%" passes through unchanged.
	   */
	  @SerializedName("paidPercentage")
	  private String paidPercentage;
	  @SerializedName("upgradePercentage")
	  private String upgradePercentage;
	  @SerializedName("dvsMessage")
	  private String dvsMessage;
	  @SerializedName("buyoutMessage")
	  private String buyoutMessage;
	  @SerializedName("buyoutSubMessage")
	  private String buyoutSubMessage;
	  @SerializedName("militaryLineMessage")
	  private String militaryLineMessage;
	  @SerializedName("militaryLineImageURL")
	  private String militaryLineImageURL;
	  @SerializedName("dvsTitleMessage")
	  private String dvsTitleMessage;
	  @SerializedName("dvsSubtitleMessage")
	  private String dvsSubtitleMessage;
	  @SerializedName("progressBarTopLeftTitleLabel")
	  private String progressBarTopLeftTitleLabel;
	  /**
	   * Gson fills this field from either "progressBarRightTitleLabel" or
	   * "progressBarTopRightTitleLabel", so payloads using either key land in the same getter.
	   */
	  @SerializedName(value = "progressBarRightTitleLabel", alternate = "progressBarTopRightTitleLabel")
	  private String progressBarTopRightTitleLabel;
	  @SerializedName("progressBarTopLeftSubtitleLabel")
	  private String progressBarTopLeftSubtitleLabel;
	  @SerializedName("progressBarTopRightSubtitleLabel")
	  private String progressBarTopRightSubtitleLabel;
	  /**
	   * A nested object rather than a string; it is one of the two values that decide equality.
	   */
	  @SerializedName("progressBar")
	  private ProgressIndicator2 progressBar;
	  @SerializedName("deviceStatusColor")
	  private String deviceStatusColor;
	  @SerializedName("progressBarFillColor")
	  private String progressBarFillColor;
	    
	  @SerializedName("progressBarDownLeftTitleLabel")
	  private String progressBarDownLeftTitleLabel;
	  @SerializedName("progressBarDownLeftSubtitleLabel")
	  private String progressBarDownLeftSubtitleLabel;
	  @SerializedName("progressBarDownCenterTitleLabel")
	  private String progressBarDownCenterTitleLabel;
	  @SerializedName("progressBarDownCenterSubtitleLabel")
	  private String progressBarDownCenterSubtitleLabel;
	  @SerializedName("progressBarDownRightTitleLabel")
	  private String progressBarDownRightTitleLabel;
	  @SerializedName("progressBarDownRightSubtitleLabel")
	  private String progressBarDownRightSubtitleLabel;
	  @SerializedName("deviceLine")
	  private String deviceLine;
	  /**
	   * Null when the JSON has no "Links" key, since no default list is created; callers must
	   * check before iterating.
	   */
	  @SerializedName("Links")
	  private List<ButtonActionWithExtraParams> links;
	  @SerializedName("deviceModel")
	  private String deviceModel;
	  /**
	   * Primitive flags fall back to false when their key is absent, with the exception of
	   * showProgressBar, which the constructor presets.
	   */
	  @SerializedName("displayNickName")
	  private boolean displayNickName;
	  @SerializedName("upgradeEligibilityStatusTracker")
	  private boolean upgradeEligibilityStatusTracker;
	  @SerializedName("showProgressBar")
	  private boolean showProgressBar ;
	  
	  
	  /**
	   * Gson uses a no-argument constructor when one exists, so this default of true applies to
	   * deserialized cards; a JSON "showProgressBar": false still overrides it.
	   */
	  public DeviceCard() {
			super();
			showProgressBar = true;
		}

	  public String getProgressBarLeftLabel()
	  {
	    return progressBarLeftLabel;
	  }

	  public String getProgressBarMiddleLabel()
	  {
	    return progressBarMiddleLabel;
	  }

	  public String getProgressBarRightLabel()
	  {
	    return progressBarRightLabel;
	  }

	  public String getPaidPercentage()
	  {
	    return paidPercentage;
	  }

	  public String getUpgradePercentage()
	  {
	    return upgradePercentage;
	  }

	  public String getDvsMessage()
	  {
	    return dvsMessage;
	  }

	  public String getBuyoutMessage()
	  {
	    return buyoutMessage;
	  }

	  public String getBuyoutSubMessage()
	  {
	    return buyoutSubMessage;
	  }

	  public String getMilitaryLineMessage() {
			return militaryLineMessage;
		}


		public String getMilitaryLineImageURL() {
			return militaryLineImageURL;
		}
	  public String getDvsTitleMessage()
	  {
	    return dvsTitleMessage;
	  }

	  public String getDvsSubtitleMessage()
	  {
	    return dvsSubtitleMessage;
	  }

	  public String getProgressBarTopLeftTitleLabel()
	  {
	    return progressBarTopLeftTitleLabel;
	  }

	  public String getProgressBarTopRightTitleLabel()
	  {
	    return progressBarTopRightTitleLabel;
	  }

	  public String getProgressBarTopLeftSubtitleLabel()
	  {
	    return progressBarTopLeftSubtitleLabel;
	  }

	  public String getProgressBarTopRightSubtitleLabel()
	  {
	    return progressBarTopRightSubtitleLabel;
	  }
	  
	  public String getImageURL()
	  {
	    return imageURL;
	  }

	  public String getDisclaimerText()
	  {
	    return disclaimerText;
	  }

	  public String getDeviceLine()
	  {
	    return deviceLine;
	  }

	  public String getDeviceName()
	  {
	    return deviceName;
	  }

	  public List<ButtonActionWithExtraParams> getLinks()
	  {
	    return links;
	  }

	  public String getProgressBarFillColor()
	  {
	    return progressBarFillColor;
	  }

	 

	  public String getDeviceStatusColor()
	  {
	    return deviceStatusColor;
	  }

	  public String getProgressBarDownLeftTitleLabel()
	  {
	    return progressBarDownLeftTitleLabel;
	  }

	  public String getProgressBarDownLeftSubtitleLabel()
	  {
	    return progressBarDownLeftSubtitleLabel;
	  }

	  public String getProgressBarDownCenterSubtitleLabel()
	  {
	    return progressBarDownCenterSubtitleLabel;
	  }

	  public String getProgressBarDownCenterTitleLabel()
	  {
	    return progressBarDownCenterTitleLabel;
	  }

	  public String getProgressBarDownRightTitleLabel()
	  {
	    return progressBarDownRightTitleLabel;
	  }

	  public String getProgressBarDownRightSubtitleLabel()
	  {
	    return progressBarDownRightSubtitleLabel;
	  }

	  public boolean isShowProgressBar()
	  {
	    return showProgressBar;
	  }

	  /**
	   * Uses a get prefix although the value is boolean, matching the same-named getter in
	   * UpgradeDetails.
	   */
	  public boolean getUpgradeEligibilityStatusTracker()
	  {
	    return upgradeEligibilityStatusTracker;
	  }

	  public String getDeviceNickName()
	  {
	    return deviceNickName;
	  }

	  public boolean isDisplayNickName()
	  {
	    return displayNickName;
	  }

	  
	  /**
	   * Hashes only imagePath and progressBar, in that order, to stay consistent with equals
	   * below.
	   */
	  @Override
	  public int hashCode() {
		    return new HashCodeBuilder().append(imagePath).append(this.progressBar).toHashCode();
		  }
	  
	  /**
	   * Two cards count as equal when imagePath and progressBar match, even if every label,
	   * message, link and flag differs; fields inherited from the base class are not compared.
	   */
	  @Override
	  public boolean equals(Object obj) {
		    if (obj == this) {
		      return true;
		    }
		    if (!(obj instanceof DeviceCard)) {
		      return false;
		    }
		    DeviceCard rhs = (DeviceCard) obj;
		    return new EqualsBuilder().append(imagePath, rhs.imagePath).append(this.progressBar, rhs.progressBar).isEquals();
		  }


	public String getDeviceModel()
	{
		return deviceModel;
	}

}
