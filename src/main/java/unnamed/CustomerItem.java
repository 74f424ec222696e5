package unnamed;

import java.io.Serializable;

/**
 * A customer as the customers list shows it.
 */
public class CustomerItem extends BaseUser implements Serializable {

    public CustomerItem() {
    }

}
