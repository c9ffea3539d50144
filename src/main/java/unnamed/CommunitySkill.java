package unnamed;

/**
 * A community skill the user can pick, as the server sends it: an id and a title.
 */
public class CommunitySkill extends DropDownItemData {
}
