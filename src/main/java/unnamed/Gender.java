/*
 * Two constants, each holding a fixed display string that getGender returns.
 */
package unnamed;

public enum Gender {

    MALE("\u0645\u0631\u062f"), FEMALE("\u0632\u0646");

    public final String gender;

    Gender(String gender) {
        this.gender = gender;
    }

    public String getGender() {
        return gender;
    }
}
