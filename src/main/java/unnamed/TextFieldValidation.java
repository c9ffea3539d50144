/*
 * Describes a generic text input with validation settings; BankAccountPage2 uses it for its
 * nickname. It has the same keys as CardNickNameField except imageName. It declares no equals,
 * hashCode or toString, so instances keep Object's identity-based equality.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TextFieldValidation {
   @SerializedName("value")
   private String value;
   @SerializedName("label")
   private String label;
   @SerializedName("errorMsg")
   private String errorMessage;
   @SerializedName("maxCharErrorMsg")
   private String maxCharErrorMessage;
   @SerializedName("noSpecialCharRegEx")
   private String noSpecialCharRegex;
   @SerializedName("specialCharErrorMsg")
   private String specialCharErrorMessage;
   /**
    * Stored as text: Gson reads a JSON number such as 20 into the string "20", and callers must
    * parse it themselves.
    */
   @SerializedName("maxCharacter")
   private String maxCharacter;

   public String getValue() {
      return this.value;
   }

   public String getLabel() {
      return this.label;
   }

   public String getErrorMessage() {
      return this.errorMessage;
   }

   public String getMaxCharErrorMessage() {
      return this.maxCharErrorMessage;
   }

   public String getNoSpecialCharRegex() {
      return this.noSpecialCharRegex;
   }

   public String getSpecialCharErrorMessage() {
      return this.specialCharErrorMessage;
   }

   public String getMaxCharacter() {
      return this.maxCharacter;
   }
}
