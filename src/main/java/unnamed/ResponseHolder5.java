/*
 * Mutable wrapper that carries a single BaseResponse in a public field.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

public class ResponseHolder5 {
	public BaseResponse response;
	
	public ResponseHolder5(BaseResponse response){
		this.response = response;
	}
}
