/*
 * One selectable device entry, extending LinkItem2 with a nickname, an mdn, the string-valued
 * selected, editable and disableAction markers, and a message color.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EligibleDevice extends LinkItem2 {



      @Expose
      @SerializedName("deviceNickName")
      String deviceNickName;
      @Expose
      @SerializedName("mdn")
      String mdn;
      /**
       * Selected, editable and disableAction are strings, not booleans, so readers must compare
       * text; Gson also stores a JSON true or false here as the text "true" or "false".
       */
      @Expose
      @SerializedName("selected")
      String selected;
      @Expose
      @SerializedName("editable")
      String editable;
      @Expose
      @SerializedName("disableAction")
      String disableAction;
      @Expose
      @SerializedName("messageColor")
      String messageColor;

      /**
       * Returns the imageIcon field inherited from LinkItem2, so its value comes from the parsing
       * of that superclass field.
       */
      @Override
      public String getImageIcon() {
            return imageIcon;
      }

      public String getDeviceNickName() {
            return deviceNickName;
      }

      public String getMdn() {
            return mdn;
      }

      public String getSelected() {
            return selected;
      }

      public String getEditable() {
            return editable;
      }

      public String getMessageColor() {
            return messageColor;
      }

      public String getDisableAction() {
            return disableAction;
      }
}
