/*
 * Maps a fixed set of page keys to hard-coded HTML-ish message text, one string per key, and
 * returns null for any other key.
 */
package com.cybemex.esim.util;

public class Pages {

    /**
     * Matching is exact and case-sensitive, and a null url falls through to null. The returned
     * text mixes <br> tags with \n breaks.
     */
    public static String getPage(String url){
        if("error_default_response".equals(url)){
            return "Hi , <br><br> We're sorry for the inconvenience, but we're unable to add your watch at this time. <br><br> For help adding your watch, please call us at 8005550100";
        }else if("cancel_change_plan".equals(url)){
            return "Until your watch is added to your \nplan, it won't be able to make and \nreceive calls or stay synced when \nit's away from your phone.<br><br>To add your watch later, open the \nExample Wireless app on your watch.";
        }else if("update_your_plan".equals(url)){
            return "Hi, \nYou need to update your plan \nbefore you can add your watch. <br><br>It's really simple. You just have to \npick a data bucket size and we'll do \nthe rest.";
        }else if("choose_effective_date".equals(url)){
            // The "#br" marker is part of the returned text as is and is not turned into anything
            // here.
            return "Effective Date #brPlease select when you would like your plan \nchanges to take effect.";
        }else if("error_max_lines_exceeded".equals(url)){
            return "Hi, <br> We're sorry for the inconvenience, but we're unable to add your watch because you have the maximum number of lines on your account. <br> If you have questions regarding this, please call us.";
        }else{
            return null;
        }
    }
}
