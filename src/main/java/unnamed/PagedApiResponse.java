package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * One page of a paged list: the items under the JSON key "content" (getContent, getItems and
 * getData all return them), with the page number, page size and totals the server counts.
 */
public class PagedApiResponse<T> implements Serializable {

    @SerializedName("content")
    public List<T> content;
    @SerializedName("number")
    public Integer number;
    @SerializedName("size")
    public Integer size;
    @SerializedName("totalElements")
    public Long totalElements;
    @SerializedName("totalPages")
    public Integer totalPages;
    @SerializedName("last")
    public Boolean last;

    public PagedApiResponse() {
    }

    public List<T> getContent() {
        return content;
    }

    public List<T> getItems() {
        return content;
    }

    public List<T> getData() {
        return content;
    }
}
