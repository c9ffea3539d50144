/*
 * Gathers the module data that comes with a page into one Parcelable holder. This includes menus,
 * tab and top bars, breadcrumb, feeds, usage feeds, deep links, retail settings, notification
 * center, tagging, search field, carousels and header and footer actions. Callers fill it through
 * the no-argument constructor and setters. The private Parcel constructor, reached through
 * CREATOR, reads every field back in the order writeToParcel writes them. equals and hashCode
 * cover the same subset of fields, and toString is built by reflection.
 */
package com.cybemex.mobilefirst.ubiquitous.models;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.hss.myverizon.atomic.models.atoms.ActionModel;
import com.cybemex.hss.myverizon.atomic.models.atoms.TabBarAtomModel;
import com.cybemex.mobilefirst.commonviews.models.atomic.atoms.SearchTextFieldAtomModel;
import com.cybemex.mobilefirst.core.utils.ParcelableExtensor;
import com.cybemex.mobilefirst.inStore.model.RetailFeedRefreshByPollingModel;
import com.cybemex.mobilefirst.inStore.model.RetailFlagsModel;
import com.cybemex.mobilefirst.inStore.model.RetailGeofenceLinkModel;
import com.cybemex.mobilefirst.ubiquitous.net.tos.DeepLinkObject;

import java.util.List;
import java.util.Map;

import unnamed.EqualsBuilder;
import unnamed.HashCodeBuilder;
import unnamed.ToStringBuilder;

public class ModuleModel implements Parcelable {

    private NavigationMenuModel navigationMenu;
    private TabBarAtomModel tabBarAtomModel;
    private GlassboxModel glassbox;
    private AppShortcutMenuModel appShortcutMenu;
    private TopBarModel topBar;
    private BreadcrumbModel breadcrumb;
    private String pageUrl;
    private List<FeedModel> feeds;
    /**
     * extras has neither getter nor setter here; it is still written, read, compared and hashed.
     */
    private Bundle extras;
    private UsageFeedModel usageFeed;
    private UsageFeedModel secondaryUsageFeed;
    private int refreshInterval;
    private Map<String, DeepLinkObject> deepLinks;
    private boolean visible;
    private RetailFeedRefreshByPollingModel retailFeedRefresh;
    /**
     * retailFlags is carried through the parcel but left out of equals and hashCode, like the two
     * carousel fields below.
     */
    private RetailFlagsModel retailFlags;
    private RetailGeofenceLinkModel retailGeofenceLink;
    private NotificationCenterModel notificationCenter;
    private FeedOrderModuleModel feedOrder;
    private LaunchTaggingModel launchTagging;
    private SearchTextFieldAtomModel searchTextField;
    private VerizonUpCarouselModuleModel verizonUpCarousel;
    private AccessoryCarouselModuleModel accessoryCarousel;
    private ActionModel headerAction;
    private ActionModel footerAction;

    /**
     * Leaves every reference null, refreshInterval at 0 and visible false until setters are
     * called.
     */
    public ModuleModel() {
    }

    /**
     * Each read must match writeToParcel position for position, and that order differs from the
     * field declarations. topBar and breadcrumb come after pageUrl, feeds and extras, and
     * launchTagging follows the two carousels, so follow writeToParcel when adding a field.
     */
    private ModuleModel(Parcel p) {
        navigationMenu = p.readParcelable(NavigationMenuModel.class.getClassLoader());
        tabBarAtomModel = p.readParcelable(TabBarAtomModel.class.getClassLoader());
        glassbox = p.readParcelable(GlassboxModel.class.getClassLoader());
        appShortcutMenu = p.readParcelable(AppShortcutMenuModel.class.getClassLoader());
        pageUrl = p.readString();
        // readArrayList rebuilds the list that writeList stored as generic values, resolving
        // element classes through FeedModel's loader; a null list comes back as null.
        feeds = p.readArrayList(FeedModel.class.getClassLoader());
        // The Bundle is given FeedModel's class loader, which it uses to resolve Parcelable values
        // stored in it.
        extras = p.readBundle(FeedModel.class.getClassLoader());
        topBar = p.readParcelable(TopBarModel.class.getClassLoader());
        breadcrumb = p.readParcelable(BreadcrumbModel.class.getClassLoader());
        // deepLinks and visible go through ParcelableExtensor helpers; each read here must stay
        // paired with its write at the same position in writeToParcel.
        deepLinks = ParcelableExtensor.read(p, String.class, DeepLinkObject.class);
        usageFeed = p.readParcelable(UsageFeedModel.class.getClassLoader());
        secondaryUsageFeed = p.readParcelable(UsageFeedModel.class.getClassLoader());
        // A plain int, so an interval that was never set comes back as 0.
        refreshInterval = p.readInt();
        visible = ParcelableExtensor.read(p);
        retailFeedRefresh = p.readParcelable(RetailFeedRefreshByPollingModel.class.getClassLoader());
        retailFlags = p.readParcelable(RetailFlagsModel.class.getClassLoader());
        retailGeofenceLink = p.readParcelable(RetailGeofenceLinkModel.class.getClassLoader());
        notificationCenter = p.readParcelable(NotificationCenterModel.class.getClassLoader());
        feedOrder = p.readParcelable(FeedOrderModuleModel.class.getClassLoader());
        verizonUpCarousel = p.readParcelable(VerizonUpCarouselModuleModel.class.getClassLoader());
        accessoryCarousel = p.readParcelable(AccessoryCarouselModuleModel.class.getClassLoader());
        launchTagging = p.readParcelable(LaunchTaggingModel.class.getClassLoader());
        searchTextField = p.readParcelable(SearchTextFieldAtomModel.class.getClassLoader());
        // The header and footer actions are the last two values in the parcel and are both
        // resolved with ActionModel's class loader.
        headerAction = p.readParcelable(ActionModel.class.getClassLoader());
        footerAction = p.readParcelable(ActionModel.class.getClassLoader());
    }

    /**
     * Android rebuilds Parcelable types through this public static CREATOR field; it is the only
     * path to the private Parcel constructor.
     */
    public static final Creator<ModuleModel> CREATOR = new Creator<ModuleModel>() {
        @Override
        public ModuleModel createFromParcel(Parcel p) {
            return new ModuleModel(p);
        }

        @Override
        public ModuleModel[] newArray(int size) {
            return new ModuleModel[size];
        }
    };

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // writeParcelable stores each module's class name before its contents and writes a null
        // marker for an absent module, so any of these fields may be null and round-trip as null.
        p.writeParcelable(navigationMenu, flags);
        p.writeParcelable(tabBarAtomModel, flags);
        p.writeParcelable(glassbox, flags);
        p.writeParcelable(appShortcutMenu, flags);
        p.writeString(pageUrl);
        p.writeList(feeds);
        p.writeBundle(extras);
        p.writeParcelable(topBar, flags);
        p.writeParcelable(breadcrumb, flags);
        // Deep links are written with the same flags as the other values, through the
        // ParcelableExtensor overload that takes a map.
        ParcelableExtensor.write(p, flags, deepLinks);
        p.writeParcelable(usageFeed, flags);
        p.writeParcelable(secondaryUsageFeed, flags);
        p.writeInt(refreshInterval);
        // Uses the ParcelableExtensor overload for a boolean, matched by
        // ParcelableExtensor.read(p) in the Parcel constructor.
        ParcelableExtensor.write(p, visible);
        p.writeParcelable(retailFeedRefresh, flags);
        p.writeParcelable(retailFlags, flags);
        p.writeParcelable(retailGeofenceLink, flags);
        p.writeParcelable(notificationCenter, flags);
        p.writeParcelable(feedOrder, flags);
        p.writeParcelable(verizonUpCarousel, flags);
        p.writeParcelable(accessoryCarousel, flags);
        p.writeParcelable(launchTagging, flags);
        p.writeParcelable(searchTextField, flags);
        p.writeParcelable(headerAction, flags);
        p.writeParcelable(footerAction, flags);

    }

    public BreadcrumbModel getBreadcrumb() {
        return breadcrumb;
    }

    public void setBreadcrumb(BreadcrumbModel breadcrumb) {
        this.breadcrumb = breadcrumb;
    }

    /**
     * topBar has a setter but no getter here; its value is used only by writeToParcel, equals,
     * hashCode and toString.
     */
    public void setTopBar(TopBarModel topBar) {
        this.topBar = topBar;
    }

    public NavigationMenuModel getNavigationMenu() {
        return navigationMenu;
    }

    public void setNavigationMenu(NavigationMenuModel navigationMenu) {
        this.navigationMenu = navigationMenu;
    }

    public TabBarAtomModel getTabBarAtomModel() {
        return tabBarAtomModel;
    }

    public void setTabBarAtomModel(TabBarAtomModel tabBarAtomModel) {
        this.tabBarAtomModel = tabBarAtomModel;
    }

    public List<FeedModel> getFeeds() {
        return feeds;
    }

    public void setFeeds(List<FeedModel> feeds) {
        this.feeds = feeds;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public Map<String, DeepLinkObject> getDeepLinks() {
        return deepLinks;
    }

    public void setDeepLinks(Map<String, DeepLinkObject> deepLinks) {
        this.deepLinks = deepLinks;
    }

    /**
     * usageFeed likewise has no getter in this class, unlike secondaryUsageFeed.
     */
    public void setUsageFeed(UsageFeedModel usageFeed) {
        this.usageFeed = usageFeed;
    }

    public UsageFeedModel getSecondaryUsageFeed() {
        return secondaryUsageFeed;
    }

    public void setSecondaryUsageFeed(UsageFeedModel secondaryUsageFeed) {
        this.secondaryUsageFeed = secondaryUsageFeed;
    }

    /**
     * refreshInterval and visible can be set, but this class reads them only to serialize, compare
     * and hash.
     */
    public void setRefreshInterval(int refreshInterval) {
        this.refreshInterval = refreshInterval;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public RetailFeedRefreshByPollingModel getRetailFeedRefresh() {
        return retailFeedRefresh;
    }

    public void setRetailFeedRefresh(RetailFeedRefreshByPollingModel retailFeedRefresh) {
        this.retailFeedRefresh = retailFeedRefresh;
    }

    public RetailFlagsModel getRetailFlags() {
        return retailFlags;
    }

    public void setRetailFlags(RetailFlagsModel retailFlags) {
        this.retailFlags = retailFlags;
    }

    public RetailGeofenceLinkModel getRetailGeofenceLink() {
        return retailGeofenceLink;
    }

    public void setRetailGeofenceLink(RetailGeofenceLinkModel retailGeofenceLink) {
        this.retailGeofenceLink = retailGeofenceLink;
    }

    public AppShortcutMenuModel getAppShortcutMenu() {
        return appShortcutMenu;
    }

    public void setAppShortcutMenu(AppShortcutMenuModel appShortcutMenu) {
        this.appShortcutMenu = appShortcutMenu;
    }

    public NotificationCenterModel getNotificationCenter() {
        return notificationCenter;
    }

    public void setNotificationCenter(NotificationCenterModel notificationCenter) {
        this.notificationCenter = notificationCenter;
    }

    public FeedOrderModuleModel getFeedOrder() {
        return feedOrder;
    }

    public void setFeedOrder(FeedOrderModuleModel feedOrder) {
        this.feedOrder = feedOrder;
    }

    /**
     * The two carousel setters have no matching getters, and neither field takes part in equals or
     * hashCode.
     */
    public void setVerizonUpCarousel(VerizonUpCarouselModuleModel verizonUpCarousel) {
        this.verizonUpCarousel = verizonUpCarousel;
    }

    public void setAccessoryCarousel(AccessoryCarouselModuleModel accessoryCarouselModuleModel) {
        this.accessoryCarousel = accessoryCarouselModuleModel;
    }

    public LaunchTaggingModel getLaunchTagging() {
        return launchTagging;
    }

    public void setLaunchTagging(LaunchTaggingModel launchTagging) {
        this.launchTagging = launchTagging;
    }

    public SearchTextFieldAtomModel getSearchTextField() {
        return searchTextField;
    }

    public void setSearchTextField(SearchTextFieldAtomModel searchTextField) {
        this.searchTextField = searchTextField;
    }

    public ActionModel getHeaderAction() {
        return headerAction;
    }

    public void setHeaderAction(ActionModel headerAction) {
        this.headerAction = headerAction;
    }

    public ActionModel getFooterAction() {
        return footerAction;
    }

    public void setFooterAction(ActionModel footerAction) {
        this.footerAction = footerAction;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ModuleModel that = (ModuleModel) o;
        // Compares 22 fields, leaving out retailFlags and the two carousel fields, so models that
        // differ only in those three compare equal.
        return new EqualsBuilder().
                append(refreshInterval, that.refreshInterval).
                append(navigationMenu, that.navigationMenu).
                append(tabBarAtomModel, that.tabBarAtomModel).
                append(glassbox, that.glassbox).
                append(appShortcutMenu, that.appShortcutMenu).
                append(pageUrl, that.pageUrl).
                append(feeds, that.feeds).
                append(usageFeed, that.usageFeed).
                append(secondaryUsageFeed, that.secondaryUsageFeed).
                append(extras, that.extras).
                append(topBar, that.topBar).
                append(breadcrumb, that.breadcrumb).
                append(deepLinks, that.deepLinks).
                append(visible, that.visible).
                append(retailFeedRefresh, that.retailFeedRefresh).
                append(retailGeofenceLink, that.retailGeofenceLink).
                append(notificationCenter, that.notificationCenter).
                append(feedOrder, that.feedOrder).
                append(launchTagging, that.launchTagging).
                append(searchTextField, that.searchTextField).
                append(headerAction, that.headerAction).
                append(footerAction, that.footerAction).
                isEquals();
    }

    @Override
    public int hashCode() {
        // Appends the same 22 fields that equals compares, so equal models share a hash; the
        // append order differs from equals, which changes the hash value but not this agreement.
        return new HashCodeBuilder(19, 23).
                append(navigationMenu).
                append(tabBarAtomModel).
                append(glassbox).
                append(appShortcutMenu).
                append(pageUrl).
                append(feeds).
                append(usageFeed).
                append(secondaryUsageFeed).
                append(refreshInterval).
                append(extras).
                append(topBar).
                append(breadcrumb).
                append(deepLinks).
                append(visible).
                append(retailFeedRefresh).
                append(retailGeofenceLink).
                append(notificationCenter).
                append(feedOrder).
                append(launchTagging).
                append(searchTextField).
                append(headerAction).
                append(footerAction).
                toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Returns 0 to report no special contents, such as file descriptors, in the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
