/*
 * Holds a group of topics read from "CommunityTopics", itself a list under "topics", and gives
 * both levels value equality. The outer equals delegates to TopicGroup.equals, which relies on
 * list equality and so on Topic.equals for each element in order; hashCode follows the same chain.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CommunityTopicsModule {


    public TopicGroup getCommunityTopics() {
        return communityTopics;
    }

    @SerializedName("CommunityTopics")
    private TopicGroup communityTopics;

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CommunityTopicsModule rhs = ((CommunityTopicsModule) o);
        return new EqualsBuilder().
                append(communityTopics, rhs.communityTopics).
                isEquals();
    }

    @Override
    public int hashCode() {

        return  new HashCodeBuilder(19, 23). 
                append(communityTopics).
                toHashCode();
    }

    /**
     * A non-static inner class, so each instance holds a reference to an enclosing
     * CommunityTopicsModule, which its equals and hashCode ignore.
     */
    public class TopicGroup {

        public List<Topic> getTopics() {
            return topics;
        }

        @SerializedName("topics")
        private List<Topic> topics;

        @Override
        public boolean equals(Object o) {

            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            TopicGroup rhs = ((TopicGroup) o);
            // Two groups with the same topics in a different order are not equal, since list
            // comparison is positional.
            return new EqualsBuilder().
                    append(topics, rhs.topics).
                    isEquals();
        }

        @Override
        public int hashCode() {

            return  new HashCodeBuilder(19, 23). 
                    append(topics).
                    toHashCode();
        }
    }
}
