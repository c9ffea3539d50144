/*
 * Maps page-type strings to the converter class that parses that page's JSON. The map is filled
 * once in the static initializer when the class loads. Every instance returns that one map through
 * getConverters. Many page types share a converter, such as the five feed pages on
 * CommunityFeedConverter. Each key is put once, and a repeated put would replace the earlier
 * class.
 */
package unnamed;

import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.assemblers.ConverterLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * Registers the community converters by page type.
 */
public class ConverterRegistry5 implements ConverterLoader{

    /**
     * A public, static, mutable HashMap: any change made through this field or through
     * getConverters is seen by every user of the registry.
     */
    public static final Map<String, Class<? extends Converter>> converters;

    static {
        converters = new HashMap<>();
        converters.put("communityLanding", CommunityLandingConverter.class);

        converters.put("communityMyTopics", CommunityFeedConverter.class);
        converters.put("communityTrendingTopics", CommunityFeedConverter.class);
        converters.put("communityAllTopics", CommunityFeedConverter.class);
        converters.put("communityQuestions", CommunityFeedConverter.class);
        converters.put("communityAnswers", CommunityFeedConverter.class);
        converters.put("postThread", PostThreadConverter.class);

        converters.put("replyToPost", ReplyConverter.class);
        converters.put("commentOnReply", ReplyConverter.class);
        converters.put("commentOnThreadView", ReplyConverter.class);

        converters.put("communityEditSkills", EditItemConverter.class);
        converters.put("communityAddSkill", EditItemConverter.class);
        converters.put("communityEditTitle", EditItemConverter.class);

        // PageBannerModel serves as the converter class for both the public and the own profile
        // page; the generic bound requires it to implement Converter.
        converters.put("communityPublicProfile", PageBannerModel.class);

        converters.put("registerPromptWritePost", RegisterPromptConverter.class);
        converters.put("registerPromptEngagePost", RegisterPromptConverter.class);
        converters.put("submitFollowTopic", RegisterPromptConverter.class);
        converters.put("registerPromptFollow", RegisterPromptConverter.class);


        converters.put("communityMyProfile", PageBannerModel.class);

        converters.put("communityEditProfile", EditProfileConverter.class);

        converters.put("communityCreatePost", CreatePostConverter.class);
        converters.put("askQuestionPage", AskQuestionConverter.class);

        converters.put("communityFollowers", CommunityListConverter.class);
        converters.put("communityFollowing", CommunityListConverter.class);
        converters.put("communitySkillsAndExpertise", CommunityListConverter.class);

        converters.put("communityRegister", CommunityRegisterConverter.class);
        converters.put("communityProfileGuidelines", CommunityProfileGuidelinesConverter.class);
        converters.put("communityRegisterTnCPage", CommunityRegisterTnCConverter.class);
        converters.put("communityBookmarks", BookmarksConverter.class);
        // "postsOnTopic" goes to BookmarksPageConverter, not to the BookmarksConverter used for
        // "communityBookmarks".
        converters.put("postsOnTopic", BookmarksPageConverter.class);
        converters.put("communityError", PreOrderErrorRedirectConverter.class);

        converters.put("communityTopics", TopicsToFollowConverter.class);
        converters.put("communityFollowTopic", TopicsToFollowConverter.class);
        // The liked-by list reuses the same list converter as followers and following.
        converters.put("usersLikedPost", CommunityListConverter.class);
        converters.put("communityNoBookmarks", NoBookmarksConverter.class);

        //search
        converters.put("communitySearch", CommunitySearchConverter.class);
        // The no-result page is parsed by the same converter as search results.
        converters.put("communityNoResult", CommunitySearchConverter.class);

        converters.put("communityInterstitialAppUpdate", InterstitialPageConverter.class);


    }

    /**
     * Returns the shared static map itself, so callers get the same instance rather than a copy.
     */
    @Override
    public Map<String, Class<? extends Converter>> getConverters() {
        return converters;
    }

}
