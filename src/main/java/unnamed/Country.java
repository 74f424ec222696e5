package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A country.
 */
public class Country implements Serializable {

    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;

    public Country() {
    }

    public static CountryBuilder builder() {
        return new CountryBuilder();
    }

    public static class CountryBuilder {

        protected final Country value;

        public CountryBuilder() {
            this(new Country());
        }

        protected CountryBuilder(Country value) {
            this.value = value;
        }

        public CountryBuilder code(String code) {
            value.code = code;
            return this;
        }

        public CountryBuilder name(String name) {
            value.name = name;
            return this;
        }

        public Country build() {
            return value;
        }
    }
}
