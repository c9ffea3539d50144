/*
 * Base for converters whose page carries a row of tabs. convertPage builds a BaseDataPageModel
 * from a TabbedPage6, converts every tab to an Action, and marks as current the tab whose page
 * type matches the subclass's getSelectedPageType.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.BaseDataPageModel;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseDataPageConverter implements Converter {
   protected abstract String getSelectedPageType();

   /**
    * Returns null for a null page. Example: tabs with page types A, B and C and a selected type of
    * B give current page 1. With no match setCurrentPage is never called, and with duplicate
    * matches the last one wins.
    */
   protected BaseDataPageModel convertPage(TabbedPage6 tabbedPage) {
      BaseDataPageModel result = null;
      if(tabbedPage != null) {
         List<Action> actions = new ArrayList<>();
         BaseDataPageModel model = new BaseDataPageModel(tabbedPage.getPageType(), tabbedPage.getScreenHeading(), tabbedPage.getTitle(), tabbedPage.getPresentationStyle());
         if(tabbedPage.getTab() != null) {
            for(int i = 0; i < tabbedPage.getTab().size(); ++i) {
               Action action = ConverterUtils2.toAction(tabbedPage.getTab().get(i));
               if(action.getPageType().equals(this.getSelectedPageType())) {
                  model.setCurrentPage(i);
               }

               actions.add(action);
            }
         }

         model.setActions(actions);
         result = model;
      }

      return result;
   }
}
