/*
 * Shows one section of a reward detail screen: an optional title and a secondary button that puts
 * an event into the user's calendar. The section model arrives as a Parcelable argument written by
 * newInstance, and initFragment reads it before wiring the views. A button click first offers the
 * event to a calendar editor app. If no app handles that, the code falls back to inserting the
 * event itself once WRITE_CALENDAR is held, requesting it or sending the user to app settings when
 * it is not. calendarEvent carries the chosen event from the click to the later permission
 * callback.
 */
package unnamed

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import android.provider.CalendarContract
import android.util.Log
import android.view.View
import android.widget.Toast
import com.cybemex.android.component.ui.MFTextView
import com.cybemex.android.component.ui.RoundRectButton
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment
import com.cybemex.mobilefirst.loyalty.models.chooserewards.detail.CalenderSectionViewModel
import com.cybemex.mobilefirst.visitus.net.tos.Reservation.ReviewApptDetails.AddToCalendar

class CalendarSectionFragment : BaseFragment() {
    private var secondaryButton: RoundRectButton? = null
    private var titleView: MFTextView? = null
    private var sectionModel: CalenderSectionViewModel? = null
    /**
     * Set only by openCalendarEventScreen and read again in onRequestPermissionsResult, so a grant
     * that arrives before any click inserts a null event.
     */
    private var calendarEvent: AddToCalendar? = null

    override fun getLayout(): Int {
        return AppResources.Layout.calender_section_fragment
    }

    override fun getPageType(): String? {
        return sectionModel?.template
    }

    override fun initFragment(rootView: View?) {
        bindViews(rootView)
        initUI()
    }

    private fun bindViews(view: View?) {
        // The cast accepts a missing argument and yields null, which leaves the title and button
        // hidden, but any other Parcelable type under this key throws ClassCastException.
        sectionModel =
            arguments?.getParcelable<Parcelable>(calendarSectionExtra) as CalenderSectionViewModel?
        titleView = view?.findViewById(AppResources.Id.titleView)
        secondaryButton = view?.findViewById(AppResources.Id.btnLeft)
    }

    fun initUI() {
        val t = sectionModel?.title
        if (t != null) {
            titleView?.visibility = View.VISIBLE
            titleView?.text = t
        }

        // The button stays in its layout state unless the action map holds the "SecondaryButton"
        // key; only that action's title is used, and its other fields play no part in the click.
        sectionModel?.actionMap?.let {
            if (it.containsKey("SecondaryButton")) {
                val action = it["SecondaryButton"]
                secondaryButton?.visibility = View.VISIBLE
                secondaryButton?.text = action?.title
                secondaryButton?.setOnClickListener {
                    openCalendarEventScreen()
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only results for request code 99 are handled, and only the first grant result is
        // checked, so an empty or denied result does nothing.
        if (requestCode == 99) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                RetailUtils.insertDefaultCalendarEvent(activity, calendarEvent)
            }
        }
    }

    private fun openCalendarEventScreen() {
        try {
            val event = sectionModel?.addToCalendarMap;
            // Picks the event stored under eventKey, "default" unless changed; a missing map or
            // key leaves calendarEvent null and every extra below null.
            calendarEvent = event?.get(eventKey)
            val intent = Intent(Intent.ACTION_EDIT)
            intent.type = "vnd.android.cursor.item/event"
            intent.putExtra(CalendarContract.Events.TITLE, calendarEvent?.title)
            intent.putExtra(
                CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                calendarEvent?.startTime
            )
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, calendarEvent?.endTime)
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, calendarEvent?.location)
            // Throws ActivityNotFoundException when no installed app accepts ACTION_EDIT for the
            // event MIME type, which moves control to the fallback below.
            startActivity(intent)
        } catch (anf: ActivityNotFoundException) {
            Log.e("BASE_FRAGMENT", "openCalendarEventScreen: ActivityNotFoundException $anf")
            if (!CalendarHelper.hasCalendarPermission(context)) {

                val shouldShowRequestPermissionRationale =
                    shouldShowRequestPermissionRationale(Manifest.permission.WRITE_CALENDAR)
                Log.i(
                    "BASE_FRAGMENT",
                    "openCalendarEventScreen: shouldShowRequestPermissionRationale $shouldShowRequestPermissionRationale"
                )
                // When the platform suggests a rationale, CalendarHelper shows it; otherwise the
                // user gets a toast and is taken to the app's settings page to grant the
                // permission by hand.
                if (shouldShowRequestPermissionRationale) {
                    CalendarHelper.showRationaleDialog(this)
                } else {
                    Log.i(
                        "BASE_FRAGMENT",
                        "openCalendarEventScreen: user selected don't ask again, so launching settings"
                    )
                    Toast.makeText(context, "Please grant Calendar Permission", Toast.LENGTH_SHORT)
                        .show()
                    PermissionUtils.openAppSettings(context)
                }
            } else {
                // Permission is already held, so the event is written directly without any editor
                // screen.
                RetailUtils.insertDefaultCalendarEvent(activity, calendarEvent)
            }
        }
    }

    //---------------------------------------------------------
    //--------------------------Lifecycle ---------------------
    //---------------------------------------------------------
    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Bundle key shared by newInstance and bindViews; the two must match for the model to be
         * found.
         */
        var calendarSectionExtra = "CALENDER_SECTION_FRAGMENT_EXTRA"
        var eventKey = "default"
        fun newInstance(calenderSectionViewModel: CalenderSectionViewModel): CalendarSectionFragment {
            val args = Bundle()
            args.putParcelable(calendarSectionExtra, calenderSectionViewModel)
            val fragment = CalendarSectionFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
