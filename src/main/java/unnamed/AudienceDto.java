package unnamed;

/**
 * Who a job opportunity is meant for: those hiring or those looking for work.
 */
public enum AudienceDto {
    Employer("کارفرما"),
    JobSeeker("کارجو");

    public final String name;

    AudienceDto(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
