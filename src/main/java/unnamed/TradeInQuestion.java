/*
 * One trade-in question with its id, text and order value.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TradeInQuestion {

    @SerializedName("questionId")
    private String questionId;
    @SerializedName("questionText")
    private String questionText;
    /**
     * Order is text, so comparing values as strings puts "10" before "2".
     */
    @SerializedName("order")
    private String order;

    public String getQuestionId() {
        return questionId;
    }

    public String getQuestionText() {
        return questionText;
    }

    public String getOrder() {
        return order;
    }
}
