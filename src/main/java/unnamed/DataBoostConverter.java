/*
 * Parses a data-boost page JSON into a DataBoostModel. parseDataBoost copies the page fields, then
 * addBoostItems fills the caption and item list from the nested boost modules. addConfirmOperation
 * adds a confirmation only when the response carries both a confirmation module and a
 * confirmation.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataBoostItemModel;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataBoostModel;

import java.util.ArrayList;
import java.util.Iterator;

public class DataBoostConverter implements Converter {
   /**
    * Each level of the boost modules is checked for null, and a missing level leaves the caption
    * and items unset. The section's item list itself must be non-null.
    */
   private void addBoostItems(DataBoostModel model, DataBoostResponse response) {
      DataBoostResponse.BoostModules modules = response.getBoostModules();
      if(modules != null) {
         DataBoostResponse.BoostData boostData = modules.getBoostData();
         if(boostData != null) {
            DataBoostResponse.BoostSection section = boostData.getBoostSection();
            if(section != null) {
               model.setCaption(section.getMessage());
               ArrayList<DataBoostItemModel> items = new ArrayList<>();

               Iterator iterator = section.getItems().listIterator();
               while(iterator.hasNext()) {
                  DataBoostResponse.BoostItem boostItem = (DataBoostResponse.BoostItem)iterator.next();
                  DataBoostItemModel itemModel = new DataBoostItemModel(boostItem.getUnit(), boostItem.getValue(), boostItem.getName());
                  items.add(itemModel);
                  // Names are matched ignoring case, so "MUSIC" and "Music" both get the audio
                  // icon, and any other name leaves the image id unset. The item is already in the
                  // list, so setting the image after the add still reaches it.
                  if("music".equalsIgnoreCase(boostItem.getName())) {
                     itemModel.setImageId(AppResources10.DrawableIds.icon_data_audio);
                  } else if("video".equalsIgnoreCase(boostItem.getName())) {
                     itemModel.setImageId(AppResources10.DrawableIds.icon_data_video);
                  } else if("Photos".equalsIgnoreCase(boostItem.getName())) {
                     itemModel.setImageId(AppResources10.DrawableIds.icon_data_photos);
                  }
               }

               model.setItems(items);
            }
         }
      }

   }

   /**
    * The first two confirmation links are taken by position. Each becomes null when the list is
    * null or too short, and toAction passes that null through. The second link fills the slot that
    * buildConfirmOperation uses for the primary action, the first link fills the other slot, and
    * the confirmation id is 2.
    */
   private void addConfirmOperation(DataBoostModel model, DataBoostResponse response) {
      ClearSpotConfirmation confirmation = response.getConfirmationModule().getConfirmation();
      ButtonAction firstLink;
      if(confirmation.getLinks() != null && confirmation.getLinks().size() > 0) {
         firstLink = confirmation.getLinks().get(0);
      } else {
         firstLink = null;
      }

      ButtonAction secondLink;
      if(confirmation.getLinks() != null && confirmation.getLinks().size() > 1) {
         secondLink = confirmation.getLinks().get(1);
      } else {
         secondLink = null;
      }

      ConfirmOperation operation = new ConfirmOperation(confirmation.getPageType(), confirmation.getTitle(), ConverterUtils2.toAction(secondLink), ConverterUtils2.toAction(firstLink));
      operation.setMessage(confirmation.getMessage());
      operation.setConfirmationId(2);
      model.setConfirmOperation(operation);
   }

   @Override
   public BaseResponse convert(String s) {
      return this.parseDataBoost(s);
   }

   /**
    * The response must carry a page, since progress, unit and the other fields are read from it
    * directly. The description comes from the page message.
    */
   public DataBoostModel parseDataBoost(String json) {
      DataBoostResponse response = JsonHelper.deserializeObject(DataBoostResponse.class, json);
      DataBoostModel model = new DataBoostModel(ConverterUtils2.toPageModel(response.getPage()), ConverterUtils2.toBusinessError(response.getResponseInfo()));
      model.setProgress(response.getPage().getProgress());
      model.setUnit(response.getPage().getUnit());
      model.setFooter(response.getPage().getFooter());
      model.setTitle(response.getPage().getTitle());
      model.setAction(ConverterUtils2.getPrimaryActionFromMap(response.getPage().getButtonActionMap()));
      model.setDescription(response.getPage().getMessage());
      model.setDisclaimer(response.getPage().getDisclaimer());
      model.setMdn(response.getPage().getMdn());
      this.addBoostItems(model, response);
      if(response.getConfirmationModule() != null && response.getConfirmationModule().getConfirmation() != null) {
         this.addConfirmOperation(model, response);
      }

      return model;
   }
}
