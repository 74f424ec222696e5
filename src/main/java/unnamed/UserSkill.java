package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A skill of a user, its level and how often it was endorsed.
 */
public class UserSkill implements Serializable {

    @SerializedName("skill")
    public Skill2 skill;
    @SerializedName("level")
    public SkillLevel level;
    @SerializedName("endorsementCount")
    public int endorsementCount;

    public UserSkill() {
    }

    public static UserSkillBuilder builder() {
        return new UserSkillBuilder();
    }

    public static class UserSkillBuilder {

        protected final UserSkill value;

        public UserSkillBuilder() {
            this(new UserSkill());
        }

        protected UserSkillBuilder(UserSkill value) {
            this.value = value;
        }

        public UserSkillBuilder skill(Skill2 skill) {
            value.skill = skill;
            return this;
        }

        public UserSkillBuilder level(SkillLevel level) {
            value.level = level;
            return this;
        }

        public UserSkillBuilder endorsementCount(int endorsementCount) {
            value.endorsementCount = endorsementCount;
            return this;
        }

        public UserSkill build() {
            return value;
        }
    }
}
