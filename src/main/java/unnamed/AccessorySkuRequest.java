package unnamed;

/**
 * Request to fetch accessory by skuId.
 */
public class AccessorySkuRequest extends BaseRequest6 {

    /**
     * The SKU is sent under the key accSkuId. A null sku is still stored.
     */
    public AccessorySkuRequest(String sku) {
        super();
        addParams("accSkuId", sku);
    }

}
