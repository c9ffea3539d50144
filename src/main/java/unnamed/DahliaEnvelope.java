/*
 * Deserialization target whose JSON "Page" object becomes a QuestionAnswers, beside inherited
 * BaseResponse4 fields.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DahliaEnvelope extends BaseResponse4 {

  @SerializedName("Page")
  @Expose
  private QuestionAnswers page;

  public QuestionAnswers getPage() {
    return page;
  }
}
