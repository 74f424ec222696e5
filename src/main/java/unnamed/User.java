/*
 * Holds a user profile whose fields Gson fills from the JSON keys named in @SerializedName, with
 * getters, a few setters and a UserBuilder. The builder's alias methods (id, name, title,
 * headline, bio, phone, mobile, badge) write into the same fields as the plain ones, and build
 * passes every builder field to the one public constructor, which hands objectId to BaseModel.
 * equals, hashCode and toString cover the same fields in the same order, including defaultAvatar
 * but not objectId. Several accessors derive their value from other fields or return a constant.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class User extends BaseModel implements Serializable, Equivalent, Displayable {

    public BaseDto defaultAvatar;
    @SerializedName("avatarUrl")
    public String avatarUrl;
    public String getAvatarUrl() {return avatarUrl;}
    public void setAvatarUrl(String avatarUrl) {this.avatarUrl = avatarUrl;}
    @SerializedName("fullName")
    public String fullName;
    public String getFullName() {return fullName;}
    public void setFullName(String fullName) {this.fullName = fullName;}
    @SerializedName("username")
    public String username;
    public String getUsername() {return username;}
    public void setUsername(String username) {this.username = username;}
    @SerializedName("firstName")
    public String firstName;
    public String getFirstName() {return firstName;}
    public void setFirstName(String firstName) {this.firstName = firstName;}
    @SerializedName("lastName")
    public String lastName;
    public String getLastName() {return lastName;}
    public void setLastName(String lastName) {this.lastName = lastName;}
    @SerializedName("birthDate")
    public long birthDate;
    public long getBirthDate() {return birthDate;}
    @SerializedName("gender")
    public Gender gender;
    public Gender getGender() {return gender;}
    public void setGender(Gender gender) {this.gender = gender;}
    @SerializedName("email")
    public String email;
    public String getEmail() {return email;}
    @SerializedName("mobileNumber")
    public String mobileNumber;
    public String getMobileNumber() {return mobileNumber;}
    @SerializedName("phoneNumber")
    public String phoneNumber;
    public String getPhoneNumber() {return phoneNumber;}
    @SerializedName("wallpaper")
    public String wallpaper;
    public String getWallpaper() {return wallpaper;}

    /**
     * Returns the separate userId field; getId below returns BaseModel's objectId instead, and the
     * builder sets the two independently.
     */
    public String getUserId() {return userId;}
    /** The id the user was built with (BaseModel's objectId). */
    public String getId() {return getObjectId();}
    /**
     * getName and getTitle read fullName and statusText, so getTitle always equals getStatusText
     * and setStatusText changes both.
     */
    public String getName() {return fullName;}
    public String getTitle() {return statusText;}
    /** An account is always a person's profile. */
    public UserType getType() {return UserType.USER;}
    @SerializedName("userId")
    public String userId;

    @SerializedName("oauthRecords")
    public List<Object> oauthRecords;
    public List<Object> getOauthRecords() {return oauthRecords;}
    @SerializedName("timezone")
    public String timezone;
    public String getTimezone() {return timezone;}
    @SerializedName("biography")
    public String biography;
    public String getBiography() {return biography;}
    @SerializedName("statusText")
    public String statusText;
    public String getStatusText() {return statusText;}
    public void setStatusText(String statusText) {this.statusText = statusText;}
    @SerializedName("refType")
    public RefType refType;
    public RefType getRefType() {return refType;}
    @SerializedName("address")
    public Address address;
    public Address getAddress() {return address;}
    @SerializedName("education")
    public Education education;
    public Education getEducation() {return education;}
    @SerializedName("status")
    public UserStatus status;
    public UserStatus getStatus() {return status;}
    @SerializedName("rate")
    public double rate;
    public double getRate() {return rate;}
    @SerializedName("token")
    public String token;
    public String getToken() {return token;}
    @SerializedName("badgeType")
    public AvatarType badgeType;
    public AvatarType getBadgeType() {return badgeType;}
    @SerializedName("interests")
    public List<Object> interests;
    public List<Object> getInterests() {return interests;}
    @SerializedName("webSite")
    public String webSite;
    public String getWebSite() {return webSite;}
    @SerializedName("socialAccounts")
    public List<SocialAccount> socialAccounts;


    public List<SocialAccount> getSocialAccounts() {return socialAccounts;}
    @SerializedName("verified")
    public Boolean verified;

    public Boolean getVerified() {return verified;}

    @SerializedName("justRegistered")
    public Boolean justRegistered;

    /**
     * Collects values in public fields and copies them into a User only in build, so later builder
     * calls do not change users already built, though reference values such as lists are shared,
     * not copied.
     */
    public static class UserBuilder {

        public String objectId;
        public String userId;
        public String avatarUrl;
        public String fullName;
        public String username;
        public String firstName;
        public String lastName;
        /**
         * birthDate, oauthRecords, timezone, refType, rate, interests, webSite and socialAccounts
         * have no setter method here; they can only be set by assigning the public field,
         * otherwise build passes their default of null or 0.
         */
        public long birthDate;
        public Gender gender;
        public String email;
        public String mobileNumber;
        public String phoneNumber;
        public String wallpaper;
        public List<Object> oauthRecords;
        public String timezone;
        public String biography;
        public String statusText;
        public RefType refType;
        public Address address;
        public Education education;
        public UserStatus status;
        public double rate;
        public String token;
        public AvatarType badgeType;
        public List<Object> interests;
        public String webSite;
        public List<SocialAccount> socialAccounts;
        public Boolean verified;
        public Boolean justRegistered;

        public UserBuilder objectId(String objectId) {
            this.objectId = objectId;
            return this;
        }

        public UserBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public UserBuilder avatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public UserBuilder fullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        public UserBuilder username(String username) {
            this.username = username;
            return this;
        }

        public UserBuilder firstName(String firstName) {
            this.firstName = firstName;
            return this;
        }

        public UserBuilder lastName(String lastName) {
            this.lastName = lastName;
            return this;
        }

        public UserBuilder gender(Gender gender) {
            this.gender = gender;
            return this;
        }

        public UserBuilder email(String email) {
            this.email = email;
            return this;
        }

        public UserBuilder mobileNumber(String mobileNumber) {
            this.mobileNumber = mobileNumber;
            return this;
        }

        public UserBuilder phoneNumber(String phoneNumber) {
            this.phoneNumber = phoneNumber;
            return this;
        }

        public UserBuilder wallpaper(String wallpaper) {
            this.wallpaper = wallpaper;
            return this;
        }

        public UserBuilder biography(String biography) {
            this.biography = biography;
            return this;
        }

        public UserBuilder statusText(String statusText) {
            this.statusText = statusText;
            return this;
        }

        public UserBuilder address(Address address) {
            this.address = address;
            return this;
        }

        public UserBuilder education(Education education) {
            this.education = education;
            return this;
        }

        public UserBuilder status(UserStatus status) {
            this.status = status;
            return this;
        }

        public UserBuilder token(String token) {
            this.token = token;
            return this;
        }

        public UserBuilder badgeType(AvatarType badgeType) {
            this.badgeType = badgeType;
            return this;
        }

        public UserBuilder verified(Boolean verified) {
            this.verified = verified;
            return this;
        }

        public UserBuilder justRegistered(Boolean justRegistered) {
            this.justRegistered = justRegistered;
            return this;
        }

        // The names AppUtils.buildProfileRequest fills a signed-in account's user with.

        public UserBuilder id(String id) {
            // id is an alias of objectId, name of fullName and bio of biography; when a builder
            // uses both forms for one field, the later call wins.
            this.objectId = id;
            return this;
        }

        public UserBuilder name(String name) {
            this.fullName = name;
            return this;
        }

        /** The account's headline, kept as the status text. */
        public UserBuilder title(String title) {
            // title and headline both write statusText, the same field statusText() sets;
            // User.getTitle reads it back.
            this.statusText = title;
            return this;
        }

        public UserBuilder bio(String bio) {
            this.biography = bio;
            return this;
        }

        public UserBuilder phone(String phone) {
            // phone writes mobileNumber, as mobile and mobileNumber do; the separate phoneNumber
            // field is set only through phoneNumber(). So phone("a").phoneNumber("b") gives
            // getMobileNumber "a" and getPhoneNumber "b".
            this.mobileNumber = phone;
            return this;
        }

        public UserBuilder mobile(String mobile) {
            this.mobileNumber = mobile;
            return this;
        }

        /** The headline shown under the name, kept as the status text. */
        public UserBuilder headline(String headline) {
            this.statusText = headline;
            return this;
        }

        /** The avatar badge; NONE or null leaves the user without one. */
        public UserBuilder badge(BadgeType badge) {
            // Maps by constant name: a BadgeType constant becomes the AvatarType constant of the
            // same name, and Enum.valueOf throws IllegalArgumentException when AvatarType has no
            // constant with that name.
            this.badgeType = badge == null ? null : AvatarType.valueOf(badge.name());
            return this;
        }

        public UserBuilder avatarType(AvatarType avatarType) {
            // avatarType and badgeType set the field directly, with no name mapping.
            this.badgeType = avatarType;
            return this;
        }

        /** A verified e-mail or mobile number makes the user verified. */
        public UserBuilder emailVerified(boolean emailVerified) {
            // Once verified is TRUE it stays TRUE: emailVerified(true) then phoneVerified(false)
            // gives TRUE. From null, emailVerified(false) gives FALSE, not null.
            this.verified = Boolean.TRUE.equals(this.verified) || emailVerified;
            return this;
        }

        public UserBuilder phoneVerified(boolean phoneVerified) {
            // Same combining rule as emailVerified; a later verified(Boolean) call overwrites the
            // combined flag.
            this.verified = Boolean.TRUE.equals(this.verified) || phoneVerified;
            return this;
        }

        public User build() {
            // Arguments are positional in the constructor's order; many adjacent String parameters
            // mean a swapped pair still compiles, so keep this list and the constructor in step.
            return new User(objectId, userId, avatarUrl, fullName, username, firstName, lastName, birthDate, gender, email, mobileNumber, phoneNumber, wallpaper, oauthRecords, timezone, biography, statusText, refType, address, education, status, rate, token, badgeType, interests, webSite, socialAccounts, verified, justRegistered);
        }

        @Override
        public String toString() {
            // Includes objectId, which User.toString leaves out.
            return "User.UserBuilder(objectId=" + this.objectId + ", userId=" + this.userId + ", avatarUrl=" + this.avatarUrl + ", fullName=" + this.fullName + ", username=" + this.username + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", birthDate=" + this.birthDate + ", gender=" + this.gender + ", email=" + this.email + ", mobileNumber=" + this.mobileNumber + ", phoneNumber=" + this.phoneNumber + ", wallpaper=" + this.wallpaper + ", oauthRecords=" + this.oauthRecords + ", timezone=" + this.timezone + ", biography=" + this.biography + ", statusText=" + this.statusText + ", refType=" + this.refType + ", address=" + this.address + ", education=" + this.education + ", status=" + this.status + ", rate=" + this.rate + ", token=" + this.token + ", badgeType=" + this.badgeType + ", interests=" + this.interests + ", webSite=" + this.webSite + ", socialAccounts=" + this.socialAccounts + ", verified=" + this.verified + ", justRegistered=" + this.justRegistered + ")";
        }
    }

    public static UserBuilder builder() {
        return new UserBuilder();
    }

    public User(String objectId, String userId, String avatarUrl, String fullName, String username, String firstName, String lastName, long birthDate, Gender gender, String email, String mobileNumber, String phoneNumber, String wallpaper, List<Object> oauthRecords, String timezone, String biography, String statusText, RefType refType, Address address, Education education, UserStatus status, double rate, String token, AvatarType badgeType, List<Object> interests, String webSite, List<SocialAccount> socialAccounts, Boolean verified, Boolean justRegistered) {
        // objectId goes to BaseModel; the other values are stored as given, lists by reference,
        // and defaultAvatar is left unassigned.
        super(objectId);
        this.avatarUrl = avatarUrl;
        this.fullName = fullName;
        this.username = username;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthDate = birthDate;
        this.gender = gender;
        this.email = email;
        this.mobileNumber = mobileNumber;
        this.phoneNumber = phoneNumber;
        this.wallpaper = wallpaper;
        this.oauthRecords = oauthRecords;
        this.timezone = timezone;
        this.biography = biography;
        this.statusText = statusText;
        this.refType = refType;
        this.address = address;
        this.education = education;
        this.status = status;
        this.rate = rate;
        this.token = token;
        this.badgeType = badgeType;
        this.interests = interests;
        this.webSite = webSite;
        this.socialAccounts = socialAccounts;
        this.userId = userId;
        this.verified = verified;
        this.justRegistered = justRegistered;
    }

    @Override
    public boolean canEqual(Object other) {
        // equals asks the other object's canEqual, so a subclass that overrides this to require
        // its own type makes equality fail both ways with a plain User, keeping equals symmetric.
        return other instanceof User;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof User)) {
            return false;
        }
        User other = (User) o;
        if (!other.canEqual(this)) {
            return false;
        }
        // Each reference field uses the same null-safe test: two nulls match, exactly one null
        // does not, otherwise the field's equals decides.
        if (getAvatarUrl() == null ? other.getAvatarUrl() != null : !getAvatarUrl().equals(other.getAvatarUrl())) {
            return false;
        }
        if (getFullName() == null ? other.getFullName() != null : !getFullName().equals(other.getFullName())) {
            return false;
        }
        if (getUsername() == null ? other.getUsername() != null : !getUsername().equals(other.getUsername())) {
            return false;
        }
        if (getFirstName() == null ? other.getFirstName() != null : !getFirstName().equals(other.getFirstName())) {
            return false;
        }
        if (getLastName() == null ? other.getLastName() != null : !getLastName().equals(other.getLastName())) {
            return false;
        }
        if (getBirthDate() != other.getBirthDate()) {
            return false;
        }
        if (getGender() == null ? other.getGender() != null : !getGender().equals(other.getGender())) {
            return false;
        }
        if (getEmail() == null ? other.getEmail() != null : !getEmail().equals(other.getEmail())) {
            return false;
        }
        if (getMobileNumber() == null ? other.getMobileNumber() != null : !getMobileNumber().equals(other.getMobileNumber())) {
            return false;
        }
        if (getPhoneNumber() == null ? other.getPhoneNumber() != null : !getPhoneNumber().equals(other.getPhoneNumber())) {
            return false;
        }
        if (getWallpaper() == null ? other.getWallpaper() != null : !getWallpaper().equals(other.getWallpaper())) {
            return false;
        }
        if (getUserId() == null ? other.getUserId() != null : !getUserId().equals(other.getUserId())) {
            return false;
        }
        if (getOauthRecords() == null ? other.getOauthRecords() != null : !getOauthRecords().equals(other.getOauthRecords())) {
            return false;
        }
        if (getTimezone() == null ? other.getTimezone() != null : !getTimezone().equals(other.getTimezone())) {
            return false;
        }
        if (getBiography() == null ? other.getBiography() != null : !getBiography().equals(other.getBiography())) {
            return false;
        }
        if (getStatusText() == null ? other.getStatusText() != null : !getStatusText().equals(other.getStatusText())) {
            return false;
        }
        if (getRefType() == null ? other.getRefType() != null : !getRefType().equals(other.getRefType())) {
            return false;
        }
        if (getAddress() == null ? other.getAddress() != null : !getAddress().equals(other.getAddress())) {
            return false;
        }
        if (getEducation() == null ? other.getEducation() != null : !getEducation().equals(other.getEducation())) {
            return false;
        }
        if (getStatus() == null ? other.getStatus() != null : !getStatus().equals(other.getStatus())) {
            return false;
        }
        // Double.compare treats two NaN rates as equal and 0.0 and -0.0 as different, which
        // matches the doubleToLongBits step in hashCode.
        if (Double.compare(getRate(), other.getRate()) != 0) {
            return false;
        }
        if (getToken() == null ? other.getToken() != null : !getToken().equals(other.getToken())) {
            return false;
        }
        if (getBadgeType() == null ? other.getBadgeType() != null : !getBadgeType().equals(other.getBadgeType())) {
            return false;
        }
        if (getInterests() == null ? other.getInterests() != null : !getInterests().equals(other.getInterests())) {
            return false;
        }
        if (getWebSite() == null ? other.getWebSite() != null : !getWebSite().equals(other.getWebSite())) {
            return false;
        }
        if (getSocialAccounts() == null ? other.getSocialAccounts() != null : !getSocialAccounts().equals(other.getSocialAccounts())) {
            return false;
        }
        if (getVerified() == null ? other.getVerified() != null : !getVerified().equals(other.getVerified())) {
            return false;
        }
        if (getJustRegistered() == null ? other.getJustRegistered() != null : !getJustRegistered().equals(other.getJustRegistered())) {
            return false;
        }
        if (getDefaultAvatar() == null ? other.getDefaultAvatar() != null : !getDefaultAvatar().equals(other.getDefaultAvatar())) {
            return false;
        }
        // Reached only when all the fields above match; BaseModel's objectId is never compared, so
        // two users that differ only in the id returned by getId are equal.
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 59;
        int result = 1;
        // Uses the same fields as equals, with 43 standing in for null. Example: a null avatarUrl
        // gives 1 * 59 + 43 = 102, and a null fullName next gives 102 * 59 + 43 = 6061.
        result = result * prime + (getAvatarUrl() == null ? 43 : getAvatarUrl().hashCode());
        result = result * prime + (getFullName() == null ? 43 : getFullName().hashCode());
        result = result * prime + (getUsername() == null ? 43 : getUsername().hashCode());
        result = result * prime + (getFirstName() == null ? 43 : getFirstName().hashCode());
        result = result * prime + (getLastName() == null ? 43 : getLastName().hashCode());
        long birth = getBirthDate();
        // Folds the high 32 bits into the low ones, as Long.hashCode does; a birthDate of 0 adds
        // 0.
        result = result * prime + (int) (birth ^ birth >>> 32);
        result = result * prime + (getGender() == null ? 43 : getGender().hashCode());
        result = result * prime + (getEmail() == null ? 43 : getEmail().hashCode());
        result = result * prime + (getMobileNumber() == null ? 43 : getMobileNumber().hashCode());
        result = result * prime + (getPhoneNumber() == null ? 43 : getPhoneNumber().hashCode());
        result = result * prime + (getWallpaper() == null ? 43 : getWallpaper().hashCode());
        result = result * prime + (getUserId() == null ? 43 : getUserId().hashCode());
        result = result * prime + (getOauthRecords() == null ? 43 : getOauthRecords().hashCode());
        result = result * prime + (getTimezone() == null ? 43 : getTimezone().hashCode());
        result = result * prime + (getBiography() == null ? 43 : getBiography().hashCode());
        result = result * prime + (getStatusText() == null ? 43 : getStatusText().hashCode());
        result = result * prime + (getRefType() == null ? 43 : getRefType().hashCode());
        result = result * prime + (getAddress() == null ? 43 : getAddress().hashCode());
        result = result * prime + (getEducation() == null ? 43 : getEducation().hashCode());
        result = result * prime + (getStatus() == null ? 43 : getStatus().hashCode());
        long rateBits = Double.doubleToLongBits(getRate());
        // doubleToLongBits maps every NaN to one bit pattern, so NaN rates hash alike, as equals
        // requires.
        result = result * prime + (int) (rateBits ^ rateBits >>> 32);
        result = result * prime + (getToken() == null ? 43 : getToken().hashCode());
        result = result * prime + (getBadgeType() == null ? 43 : getBadgeType().hashCode());
        result = result * prime + (getInterests() == null ? 43 : getInterests().hashCode());
        result = result * prime + (getWebSite() == null ? 43 : getWebSite().hashCode());
        result = result * prime + (getSocialAccounts() == null ? 43 : getSocialAccounts().hashCode());
        result = result * prime + (getVerified() == null ? 43 : getVerified().hashCode());
        result = result * prime + (getJustRegistered() == null ? 43 : getJustRegistered().hashCode());
        result = result * prime + (getDefaultAvatar() == null ? 43 : getDefaultAvatar().hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Lists the same fields equals compares, in the same order; objectId is not printed.
        return "User(avatarUrl=" + this.getAvatarUrl() + ", fullName=" + this.getFullName() + ", username=" + this.getUsername() + ", firstName=" + this.getFirstName() + ", lastName=" + this.getLastName() + ", birthDate=" + this.getBirthDate() + ", gender=" + this.getGender() + ", email=" + this.getEmail() + ", mobileNumber=" + this.getMobileNumber() + ", phoneNumber=" + this.getPhoneNumber() + ", wallpaper=" + this.getWallpaper() + ", userId=" + this.getUserId() + ", oauthRecords=" + this.getOauthRecords() + ", timezone=" + this.getTimezone() + ", biography=" + this.getBiography() + ", statusText=" + this.getStatusText() + ", refType=" + this.getRefType() + ", address=" + this.getAddress() + ", education=" + this.getEducation() + ", status=" + this.getStatus() + ", rate=" + this.getRate() + ", token=" + this.getToken() + ", badgeType=" + this.getBadgeType() + ", interests=" + this.getInterests() + ", webSite=" + this.getWebSite() + ", socialAccounts=" + this.getSocialAccounts() + ", verified=" + this.getVerified() + ", justRegistered=" + this.getJustRegistered() + ", defaultAvatar=" + this.getDefaultAvatar() + ")";
    }
    // Prefers the mobile number and falls back to the e-mail address
    public String getContact() { return !TextUtils.isEmpty(mobileNumber) ? mobileNumber : email; }

    /**
     * Returns the same constant as getType, whatever the fields hold.
     */
    public UserType getUserType() {
        return UserType.USER;
    }

    public Boolean getJustRegistered() {
        return this.justRegistered;
    }

    public BaseDto getDefaultAvatar() {
        return this.defaultAvatar;
    }
}
