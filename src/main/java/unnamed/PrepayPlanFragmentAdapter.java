/*
 * Pages through a PrepayGuide with one PrepaySlideFragment per position, built from that slide and
 * the guide's enabled flag; guide.size() gives the page count.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.prepay.common.model.PrepayGuide;

public class PrepayPlanFragmentAdapter extends FragmentStatePagerAdapter2 {

   private final PrepayGuide guide;

   @Override
   public Fragment createFragment(int position) {
      return getPlanFragment(position);
   }

   public PrepayPlanFragmentAdapter(FragmentManager fragmentManager, PrepayGuide guide) {
      super(fragmentManager);
      this.guide = guide;
   }

   public PrepaySlideFragment getPlanFragment(int position) {
      return PrepaySlideFragment.newInstance(guide.getSlide(position), guide.isEnabled());
   }

   @Override
   public int getCount() {
      return guide.size();
   }

   @Override
   public void restoreState(Parcelable savedState, ClassLoader classLoader) {

   }

   // -2 (position none): pages are always recreated
   @Override
   public int getItemPosition(Object object) {
      return -2;
   }

   /**
    * Saving yields null and restoreState does nothing, so pages are never restored from saved
    * state and always come from the guide.
    */
   @Override
   public Parcelable saveState() {
      return null;
   }
}
