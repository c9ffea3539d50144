/*
 * Serves a grid of square cells sized to fill a given pixel area. Each cell is drawn with a white
 * drawable until it is marked and a black one after. Callers mark cells with selectCell and then
 * call isEveryGridSelected; once every cell is marked, the com.ttest.close_activity broadcast goes
 * out at most once per adapter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pelvatix.mips.mvdactive.R;
import com.pelvatix.mips.mvdactive.utility.VZWLog;

public class GridImageAdapter extends BaseAdapter {

    private Context mContext;
    int gridWidth = 80;
    int gridHeight = 80;
    int columns;
    int rows;
    int[] positions;
    int selectedCount = 0;
    public boolean isbroadcastSent = false;

    public GridImageAdapter(Context context, int totalWidth, int totalHeight) {

        this.mContext = context;

        // Cells are 100 pixels for widths under 1000 and 200 otherwise. Rows divide the height by
        // gridWidth, which equals gridHeight at this point.
        if (totalWidth < 1000) {
            gridWidth = 100;
            gridHeight = 100;
        } else {
            gridWidth = 200;
            gridHeight = 200;
        }

        columns = totalWidth / gridWidth;

        rows = totalHeight / gridWidth;

        // Spread the leftover pixels over the rows and columns
        float tempHeight = totalHeight % gridHeight;

        // For a 720 by 1280 area there are 7 columns and 12 rows of 100. The leftover height of 80
        // adds round(80/12)=7, giving 107, and the leftover width of 20 adds round(20/7)=3, giving
        // 103.
        gridHeight = (tempHeight > 0) ? gridHeight + Math.round(tempHeight / rows) : gridHeight;

        float tempWidth = totalWidth % gridWidth;

        VZWLog.i("temp width: "+tempWidth);

        gridWidth = (tempWidth > 0) ? gridWidth + Math.round(tempWidth / columns) : gridWidth;

        VZWLog.i("Width : " +totalWidth);

        VZWLog.i("height : " +totalHeight);

        VZWLog.i("numOfCols : " +columns);

        VZWLog.i("numOfRows : " +rows);

        VZWLog.i("gridColSize : " +gridWidth);

        VZWLog.i("gridRowSize : " +gridHeight);

        initPositions();

    }

    /**
     * Counts calls, not distinct cells, and scans positions only after more calls than there are
     * cells; with 84 cells, the first 84 calls return false without scanning. Once every cell
     * reads 1, each later call returns true, while isbroadcastSent keeps the broadcast to one.
     */
    public boolean isEveryGridSelected(){
        selectedCount ++;
        int length = columns * rows;
        if (selectedCount > length) {
            int i = 0;
            for (; i < length; i++) {
                if (positions[i] != 1) {
                    break;
                }
            }
            if (i == length) {
                VZWLog.e("All the grids are selected send broadcast");
                if(!isbroadcastSent){
                    isbroadcastSent = true;
                    final Intent intent = new Intent("com.ttest.close_activity");
                    mContext.sendBroadcast(intent);
                }
                return true;
            }
        }
        return false;
    }

    public int getGridWidth() {
        return gridWidth;
    }

    public int getColumns() {
        return columns;
    }

    /**
     * A marked cell stays marked. An index outside 0 to count-1 throws
     * ArrayIndexOutOfBoundsException.
     */
    public void selectCell(int cellNUmber) {

        if(positions[cellNUmber] == 0) {
            positions[cellNUmber] = 1;
        }

    }


    private void initPositions() {
        positions = new int[columns * rows];
    }


    @Override
    public int getCount() {
        return columns * rows;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Builds a new ImageView on every call instead of reusing the passed view. The max sizes with
     * adjustViewBounds keep it within the computed cell size.
     */
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        ImageView imageView = null;
        imageView = new ImageView(mContext);

        imageView.setMaxHeight(gridHeight);
        imageView.setMaxWidth(gridWidth);
        imageView.setAdjustViewBounds(true);

        if (positions[i] == 1){
            imageView.setImageResource(R.drawable.black);
        }
        else{
            imageView.setImageResource(R.drawable.white);
        }

        return imageView;
    }

}
