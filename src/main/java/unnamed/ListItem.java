package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A contributor of a project: who (a user or a company), the role, and the rating given.
 */
public class ListItem implements Serializable {

    @SerializedName("user")
    public User user;
    @SerializedName("company")
    public CompanyBuilder company;
    @SerializedName("title")
    public String title;
    @SerializedName("score")
    public float score;
    @SerializedName("badgeType")
    public AvatarType badgeType;

    public ListItem() {
    }

    public AvatarType getBadgeType() {
        return badgeType;
    }

    public CompanyBuilder getCompany() {
        return company;
    }

    public float getRate() {
        return score;
    }

    public String getTitle() {
        return title;
    }

    public User getUser() {
        return user;
    }

    public AvatarType getAuthorBadge() {
        return badgeType;
    }
    /**
     * USER when a person contributes, COMPANY when a company does.
     */
    public UserType getType() {
        return user != null ? UserType.USER : UserType.COMPANY;
    }

    public String getName() {
        if (user != null) {
            return user.getFullName();
        }
        return company != null ? company.getName() : null;
    }

    /**
     * The contributor's picture: the person's avatar or the company's logo.
     */
    public String getAvatar() {
        if (user != null) {
            return user.getAvatarUrl();
        }
        return company != null ? company.getLogoUrl() : null;
    }

    public static ListItemBuilder builder() {
        return new ListItemBuilder();
    }

    public static class ListItemBuilder {

        protected final ListItem value;

        public ListItemBuilder() {
            this(new ListItem());
        }

        protected ListItemBuilder(ListItem value) {
            this.value = value;
        }

        /** The contributor: a person (User) or a company. */
        public ListItemBuilder reviewer(Identifiable reviewer) {
            return reviewer instanceof User ? setUser((User) reviewer) : setCompany((CompanyBuilder) reviewer);
        }

        public ListItemBuilder setTitle(String title) {
            value.title = title;
            return this;
        }

        public ListItemBuilder score(float score) {
            value.score = score;
            return this;
        }

        public ListItemBuilder setRate(float score) {
            value.score = score;
            return this;
        }

        /** The contributor's role in the project, shown as its title. */
        public ListItemBuilder role(String role) {
            return setTitle(role);
        }

        public ListItemBuilder setCompany(CompanyBuilder company) {
            value.company = company;
            return this;
        }

        public ListItemBuilder setUser(User user) {
            value.user = user;
            return this;
        }

        public ListItem build() {
            return value;
        }
    }
}
