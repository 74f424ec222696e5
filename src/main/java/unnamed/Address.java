package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A postal address.
 */
public class Address implements Serializable {

    @SerializedName("country")
    public Country country;
    @SerializedName("province")
    public Province province;
    @SerializedName("city")
    public City city;
    @SerializedName("neighborhood")
    public City neighborhood;
    @SerializedName("street")
    public String street;
    @SerializedName("postalCode")
    public String postalCode;
    @SerializedName("addressLine1")
    public String addressLine1;
    @SerializedName("addressLine2")
    public String addressLine2;

    public Address() {
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public City getCity() {
        return city;
    }

    public City getNeighborhood() {
        return neighborhood;
    }

    public Province getProvince() {
        return province;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Address)) {
            return false;
        }
        Address other = (Address) o;
        return java.util.Objects.equals(country, other.country) && java.util.Objects.equals(province, other.province)
                && java.util.Objects.equals(city, other.city) && java.util.Objects.equals(neighborhood, other.neighborhood)
                && java.util.Objects.equals(street, other.street) && java.util.Objects.equals(postalCode, other.postalCode)
                && java.util.Objects.equals(addressLine1, other.addressLine1) && java.util.Objects.equals(addressLine2, other.addressLine2);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(country, province, city, neighborhood, street, postalCode, addressLine1, addressLine2);
    }

    public static AddressBuilder builder() {
        return new AddressBuilder();
    }

    public static class AddressBuilder {

        protected final Address value;

        public AddressBuilder() {
            this(new Address());
        }

        protected AddressBuilder(Address value) {
            this.value = value;
        }

        public AddressBuilder country(Country country) {
            value.country = country;
            return this;
        }

        public AddressBuilder province(Province province) {
            value.province = province;
            return this;
        }

        public AddressBuilder city(City city) {
            value.city = city;
            return this;
        }

        public AddressBuilder street(String street) {
            value.street = street;
            return this;
        }

        public AddressBuilder postalCode(String postalCode) {
            value.postalCode = postalCode;
            return this;
        }

        public Address build() {
            return value;
        }
    }
}
