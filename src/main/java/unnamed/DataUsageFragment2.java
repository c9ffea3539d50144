/*
 * Lists apps by storage-style usage (cache plus data size) with a bar for each, ten at a time.
 * onCreateView inflates the layout and writes a day count into two header subtitles, one for the
 * list view and one for the empty-state block. It appends a tappable link to the system data usage
 * settings to both subtitles, then copies the apps from the TestCaseManager config into usageItems
 * and sorts them largest first. populateUsageRows draws the index range [offset, visibleCount),
 * and the "show more" button moves that window forward by ten and draws again. A null config, no
 * apps, or a largest app with zero usage hides the list and shows the empty-state block instead.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstFragmentLeafModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class DataUsageFragment2 extends MobileFirstBaseFragment
{
	/**
	 * Parcelable taken from the "model" argument; supplies every title, subtitle, extra string and
	 * button label used here.
	 */
	private DHCMobileFirstFragmentLeafModel model;
	/**
	 * Holds the most recently inflated row view.
	 */
	private View itemView;
	private View rootView;
	/**
	 * Config from TestCaseManager; null switches the screen to the empty-state block.
	 */
	private TestRun usageDto;
	private LinearLayout usageLayout;
	/**
	 * Apps in descending order of cache plus data size; cleared and refilled on each onCreateView.
	 */
	private ArrayList<AppInfo3> usageItems = new ArrayList<>();

	/**
	 * First index drawn by the next populateUsageRows call; grows by ten per "show more" tap.
	 */
	private int offset = 0;
	/**
	 * Exclusive end index for drawing; never left above usageItems.size() once the list is loaded.
	 */
	private int visibleCount = 10;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The fragment must be created with arguments holding a parcelable under "model", because
		// every view built later reads from it.
		model = (DHCMobileFirstFragmentLeafModel) getArguments().getParcelable("model");
	}

	@Override
	public void onAttach(Context context)
	{
		super.onAttach(context);
	}

	@Override
	public void onStart()
	{
		super.onStart();
		DiagLog.logSelfDebug("onStart");
	}

	@Override
	public void onResume()
	{
		super.onResume();
		DiagLog.logSelfDebug("onResume");
	}

	@Override
	public void onPause()
	{
		super.onPause();
		DiagLog.logSelfDebug("onPause");
	}

	@Override
	public void onStop()
	{
		super.onStop();
		DiagLog.logSelfDebug("onStop");
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState)
	{
		rootView = inflater.inflate(R.layout.dhc_mf_app_data_usage,container, false);
		// Paging fields outlive the view, so they are reset here; otherwise a recreated view would
		// start drawing at an old offset and skip rows.
		offset = 0;
		visibleCount = 10;
		// Any exception stops the setup early, but the partly filled rootView is still returned.
		try
		{
			 itemView = LayoutInflater.from(getActivity()).inflate(R.layout.dhc_mf_app_data_row_item, null);
			usageDto = TestCaseManager.getInstance().getConfig();
			MFTextView viewUsageSettingsTV = (MFTextView) rootView
					.findViewById(R.id.viewUsageSettings);
			viewUsageSettingsTV.setText(model.getExtraInfo6().get("viewUsageSettings"));
			
			if(getActivity() != null && rootView != null)
			{
				final LinearLayout defaultLayoutView = (LinearLayout) rootView.findViewById(R.id.dhc_mf_app_data_usage_top);
				
				MFTextView headerTitle = (MFTextView) rootView.findViewById(R.id.header_title_view_top);
				headerTitle.setText(model.getTitles().get("green"));
				
				MFTextView headerSubTitle = (MFTextView) rootView.findViewById(R.id.dhc_mf_header_big_subtitle_top);				
				// Empty-state block with its own header, filled with the same texts so either
				// block can be shown without further setup.
				final View dynamicLayoutView = rootView.findViewById(R.id.dhc_mf_app_data_usage_empty_list_top);
				MFHeaderView dynamicHeaderView = (MFHeaderView)dynamicLayoutView.findViewById(R.id.header_title_view);
				MFTextView dynamicHeaderItemSubTitle = (MFTextView) dynamicLayoutView.findViewById(R.id.dhc_mf_header_big_subtitle);
				dynamicHeaderView.setTitle(model.getTitles().get("green"));
				
				// getFreeBytes() fills the "zzz" placeholder only when it is at most 40; otherwise
				// a fixed 30 is shown. getFreeBytes() above 1 picks the plural unit key "days",
				// otherwise the singular "day".
				if(usageDto != null && usageDto.getFreeBytes() <= 40)
				{
					// For example, a value of 7 shows "7" plus the plural unit, while both 1 and 0
					// take the singular unit.
					if(usageDto.getFreeBytes() > 1)
					{
						headerSubTitle.setText(model.getSubtitles().get("green").replace("zzz",
								usageDto.getFreeBytes()+" "+model.getExtraInfo6().get("days")));
						dynamicHeaderItemSubTitle.setText(model.getSubtitles().get("green").replace("zzz",
								usageDto.getFreeBytes()+" "+model.getExtraInfo6().get("days")));
					}
					else
					{
						headerSubTitle.setText(model.getSubtitles().get("green").replace("zzz",
								usageDto.getFreeBytes()+" "+model.getExtraInfo6().get("day")));
						dynamicHeaderItemSubTitle.setText(model.getSubtitles().get("green").replace("zzz",
								usageDto.getFreeBytes()+" "+model.getExtraInfo6().get("day")));
					}
				}
				else
				{
					headerSubTitle.setText(model.getSubtitles().get("green").replace("zzz",
							"30"+" "+model.getExtraInfo6().get("days")));
					dynamicHeaderItemSubTitle.setText(model.getSubtitles().get("green").replace("zzz",
							"30"+" "+model.getExtraInfo6().get("days")));
				}
				
				
				// One span covers the whole label, and the same Spannable is appended to both
				// subtitles below.
				Spannable wordtoSpan = new SpannableString(model.getExtraInfo6().get("viewUsageSettings"));
				wordtoSpan.setSpan(new ClickableSpan()
				{
					@Override
					public void onClick(View widget)
					{
						// Opens the settings data usage screen by explicit component name with
						// request code 26; any result goes to the host activity.
						getActivity().startActivityForResult(new Intent().setComponent(new ComponentName("com.android.settings",
	                    "com.android.settings.Settings$DataUsageSummaryActivity")), 26);

						// The tracked label depends on the manager's mode: "wifiUsage" in
						// data-fragment mode, "wifiData" otherwise.
						if(DhcMobileFirstManager.getInstance().isDataFragmentMode())
						{
							DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("View usage settings", "wifiUsage");
						}
						else
						{
								DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("View usage settings", "wifiData");
						}

					}
					@Override
					public void updateDrawState(TextPaint ds)
					{
						super.updateDrawState(ds);
						ds.setUnderlineText(true);
						ds.setColor(getResources().getColor(R.color.black));
						ds.setFakeBoldText(true);
					}
				}, 0, wordtoSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

				headerSubTitle.append("\n");
				headerSubTitle.append(wordtoSpan);
				// LinkMovementMethod is what routes taps to the ClickableSpan; the transparent
				// highlight hides the press colour over the link text.
				headerSubTitle.setHighlightColor(Color.TRANSPARENT);
		        headerSubTitle.setClickable(true); 
		        headerSubTitle.setMovementMethod(LinkMovementMethod.getInstance());
		        
		        dynamicHeaderItemSubTitle.append("\n");
		        dynamicHeaderItemSubTitle.append(wordtoSpan);
		        dynamicHeaderItemSubTitle.setHighlightColor(Color.TRANSPARENT);
		        dynamicHeaderItemSubTitle.setClickable(true); 
		        dynamicHeaderItemSubTitle.setMovementMethod(LinkMovementMethod.getInstance());
				
				if (usageDto != null)
				{
					// Clearing before addAll keeps a repeated onCreateView from doubling the list.
					if(usageItems!= null && usageItems.size() > 0)
					{
						usageItems.clear();
					}
					usageItems.addAll(usageDto.getApps());
					if (usageItems!= null && usageItems.size() > 0)
					{
						// With ten or fewer apps, the window is shrunk to the list size and "show
						// more" is hidden; for example, 6 apps give visibleCount 6 and rows 0 to
						// 5.
						if(visibleCount >= usageItems.size())
						{
							visibleCount = usageItems.size();
							final LinearLayout moreItemsLayout = (LinearLayout) rootView.findViewById(R.id.more_item_layout);
							moreItemsLayout.setVisibility(View.GONE);
						}

						// Sorting must come before setupMoreButton, because drawing scales every
						// bar against index 0 and stops at the first zero-usage entry.
						sortByUsage(usageItems);
						setupMoreButton();
					}
					else
					{
						DiagLog.logSelfDebug("appsDataUsageItemDtoArrayList null");
						defaultLayoutView.setVisibility(View.GONE);
						dynamicLayoutView.setVisibility(View.VISIBLE);
					}
				}
				else
				{
					DiagLog.logSelfDebug("appsDataUsageDto null");
					defaultLayoutView.setVisibility(View.GONE);
					dynamicLayoutView.setVisibility(View.VISIBLE);
				}
				
			}
		}
		catch(Exception e)
		{
			return rootView;
		}
		return rootView;
	}	

	/**
	 * Finds the row container, draws the first page, then wires "show more". Each tap advances
	 * offset by ten and either advances visibleCount by ten or, near the end, sets it to the list
	 * size and hides the button. Rows are appended, not replaced. With 25 apps: rows 0-9 are drawn
	 * first; on tap one, 10 < 15 gives rows 10-19; on tap two, 20 < 15 fails, so rows 20-24 are
	 * drawn and the button is hidden.
	 */
	private void setupMoreButton()
	{
		final RoundRectButton moreButton;
		try
		{
			// usageLayout must be set before populateUsageRows, which adds every row to it.
			usageLayout = (LinearLayout) rootView.findViewById(R.id.app_data_usage_layout_view);
			populateUsageRows();
			moreButton = (RoundRectButton)rootView.findViewById(R.id.more_item_button);
			moreButton.setText(model.getButtonMap().get("showMore").getTitle());
			moreButton.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					DiagLog.logSelfDebug("appsDataUsageItemDtoArrayList size " + usageItems.size());
					if (visibleCount < usageItems.size() - 10)
					{
						offset += 10;
						visibleCount += 10;
					}
					else
					{
						offset += 10;
						visibleCount = usageItems.size();
						final LinearLayout moreItemsLayout = (LinearLayout) rootView.findViewById(R.id.more_item_layout);
						moreItemsLayout.setVisibility(View.GONE);
					}
					populateUsageRows();
				}
			});
		}
		catch (Exception e)
		{
			// Failures are only logged, so the list can be left partly drawn with no button wired.
			DiagLog.logSelfDebug("Exception in setupMoreButton" + e.getMessage());
		}
	}

	/**
	 * Sorts in place by cache plus data size, largest first. Long.compare avoids the overflow that
	 * subtracting two longs could cause. For example, totals 5, 20, 20 come out as 20, 20, 5.
	 */
	public void sortByUsage(ArrayList<AppInfo3> applist)
	{
		Collections.sort(applist, new Comparator<Object>()
		{

			@Override
			@TargetApi(Build.VERSION_CODES.KITKAT)
			public int compare(Object o1, Object o2)
			{
				AppInfo3 b1 = (AppInfo3) o1;
				AppInfo3 b2 = (AppInfo3) o2;
				return compareByTotal(b1, b2);
			}

			@TargetApi(Build.VERSION_CODES.KITKAT)
			public int compareByTotal(AppInfo3 b1, AppInfo3 b2)
			{
				long t1 = b1.getCacheSize() + b1.getDataSize(), t2 = b2.getCacheSize() + b2.getDataSize();
				//Descending sort.
				return Long.compare(t2, t1);
			}
		});
	}

	/**
	 * Scales dp by densityDpi / 160; at 480 dpi the factor is 3, so 129 dp becomes 387 px.
	 */
	private float dpToPixels(float dpValue)
	{
		DisplayMetrics mMetrics = getActivity().getApplicationContext().getResources().getDisplayMetrics();
		float fpixels = mMetrics.densityDpi / 160f;
		return dpValue * fpixels;
	}

	// Share of n in total as a percentage; 0 for no usage, at least 1 otherwise.
	private int percentOf(long total, long n)
	{
		// Integer division truncates: n = 3 of total = 500 gives 300 / 500 = 0, which is raised to
		// 1 so any app with usage still gets a visible bar.
		int percent = 0;
		if (n < 1)
		{
			return 0;
		}
		else
		{
			percent = (int) ((n * 100) / (total));
		}

		if (percent < 1)
		{
			percent = 1;
		}
		return percent;
	}


	/**
	 * Appends rows for indexes offset up to visibleCount - 1. Each row gets an icon, name,
	 * formatted size, and a bar whose width is its share of the largest app's usage. The first
	 * zero-usage entry ends the loop, because everything after it in the sorted list is also zero.
	 */
	private void populateUsageRows()
	{
		Drawable image = null;
		MFTextView appTitle;
		MFTextView appSubTitle;
		ImageView appIconImg;
		long progress;
		long usageData = 0L;
		try
		{
			Display display = getActivity().getWindowManager().getDefaultDisplay();
			// Bar space is the display width minus 129 dp; for example, 1080 px at 480 dpi leaves
			// 1080 - 387 = 693 px.
			int width = (int) (display.getWidth() - dpToPixels(129));
			DiagLog.logSelfDebug("wifi progressWidth " + width);

			for (int i = offset; i < visibleCount; i++)
			{

				if (usageItems.get(i).getCacheSize() + usageItems.get(i).getDataSize() != 0)
				{
					itemView = LayoutInflater.from(getActivity()).inflate(R.layout.dhc_mf_app_data_row_item, null);
					
					appIconImg = (ImageView) itemView.findViewById(R.id.dhc_mf_app_icon);
					image = AppUtils.getAppIcon(getActivity(), usageItems.get(i).getAppPackageName());
					if (image != null)
					{
					    appIconImg.setImageDrawable(image);                                               
	                }
	                appTitle = (MFTextView) itemView.findViewById(R.id.dhc_mf_app_title);
	                appSubTitle = (MFTextView) itemView.findViewById(R.id.dhc_mf_app_sub_title);

	                appTitle.setText(usageItems.get(i).getAppName());
	                usageData = usageItems.get(i).getCacheSize() + usageItems.get(i).getDataSize();

	                appSubTitle.setText(AppUtils.formatSize(usageData));

	                // The percentage is measured against index 0, the largest entry, so the first
	                // row is always 100 and fills the full width. For example, 50 MB against a 200
	                // MB top entry gives 25%, or 693 * 25 / 100 = 173 px.
	                long mobileDataPercentage = percentOf(usageItems.get(0).getCacheSize() + usageItems.get(0).getDataSize(),
	                        usageItems.get(i).getCacheSize() + usageItems.get(i).getDataSize());
	                progress = mobileDataPercentage;
	                int progressWidth = ((width * (int) progress) / 100);
	                TextView progressView = (TextView) itemView.findViewById(R.id.usedAppDataPercent);
	                progressView.setWidth(progressWidth);

	                usageLayout.addView(itemView);
				}
				else
				{
					// Reaching a zero entry means nothing more can be shown, so "show more" is
					// hidden.
					final LinearLayout moreItemsLayout = (LinearLayout) rootView.findViewById(R.id.more_item_layout);
					moreItemsLayout.setVisibility(View.GONE);
					// Only on the first page, with the largest entry at zero, is the whole list
					// swapped for the empty-state block.
					if (i == 0)
					{
						final LinearLayout mailView = (LinearLayout) rootView.findViewById(R.id.dhc_mf_app_data_usage_top);
						mailView.setVisibility(View.GONE);
						View dynamicLayoutView = rootView.findViewById(R.id.dhc_mf_app_data_usage_empty_list_top);
						dynamicLayoutView.setVisibility(View.VISIBLE);
					}
					break;
				}
				
			}
			// Looks one past the window: if the next entry has zero usage, another page would draw
			// nothing, so the button is hidden now.
			if (visibleCount < usageItems.size())
			{
				if ((usageItems.get(visibleCount).getCacheSize() + usageItems.get(visibleCount).getDataSize()) == 0)
				{
					final LinearLayout moreItemsLayout = (LinearLayout) rootView.findViewById(R.id.more_item_layout);
					moreItemsLayout.setVisibility(View.GONE);
				}
			}

		}
		catch (Exception e)
		{
			// Rows added before the failure stay on screen.
			DiagLog.logSelfDebug("Exception in wifi data" + e.getMessage());
		}
	}



	/**
	 * Both callbacks do nothing, so the list is built only when the view is created.
	 */
	@Override
	public void updateResult(TestCase testCase)
	{
		
	}
	@Override
	public void reRunTestCase()
	{
	}
}
