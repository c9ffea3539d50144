/*
 * Parses the JSON into ProductPageResponse2 and builds the model step by step. The header comes
 * from the page's type, heading and style; the business error from the response info; the page
 * through ResponseModelMapper; and the size map from the module map. Each back-order or pre-order
 * state present adds one order-state model. convert and parseResponse differ only in return type.
 */
package unnamed;

import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;
import com.cybemex.mobilefirst.prepay_purchasing.models.common.PageModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.PurchasingPageInfo;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.orderstate.ProductOrderStateModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size.ChooseSizeResponseModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size.ChooseSizeModuleMapModel;
import com.cybemex.mobilefirst.prepay_purchasing.models.productdetails.size.SizeMap;

/**
 * Turns the device choose-size JSON into a ChooseSizeResponseModel with page, business error, size
 * map and optional order states.
 */
public class ChooseSizeResponseConverter
  implements Converter
{
  @Override
  public BaseResponse convert(String json)
  {
    return parseResponse(json);
  }

  public ChooseSizeResponseModel parseResponse(String json)
  {
    return convertResponse(JsonSerializationHelper.deserializeObject(ProductPageResponse2.class, json));
  }

  private ChooseSizeResponseModel convertResponse(ProductPageResponse2 response)
  {
    // A page is required: a reply without one throws NullPointerException here.
    ChooseSizeResponseModel responseModel = new ChooseSizeResponseModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle());
    responseModel.setBusinessError(BusinessErrorConverter.toModel(response.getResponseInfo()));
    // A second PageModel is built from the same three values and filled by the mapper, so the
    // model's header and its page are separate objects.
    responseModel.setPage(ResponseModelMapper.applyPageResponse(response.getPage(), new PageModel(response.getPage().getPageType(), response.getPage().getScreenHeading(), response.getPage().getPresentationStyle())));
    // A missing module map throws NullPointerException inside convertModuleMap, and so does a
    // missing productSize.
    responseModel.setModuleMap(convertModuleMap(response.getModuleMap()));
    // The order states are optional. pageMap is read only when a state is present, and then it
    // must not be null. A missing key passes null into PurchasingPageInfo.
    if (response.getModuleMap().getProductOrderState() != null)
    {
      PurchasingPageInfo backOrderPageInfo = new PurchasingPageInfo(response.getPageMap().get("productBackOrderDetails"));
      responseModel.setOrderState(new ProductOrderStateModel(response.getModuleMap().getProductOrderState().getOrderState(), response.getModuleMap().getProductOrderState().getOrders(), backOrderPageInfo));
    }
    if (response.getModuleMap().getProductPreOrderState() != null)
    {
      // Pre-order works the same way but is stored as the secondary state, so both states can be
      // set at once.
      PurchasingPageInfo preOrderPageInfo = new PurchasingPageInfo(response.getPageMap().get("productPreOrderDetails"));
      responseModel.setOrderStateSecondary(new ProductOrderStateModel(response.getModuleMap().getProductPreOrderState().getOrderState(), response.getModuleMap().getProductPreOrderState().getOrders(), preOrderPageInfo));
    }
    return responseModel;
  }

  private ChooseSizeModuleMapModel convertModuleMap(OrderStateModuleMap moduleMap)
  {
    ChooseSizeModuleMapModel moduleMapModel = new ChooseSizeModuleMapModel();
    moduleMapModel.setSizeMap(convertSizeMap(moduleMap.getProductSize()));
    return moduleMapModel;
  }

  private SizeMap convertSizeMap(ProductSize productSize)
  {
    // The size list goes into the SizeMap constructor. The size name and description come from the
    // product's track and color names.
    SizeMap sizeMap = new SizeMap(productSize.getColorSizeList());
    sizeMap.setSizeName(productSize.getProductTrackName());
    sizeMap.setSizeDescription(productSize.getProductColorName());
    // The size map carries its own business error, separate from the page-level one set in
    // convertResponse.
    sizeMap.setBusinessError(BusinessErrorConverter.toModel(productSize.getResponseInfo()));
    return sizeMap;
  }
}
