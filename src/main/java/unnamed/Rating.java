/*
 * Serializable rating message with a title, receiver and provider ids, a map of scores and a
 * comment. Lombok generates its getters and setters and a builder with set-prefixed methods.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Map;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class Rating extends BaseMessage implements Serializable {
    @SerializedName("title")
    public String title;
    @SerializedName("ratingReceiverId")
    public String ratingReceiverId;
    @SerializedName("ratingProviderId")
    public String ratingProviderId;
    /**
     * Maps a Long key to an Integer score; getScores returns this same map, not a copy.
     */
    @SerializedName("ratings")
    public Map<Long, Integer> ratings;
    @SerializedName("comment")
    public String comment;


    /**
     * Because of setterPrefix, the builder methods are named setTitle, setComment and so on.
     */
    @Builder(setterPrefix = "set")
    public Rating(String id, Long created, String title, String ratingReceiverId, String ratingProviderId,
                  Map<Long, Integer> ratings, String comment) {
        super(id, created);
        this.title = title;
        this.ratingReceiverId = ratingReceiverId;
        this.ratingProviderId = ratingProviderId;
        this.ratings = ratings;
        this.comment = comment;
    }

    /** The scores by criterion; key 0 holds the overall star rating. */
    public Map<Long, Integer> getScores() {
        return ratings;
    }

    /**
     * Written out by hand in the same form Lombok would generate.
     */
    public void setRatingProviderId(String ratingProviderId) {
        this.ratingProviderId = ratingProviderId;
    }

    /**
     * Sets the user who gives the rating (the provider).
     */
    public void setUserId(String userId) {
        // Writes the same field as setRatingProviderId, so the two setters can be used in place of
        // each other.
        this.ratingProviderId = userId;
    }

    public static class RatingBuilder {
        @Override
        public String toString() {
            // The labels use the RatingDTO names, not this class's name.
            return "RatingDTO.RatingDTOBuilder(id=" + id + ", created=" + created + ", title=" + title
                    + ", ratingReceiverId=" + ratingReceiverId + ", ratingProviderId=" + ratingProviderId
                    + ", ratings=" + ratings + ", comment=" + comment + ")";
        }
    }
}
