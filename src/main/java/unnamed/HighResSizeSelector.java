/*
 * Picks the camera size whose aspect ratio is closest to the display's while capping the longer
 * side at 1920, and skips sizes excluded for listed device models. Ratios are taken as the longer
 * over the shorter side for both display and candidate, so orientation does not matter.
 */
package unnamed;

import android.os.Build;

import java.util.List;

public class HighResSizeSelector extends SizeSelector {

	@Override
	public int selectIndex(List<Size2> sizes, int width, int height) {
		float displayAspectRatio = width > height ? (float) width / height : (float) height / width;
		
		int preferableIndex = -1;
		float bestAspectDiff = 1.0f;
		int bestArea = 0;
		
	    for (int i = 0; i < sizes.size(); i++) {
	        int bigger = Math.max(sizes.get(i).width, sizes.get(i).height);
	        int smaller = Math.min(sizes.get(i).width, sizes.get(i).height);
	        float aspectDiff = Math.abs(displayAspectRatio - (float) (bigger)/smaller);
			int area = sizes.get(i).width * sizes.get(i).height;
			// A size with a 1920 side wins on any closer ratio; smaller sizes replace the best if
			// their ratio is more than 0.3 closer, or within 0.1 and larger in area. Since
			// bestAspectDiff starts at 1.0, the first candidate needs a ratio gap under 1.1.
			if ((bigger == 1920 && aspectDiff < bestAspectDiff) // better aspect ratio at 1920
			    || (bigger <= 1920
			        && (aspectDiff + 0.3 < bestAspectDiff // much better aspect ratio
			            || (aspectDiff < bestAspectDiff + 0.1 && area > bestArea)))) { // similar aspect ratio, larger area
				// sizes excluded on specific device models
				if (Build.MODEL.equals("XT890") && bigger == 1024)
				{
					continue;
				}
				if (Build.MODEL.equals("HTC Desire") && bigger == 1280)
				{
					continue;
				}
				if (Build.MODEL.equals("M100") && smaller == 1088)
				{
					continue;
				}
				preferableIndex = i;
				bestAspectDiff = aspectDiff;
				bestArea = area;
			}
	        
		}
	    // Falls back to index 0 when no size qualifies or the list is empty.
	    if (preferableIndex < 0)
	    	preferableIndex = 0; // nothing qualifies for a preferable frame - return first one

		return preferableIndex;
	}
}
