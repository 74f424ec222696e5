package unnamed;

/**
 * Carries a company profile after it was edited; resultCode is the editing screen's result. Posted on the EventBus.
 */
public class CompanyUpdatedEvent {

    public final int resultCode;
    public final CompanyProfile company;

    public CompanyUpdatedEvent(int resultCode, CompanyProfile company) {
        this.resultCode = resultCode;
        this.company = company;
    }

    public int getResultCode() {
        return resultCode;
    }

    public CompanyProfile getCompany() {
        return company;
    }
}
