/*
 * Profile section kinds, each holding a string resource id for its title and a view id. Only
 * EXPERIENCE, EDUCATION, SKILL, INTEREST and DOC have a view id from R.id; the rest use 0.
 */
package unnamed;

import com.caldario.shaludeh.R;

public enum ProfileSection {
    NONE(2131755513, 0),
    ALL(2131755257, 0),
    CONNECTION(2131755122, 0),
    FOLLOW(2131755405, 0),
    RATING(2131755584, 0),
    POST(2131755552, 0),
    NETWORK(2131755501, 0),
    BIO(2131755266, 0),
    CONTACT(2131755563, 0),
    SOCIAL(2131755568, 0),
    REVIEW(2131755713, 0),
    EXPERIENCE(2131755746, R.id.v_experiences),
    EDUCATION(2131755353, R.id.v_educations),
    SKILL(2131755645, R.id.v_skills),
    INTEREST(2131755245, R.id.v_interests),
    DOC(2131755332, R.id.v_docs),
    JOB(2131755243, 0),
    RECENT(2131755586, 0);

    public final int titleResId;
    public final int viewId;

    ProfileSection(int titleResId, int viewId) {
        this.titleResId = titleResId;
        this.viewId = viewId;
    }

    /**
     * Returns the title's resource id, not a string.
     */
    public int getName() {
        return titleResId;
    }
}
