/*
 * Gson-mapped, Serializable service record holding the owning company id, title, description,
 * icon, image list and sort order. The no-argument constructor leaves these fields null. The
 * Lombok builder constructor passes id and created to BaseDto and sets the rest.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;

public class ServiceDTO extends BaseDto implements Serializable {

    public static final long serialVersionUID = 3333112660417270746L;

    @SerializedName("companyId")
    public String companyId;

    @SerializedName("title")
    public String title;

    @SerializedName("description")
    public String description;

    @SerializedName("icon")
    public String icon;

    @SerializedName("images")
    public List<String> images;

    @SerializedName("order")
    public Integer order;

    public ServiceDTO() {
        super();
    }

    @Builder
    public ServiceDTO(String id, Long created, String companyId, String title, String description, String icon, List<String> images, Integer order) {
        super(id, created);

        this.companyId = companyId;
        this.title = title;
        this.description = description;
        this.icon = icon;
        // The list is stored by reference, so later changes the caller makes to it show up here.
        this.images = images;
        this.order = order;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }
}
