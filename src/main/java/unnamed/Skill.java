package unnamed;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality skips BaseModel fields (callSuper = false) and compares only title. canEqual limits it
 * to Skill instances.
 */
@EqualsAndHashCode(callSuper = false)
@ToString
@Getter
@NoArgsConstructor
public class Skill extends BaseModel implements Serializable {

    public String title;

    /** The skill as the catalogue names it; its id is what an endorsement names. */
    @EqualsAndHashCode.Exclude
    public SkillDto detail;

    @EqualsAndHashCode.Exclude
    public SkillLevel level;

    /** How many users endorsed this skill. */
    @Setter
    @EqualsAndHashCode.Exclude
    public int endorseCount;

    /** Whether the signed-in user endorsed this skill. */
    @Setter
    @EqualsAndHashCode.Exclude
    public boolean endorsed;

    @Builder
    public Skill(String objectId, String title) {
        super(objectId);
        this.title = title;
    }

    /** The endorsement count under the name the profile screen reads. */
    public long getEndorsementCount() {
        return endorseCount;
    }

    /** The catalogue entry of this skill: its id and title. */
    public SkillDto getSkillTitle() {
        return detail;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof Skill;
    }

}
