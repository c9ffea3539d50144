/*
 * Request carrying one parameter, the SKU id under "sfoSkuId".
 */
package unnamed;

public class SfoSkuRequest extends BaseRequest6 {

    public SfoSkuRequest(String pSfoSkuId){
        addParams("sfoSkuId",pSfoSkuId);
    }

}
