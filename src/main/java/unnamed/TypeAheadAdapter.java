/*
 * Backs an auto-complete dropdown of suggestions, showing each item's text and optional image, and
 * fading items that appear in disabledItems. TypeAheadFilter matches the typed query against a
 * snapshot of the list it first sees and leaves out items equal to values already entered in a
 * delimiter-separated string. publishResults then swaps displayedItems, so getCount, getItem,
 * getView and isEnabled all read the filtered list. When the query saved through setLastQuery has
 * no case-insensitive match among the results, the typed text itself is appended as one more
 * entry.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.FluentIterable;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.mfsupport.net.tos.VzTypeAheadExtraParam;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class TypeAheadAdapter
  extends ArrayAdapter
{
  private ArrayList<VzTypeAheadExtraParam> allItems;
  private char delimiter;
  private String delimitedValues;
  /**
   * One filter instance is returned for every query, so its snapshot in allItems carries over from
   * one filtering pass to the next.
   */
  private TypeAheadFilter filter = new TypeAheadFilter();
  private String lastQuery = null;
  private List<VzTypeAheadExtraParam> displayedItems = new ArrayList();
  private List<VzTypeAheadExtraParam> disabledItems = new ArrayList();
  
  @Override
  public Object getItem(int paramInt)
  {
    return getTypeAheadItem(paramInt);
  }
  
  public TypeAheadAdapter(Context paramContext, List<VzTypeAheadExtraParam> paramList, char paramChar)
  {
    // The same list goes to ArrayAdapter and to displayedItems. Because getCount, getItem and
    // getView are overridden to read displayedItems, the superclass copy only matters for
    // ArrayAdapter methods that are not overridden here.
    super(paramContext, AppResources10.Layout2.text_typeahead, paramList);
    displayedItems = paramList;
    delimiter = paramChar;
  }
  
  @Override
  public View getView(int paramInt, View paramView, ViewGroup paramViewGroup)
  {
    try
    {
      if (paramView == null) {
        paramView = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.text_typeahead, paramViewGroup, false);
      }
      VzTypeAheadExtraParam localParam = displayedItems.get(paramInt);
      ((MFTextView)paramView.findViewById(AppResources10.Id.typeahead_text)).setTextWithVisibility(localParam.getText());
      ImageView localImageView = (ImageView)paramView.findViewById(AppResources10.Id.typeahead_image);
      if (!TextUtils.isEmpty(localParam.getImageName())) {
        loadImage(localParam.getImageName(), localImageView);
      } else {
        // A reused row may still show an earlier item's image, so the drawable is cleared and the
        // view hidden.
        localImageView.setImageDrawable(null);
        localImageView.setVisibility(View.GONE);
      }
      paramView.setTag(localParam);
      // A disabled row is drawn at 0.6 opacity. The alpha is reset to 1.0 otherwise, because the
      // row view may have been used for a disabled item before.
      if (!isEnabled(paramInt)) {
        paramView.setAlpha(0.6F);
      } else {
        paramView.setAlpha(1.0F);
      }
    }
    catch (NullPointerException localNullPointerException)
    {
      localNullPointerException.printStackTrace();
    }
    return paramView;
  }
  
  public String getLastQuery()
  {
    return lastQuery;
  }
  
  public void setLastQuery(String paramString)
  {
    lastQuery = paramString;
  }
  
  private void loadImage(String paramString, final ImageView paramImageView)
  {
    // The image view is only shown once the image has loaded
    ImageLoadHelper.setImageWithListener(paramImageView, paramString, new RequestListener<Drawable>()
    {
      @Override
      public boolean onLoadFailed(GlideException paramAnonymousGlideException, Object paramAnonymousObject, Target<Drawable> paramAnonymousTarget, boolean paramAnonymousBoolean)
      {
        paramImageView.setVisibility(View.GONE);
        return false;
      }
      
      @Override
      public boolean onResourceReady(Drawable paramAnonymousDrawable, Object paramAnonymousObject, Target<Drawable> paramAnonymousTarget, DataSource paramAnonymousDataSource, boolean paramAnonymousBoolean)
      {
        paramImageView.setVisibility(View.VISIBLE);
        return false;
      }
    });
  }
  
  @Override
  public boolean isEnabled(int paramInt)
  {
    // The lookup uses VzTypeAheadExtraParam's equals to check whether the item at this position is
    // in disabledItems.
    return !disabledItems.contains(displayedItems.get(paramInt));
  }
  
  @Override
  public int getCount()
  {
    return displayedItems.size();
  }
  
  public VzTypeAheadExtraParam getTypeAheadItem(int paramInt)
  {
    return displayedItems.get(paramInt);
  }
  
  @Override
  public Filter getFilter()
  {
    return filter;
  }
  
  public void setDelimitedValues(String paramString)
  {
    delimitedValues = paramString;
  }
  
  public class TypeAheadFilter
    extends Filter
  {
    private Object lock = new Object();
    
    @Override
    protected FilterResults performFiltering(CharSequence paramCharSequence)
    {
      FilterResults localFilterResults = new FilterResults();
      // The snapshot is copied from displayedItems only on the first filtering pass. Later queries
      // always filter that first set rather than the previous results, and changes made to the
      // adapter's list afterwards do not reach the filter.
      if (allItems == null) {
        synchronized (lock)
        {
          allItems = new ArrayList<>(displayedItems);
        }
      }
      if ((paramCharSequence != null) && (paramCharSequence.length() != 0))
      {
        final String localQuery = paramCharSequence.toString().toLowerCase();
        final ArrayList<String> localMatches = new ArrayList<>();
        if (!TextUtils.isEmpty(delimitedValues))
        {
          // Already entered values, minus the one being typed, are left out of the suggestions
          ArrayList<String> localValues = new ArrayList<>(Arrays.asList(delimitedValues.split(String.valueOf(delimiter))));
          Iterator<String> localIterator = localValues.iterator();
          while (localIterator.hasNext()) {
            // The trimmed entered value is compared with the raw query, case-sensitively, and only
            // the first equal value is removed. Example with delimiter ',', values "red, blue, bl"
            // and query "bl": the pieces are "red", " blue" and " bl"; " bl" trims to "bl" and is
            // dropped, leaving red and blue to be tested against the query.
            if (localIterator.next().trim().equals(paramCharSequence.toString()))
            {
              localIterator.remove();
              break;
            }
          }
          // The remaining entered values that TextMatchUtils matches against the lowercased query
          // are lowercased and trimmed into localMatches, ready for comparison with item texts.
          localMatches.addAll(FluentIterable.from(localValues).filter(value -> matchesQuery(localQuery, value)).transform(value -> normalize(value)).toList());
        }
        // An item is kept when its text matches the query and its lowercased text is not in
        // localMatches. For example, if "blue" is in localMatches, an item with the text "Blue" is
        // excluded because it was already entered.
        ArrayList<VzTypeAheadExtraParam> localFiltered = new ArrayList<>(Collections2.filter(allItems,
            (Predicate<VzTypeAheadExtraParam>) param -> matchesParam(localQuery, localMatches, param)));
        localFilterResults.values = localFiltered;
        localFilterResults.count = localFiltered.size();
      }
      else
      {
        // A null or empty query returns the snapshot object itself, not a copy. publishResults
        // copies it before changing anything.
        synchronized (lock)
        {
          localFilterResults.values = allItems;
          localFilterResults.count = allItems.size();
        }
      }
      return localFilterResults;
    }
    
    private boolean matchesQuery(String paramQuery, String paramValue)
    {
      return TextMatchUtils.matches(paramValue, paramQuery);
    }
    
    private String normalize(String paramString)
    {
      return paramString != null ? paramString.toLowerCase().trim() : "";
    }
    
    private boolean matchesParam(String paramQuery, ArrayList<String> paramMatches, VzTypeAheadExtraParam paramParam)
    {
      // Null items are skipped. A non-null item needs non-null text, because its text is
      // lowercased here.
      return (paramParam != null) && (TextMatchUtils.matches(paramParam.getText(), paramQuery)) && (!paramMatches.contains(paramParam.getText().toLowerCase()));
    }
    
    @Override
    public CharSequence convertResultToString(Object paramObject)
    {
      // Turns a chosen suggestion back into the text that is inserted; any other object becomes an
      // empty string.
      if ((paramObject != null) && ((paramObject instanceof VzTypeAheadExtraParam))) {
        return ((VzTypeAheadExtraParam)paramObject).getText();
      }
      return "";
    }
    
    @Override
    protected void publishResults(CharSequence paramCharSequence, FilterResults paramFilterResults)
    {
      if (paramFilterResults.values != null)
      {
        // The result list is copied so that adding the typed entry cannot change allItems, which
        // is the same object when the query was empty.
        displayedItems = new ArrayList((ArrayList)paramFilterResults.values);
        if (!TextUtils.isEmpty(getLastQuery()) && !hasExactMatch()) {
          addTypedValue();
        }
      }
      else if (!TextUtils.isEmpty(getLastQuery()))
      {
        displayedItems = new ArrayList();
        addTypedValue();
      }
      else
      {
        displayedItems = null;
      }
      // When there are rows, either in the list or in the result count, observers are told the
      // data changed. An empty or null list invalidates the data set instead.
      if ((displayedItems != null) && ((displayedItems.size() > 0) || (paramFilterResults.count > 0))) {
        notifyDataSetChanged();
      } else {
        notifyDataSetInvalidated();
      }
    }
    
    private boolean hasExactMatch()
    {
      // This uses the query saved through setLastQuery, not the constraint passed to the filter.
      // For example, a saved query "Red" and a result whose text is "red" count as an exact match,
      // so no extra entry is added.
      if (!TextUtils.isEmpty(getLastQuery())) {
        for (int i = 0; i < displayedItems.size(); i++) {
          if (displayedItems.get(i).getText().equalsIgnoreCase(getLastQuery())) {
            return true;
          }
        }
      }
      return false;
    }
    
    // Offers the last typed text itself as an entry
    private void addTypedValue()
    {
      // The new item is built from the saved query and two empty strings, and it goes at the end,
      // after all the matches.
      displayedItems.add(new VzTypeAheadExtraParam("", getLastQuery(), ""));
    }
  }
}
