package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A province of Iran as the settings API lists it; the same province (BaseDto) has the same id.
 */
public class Province extends BaseDto implements Serializable {

    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("title")
    public String title;
    @SerializedName("sortOrder")
    public int sortOrder;

    public Province() {
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public static ProvinceBuilder builder() {
        return new ProvinceBuilder();
    }

    public static class ProvinceBuilder {

        protected final Province value;

        public ProvinceBuilder() {
            this(new Province());
        }

        protected ProvinceBuilder(Province value) {
            this.value = value;
        }

        public ProvinceBuilder name(String name) {
            value.name = name;
            return this;
        }

        public ProvinceBuilder setName(String name) {
            value.name = name;
            return this;
        }

        public ProvinceBuilder code(String code) {
            value.code = code;
            return this;
        }

        public ProvinceBuilder setId(String id) {
            value.id = id;
            return this;
        }

        public Province build() {
            return value;
        }
    }
}
