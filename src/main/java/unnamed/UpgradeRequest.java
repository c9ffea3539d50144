/*
 * Request that sends the same MTN under both "mtnToUpgrade" and "selectedMTN", plus the
 * isReturnDevice value as given.
 */
package unnamed;

public class UpgradeRequest extends BaseRequest6 {
        public UpgradeRequest(String pMtnNumber,String pIsReturnDevice){
           addParams("mtnToUpgrade",pMtnNumber);
		   addParams("selectedMTN",pMtnNumber);
           addParams("isReturnDevice",pIsReturnDevice);
        }
}
