package unnamed;

/**
 * The kinds of job an opportunity can offer, with their Persian names.
 */
public enum JobTypeDto {
    FULLTIME("تمام وقت"),
    PARTTIME("پاره وقت"),
    REMOTE("دورکاری"),
    INTERNSHIP("کارآموزی"),
    TEMPORARY("موقت"),
    VOLUNTARY("داوطلبانه");

    public final String name;

    JobTypeDto(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return name;
    }
}
