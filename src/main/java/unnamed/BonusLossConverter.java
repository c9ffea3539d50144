/*
 * Parses a bonus-loss page JSON into a BonusLossModel. It sets the page model and business error
 * first, then the primary and secondary buttons, the message, one SummaryModel per summary item,
 * and a confirmation when the response has a confirmation module.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.BonusLossModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.SummaryModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BonusLossConverter implements Converter {
   /**
    * Wraps each summary item in order; the page's summary list must be non-null.
    */
   private List<SummaryModel> buildSummaries(BonusLossResponse response) {
      ArrayList summaries = new ArrayList();
      Iterator iterator = response.getPage().getSummaries().iterator();

      while(iterator.hasNext()) {
         BonusLossResponse.SummaryItem summaryItem = (BonusLossResponse.SummaryItem)iterator.next();
         SummaryModel summary = new SummaryModel(summaryItem);
         summaries.add(summary);
      }

      return summaries;
   }

   @Override
   public BaseResponse convert(String s) {
      return this.parseBonusLoss(s);
   }

   /**
    * The page is read directly for its button map, message and summaries, so the response must
    * carry one.
    */
   public BonusLossModel parseBonusLoss(String json) {
      BonusLossResponse response = JsonHelper.deserializeObject(BonusLossResponse.class, json);
      BonusLossModel model = new BonusLossModel(ConverterUtils2.toPageModel(response.getPage()), ConverterUtils2.toBusinessError(response.getResponseInfo()));
      model.setPrimaryButtonAction(ConverterUtils2.getPrimaryActionFromMap(response.getPage().getButtonMap()));
      model.setSecondaryButtonAction(ConverterUtils2.getSecondaryActionFromMap(response.getPage().getButtonMap()));
      model.setMessage(response.getPage().getMessage());
      model.setSummaries(this.buildSummaries(response));
      if(response.getConfirmationModule() != null) {
         // The confirmation takes its buttons from the links whose page types are "myPlanFinished"
         // (primary) and "cancel" (secondary), with confirmation id 0.
         model.setConfirmOperation(ConverterUtils2.buildConfirmOperation(response.getConfirmationModule().getConfirmation(), "myPlanFinished", "cancel", 0));
      }

      return model;
   }
}
