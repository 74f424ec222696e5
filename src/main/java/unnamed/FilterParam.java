package unnamed;

public class FilterParam<T> {
    public FilterType filterType;
    public T value;

    /**
     * itemId is accepted but not stored.
     */
    public FilterParam(int itemId, FilterType filterType, T value) {
        this.filterType = filterType;
        this.value = value;
    }

    /**
     * The runtime class of value must suit filterType, or the cast throws ClassCastException.
     * Types not listed give an empty string.
     */
    public String getValueAsString() {
        String strVal = "";
        switch (filterType) {
            case QUERY:
                // A null query comes back as null, while the other cases throw on null.
                strVal =(String) getValue();
                break;
            // Province and city filters both hold an Industry.
            case PROVINCEID:
            case CITYID:
                Industry industry = (Industry)getValue();
                strVal = industry.getName();
                break;
            case GENDER:
                Gender gender = (Gender)getValue();
                strVal = gender.getGender();
                break;
            case JOBTYPE:
                JobTypeDto jobTypes = (JobTypeDto)getValue();
                strVal = jobTypes.getName();
                break;
            case JOBAUDIANCE:
                AudienceDto jobAudience = (AudienceDto)getValue();
                strVal = jobAudience.getName();
                break;
        }
        return strVal;
    }

    public FilterType getType() {
        return filterType;
    }

    public T getValue() {
        return value;
    }
}
