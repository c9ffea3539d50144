/*
 * Trade-in questions module: a subtitle and the TradeInQuestions list, plus a promo question
 * described by promoCode, promoCodeValText, promoQuestionText and promoQuestionId, all added to
 * the ButtonResponse fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TradeInQuestionsModule extends ButtonResponse {

    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("TradeInQuestions")
    private List<TradeInQuestion> tradeInQuestions;
    /**
     * The promo question sits outside tradeInQuestions, so code that walks that list never sees
     * it.
     */
    @SerializedName("promoCode")
    private String promoCode;
    @SerializedName("promoCodeValText")
    private String promoCodeValText;
    @SerializedName("promoQuestionText")
    private String promoQuestionText;
    @SerializedName("promoQuestionId")
    private String promoQuestionId;

    public String getSubTitle() {
        return subTitle;
    }

    public List<TradeInQuestion> getTradeInQuestions() {
        return tradeInQuestions;
    }

    public String getPromoCode() {
        return promoCode;
    }

    public String getPromoCodeValText() {
        return promoCodeValText;
    }

    public String getPromoQuestionText() {
        return promoQuestionText;
    }

    public String getPromoQuestionId() {
        return promoQuestionId;
    }
}
