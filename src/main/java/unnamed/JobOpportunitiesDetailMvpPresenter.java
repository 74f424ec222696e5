package unnamed;

/**
 * The detail page of a job opportunity: who may edit it and the profile the user acts as when
 * applying.
 */
public interface JobOpportunitiesDetailMvpPresenter<V extends JobOpportunitiesDetailMvpView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The profile (the user or one of the user's companies) the user acts as. */
    BaseUser getCurrentCompany();
}
