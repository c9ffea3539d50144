/*
 * Declares one visit overload per page model and fragment type, so an implementation can handle
 * each component separately; Java picks the overload from the argument's static type at compile
 * time.
 */
package unnamed;

/**
 * 
 * Visitor for the community page components.
 *
 */
public interface ModelVisitor {

	public void visit(CommunityLandingConverter communityLandingModel);

	public void visit(CommunityRegisterConverter communityRegisterModel);

	public void visit(PageBannerModel pageBannerModel);

	public void visit(PageSectionModel pageSectionModel);

	public void visit(PageTabModel pageMenuModel);

	public void visit(PageListModel fragmentModel);

	public void visit(PageFormModel pageFormModel);


	public void visit(CommunityListFragment communityListFragment);

	public void visit(ProfileGuidelinesFragment profileGuidelinesFragment);

	public void visit(CommunityRegisterFragment communityRegisterFragment);

	public void visit(CommunityTncFragment communityTncFragment);

	public void visit(CommunitySearchFragment communitySearchFragment);

	/**
	 * The parameter name repeats across this and the next three overloads, so the declared type,
	 * not the name, tells them apart.
	 */
	public void visit(PageCommentModel communitySearchFragment);

	public void visit(PageSkillModel communitySearchFragment);

	public void visit(PageEmailModel communitySearchFragment);

	public void visit(PageTopicModel communitySearchFragment);

	public void visit(PageNoticeModel pageNoticeModel);

	public void visit(PageProfileModel pageProfileModel);

	public void visit(PageErrorModel pageErrorModel);

	public void visit(PageHelpModel pageHelpModel);

	public void visit(PageSettingsModel pageSettingsModel);

	public void visit(TopicsToFollowFragment topicsToFollowFragment);

}
