package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import java.util.HashMap;

/**
 * Title, message, image and buttons of a pre-sales module (the visa card offer and the pre-sales
 * tickets page), carried by VerizonUpVisaCardResponse.
 */
public class PreSalesModel {
  private String moduleName;
  private String title;
  private String message;
  private String imageURL;
  private HashMap<String, Action> buttonMap;

  public String getModuleName() {
    return moduleName;
  }

  public void setModuleName(String moduleName) {
    this.moduleName = moduleName;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getImageURL() {
    return imageURL;
  }

  public void setImageURL(String imageURL) {
    this.imageURL = imageURL;
  }

  public HashMap<String, Action> getButtonMap() {
    return buttonMap;
  }

  public void setButtonMap(HashMap<String, Action> buttonMap) {
    this.buttonMap = buttonMap;
  }
}
