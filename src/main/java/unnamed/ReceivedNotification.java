/*
 * Stores a received notification both as a Gson JSON object and as a row of the ORMLite table
 * tblReceivedNotifications. Every field's JSON key equals its column name. Lombok generates
 * getters, setters, a no-argument constructor, an all-argument constructor and a builder, and the
 * class is Serializable.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "tblReceivedNotifications")
@SuppressLint("ParcelCreator")
@Getter @Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReceivedNotification implements Serializable {

    /**
     * generatedId means the database assigns the id on create, and ORMLite writes it back into
     * this field.
     */
    @SerializedName("id")
    @DatabaseField(columnName = "id",generatedId = true)
    public long id;
    @SerializedName("title")
    @DatabaseField(columnName = "title")
    public String title;
    @SerializedName("body")
    @DatabaseField(columnName = "body")
    public String body;
    @SerializedName("groupName")
    @DatabaseField(columnName = "groupName")
    public String groupName;
    @SerializedName("subGroupIdentifier")
    @DatabaseField(columnName = "subGroupIdentifier")
    public String subGroupIdentifier;
    @SerializedName("channelName")
    @DatabaseField(columnName = "channelName")
    public String channelName;
    @SerializedName("showingNotifyId")
    @DatabaseField(columnName = "showingNotifyId")
    public int showingNotifyId;
    /**
     * Lombok names this boolean's accessors isShowing and setShowing, dropping the is prefix for
     * the setter.
     */
    @SerializedName("isShowing")
    @DatabaseField(columnName = "isShowing")
    public boolean isShowing;
    @SerializedName("keepNotifyUntilAction")
    @DatabaseField(columnName = "keepNotifyUntilAction")
    public boolean keepNotifyUntilAction;
    @SerializedName("summaryNotifyId")
    @DatabaseField(columnName = "summaryNotifyId")
    public int summaryNotifyId;
    @SerializedName("dataObject")
    @DatabaseField(columnName = "dataObject")
    public String dataObject;
    @SerializedName("createTime")
    @DatabaseField(columnName = "createTime")
    public long createTime;
    @SerializedName("displayName")
    @DatabaseField(columnName = "displayName")
    public String displayName;
}
