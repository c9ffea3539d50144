package unnamed;

import com.cybemex.mobilefirst.core.models.BaseResponse;

/**
 * Bus event carrying the data of one grid wall tab; the tab whose title matches takes it.
 */
public class GridWallDataEvent {
    private final BaseResponse data;

    public GridWallDataEvent(BaseResponse data) {
        this.data = data;
    }

    public BaseResponse getData() {
        return data;
    }
}
