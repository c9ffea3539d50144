/*
 * Shared state for the data-category converters. It holds layout resource ids from
 * AppResources10.Layout2 for the top view, the category rows and the button container, plus one
 * list of detail view models per converter instance that subclasses append to.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.DataCategoryDataDetailViewModel;

import java.util.ArrayList;

public abstract class DataCategoryConverterBase implements Converter {
   protected int buttonContainerLayout;
   protected int categoryLayout;
   protected ArrayList<DataCategoryDataDetailViewModel> dataDetails;
   protected int detailTopLayout;

   public DataCategoryConverterBase() {
      this.dataDetails = new ArrayList<>();
      this.detailTopLayout = AppResources10.Layout2.layout_data_detail_top;
      this.categoryLayout = AppResources10.Layout2.layout_data_category_with_top_bottom_padding;
      this.buttonContainerLayout = AppResources10.Layout2.layout_data_detail_button_container;
   }
}
