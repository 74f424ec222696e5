package unnamed;

import java.io.Serializable;

/**
 * A customer of a company.
 */
public class Customer extends BaseUser implements Serializable {

    public Customer() {
    }

}
