package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A city.
 */
public class City implements Serializable {

    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;

    public City() {
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }

    public static CityBuilder builder() {
        return new CityBuilder();
    }

    public static class CityBuilder {

        protected final City value;

        public CityBuilder() {
            this(new City());
        }

        protected CityBuilder(City value) {
            this.value = value;
        }

        public CityBuilder code(String code) {
            value.code = code;
            return this;
        }

        public CityBuilder name(String name) {
            value.name = name;
            return this;
        }

        public City build() {
            return value;
        }
    }
}
