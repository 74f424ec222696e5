package unnamed;

import android.annotation.SuppressLint;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

/**
 * Each field uses the same name for its JSON key and its table column. Renaming a field keeps both
 * only while the annotation strings stay as they are.
 */
@v14(tableName = "tblReceivedNotifications")
@SuppressLint("ParcelCreator")
@Getter @Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class ReceivedNotification implements Serializable {

    /**
     * generatedId means storage assigns this value on insert.
     */
    @SerializedName("id")
    @cy3(columnName = "id",generatedId = true)
    public long id;
    @SerializedName("title")
    @cy3(columnName = "title")
    public String title;
    @SerializedName("body")
    @cy3(columnName = "body")
    public String body;
    @SerializedName("groupName")
    @cy3(columnName = "groupName")
    public String groupName;
    @SerializedName("subGroupIdentifier")
    @cy3(columnName = "subGroupIdentifier")
    public String subGroupIdentifier;
    @SerializedName("channelName")
    @cy3(columnName = "channelName")
    public String channelName;
    @SerializedName("showingNotifyId")
    @cy3(columnName = "showingNotifyId")
    public int showingNotifyId;
    @SerializedName("isShowing")
    @cy3(columnName = "isShowing")
    public boolean isShowing;
    @SerializedName("keepNotifyUntilAction")
    @cy3(columnName = "keepNotifyUntilAction")
    public boolean keepNotifyUntilAction;
    @SerializedName("summaryNotifyId")
    @cy3(columnName = "summaryNotifyId")
    public int summaryNotifyId;
    @SerializedName("dataObject")
    @cy3(columnName = "dataObject")
    public String dataObject;
    @SerializedName("createTime")
    @cy3(columnName = "createTime")
    public long createTime;
    @SerializedName("displayName")
    @cy3(columnName = "displayName")
    public String displayName;
}
