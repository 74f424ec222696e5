package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A profile suggested to follow, with its follower count.
 */
public class FollowSuggestion extends BaseUser implements Serializable {

    @SerializedName("followable")
    public Followable followable;
    @SerializedName("followerCount")
    public String followerCount;

    public FollowSuggestion() {
    }

    @Override
    public String getId() {
        return followable != null ? followable.followableId : id;
    }

    @Override
    public String getName() {
        return followable != null ? followable.name : name;
    }

    public static FollowSuggestionBuilder builder() {
        return new FollowSuggestionBuilder();
    }

    public static class FollowSuggestionBuilder extends BaseUser.BaseUserBuilder {

        public FollowSuggestionBuilder() {
            super(new FollowSuggestion());
        }

        public FollowSuggestionBuilder followable(Followable followable) {
            ((FollowSuggestion) value).followable = followable;
            return this;
        }

        public FollowSuggestionBuilder followerCount(String followerCount) {
            ((FollowSuggestion) value).followerCount = followerCount;
            return this;
        }

        public FollowSuggestion build() {
            return (FollowSuggestion) value;
        }
    }
}
