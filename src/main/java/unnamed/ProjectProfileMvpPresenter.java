package unnamed;

/**
 * The project profile screen's presenter: rating the project, and the project's pictures (a tap
 * shows the picture full screen).
 */
public interface ProjectProfileMvpPresenter<V extends ViewContract> extends MvpPresenter<V>, ProfileViewContract<V>,
        ImageSliderAdapter.OnImageClickListener {

    /** Sends the rating of the shown project; the outcome is shown as a message. */
    void rateProject(Rating rating);
}
