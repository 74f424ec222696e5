package unnamed;

import java.io.Serializable;

/**
 * The employer of a project: a company or a person, held like a contractor.
 */
public class Employer extends Contractor implements Serializable {

    public Employer() {
    }

}
