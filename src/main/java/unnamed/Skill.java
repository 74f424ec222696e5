package unnamed;

import java.io.Serializable;

import lombok.Builder;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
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

    @Builder
    public Skill(String objectId, String title) {
        super(objectId);
        this.title = title;
    }

    @Override
    public boolean canEqual(Object other) {
        return other instanceof Skill;
    }

}
