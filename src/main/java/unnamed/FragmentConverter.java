package unnamed;

import android.content.Context;

import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

/**
 * Converter of one device health check page: builds the page model from the stored check
 * response (read with the context set before convert is called) for the page key it is given.
 * PageFactory makes one for each page type.
 */
public abstract class FragmentConverter implements Converter {

    protected Context mContext;

    public void setContext(Context context) {
        this.mContext = context;
    }

    public Context getContext() {
        return mContext;
    }

    public abstract BaseResponse convert(String data);
}
