/*
 * Gson-mapped, Serializable announcement carrying HTML content, optional start and end times and a
 * read flag, with getters added by Lombok's @Getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Getter;

@Getter
public class Announcement extends BaseDto implements Serializable {

    public static final long serialVersionUID = -5445284456437447500L;

    @SerializedName("html")
    public String html;

    @SerializedName("startDatetime")
    public Long startDatetime;

    @SerializedName("endDatetime")
    public Long endDatetime;

    @SerializedName("read")
    public boolean read;
}
