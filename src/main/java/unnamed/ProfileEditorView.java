package unnamed;

import java.util.List;
import io.reactivex.Observable;

/**
 * Editor contract for a business card design. V fixes the card view type, and the editor also
 * serves as a Navigator.
 */
public interface ProfileEditorView<V extends IBusinessCardView> extends ProfileViewContract<V>, Navigator {

    ItemMap<JobSearchRequest, JobOpportunityDto> getCardFaces();

    ItemMap<JobSearchRequest, JobOpportunityDto> getCardBacks();

    boolean isCardReady();

    ItemMap<String, LanguageSkill> getFontChoices();

    String getCardTitle();

    ItemMap<String, ExperienceListItem> getLogoChoices();

    PagedCollection<?, FollowSuggestion> getTextItems();

    void refreshPreview();

    ItemMap<String, ReadyComment> getColorChoices();

    ItemMap<String, FeedContent> getImageChoices();

    ItemMap<String, Skill> getShapeChoices();

    BusinessCard getCurrentDesign();

    boolean isEditable();

    boolean isLoading();

    ItemMap<String, PortfolioItem> getSizeChoices();

    ItemMap<EducationalRecordsRequest, EducationalRecord> getAlignmentChoices();

    boolean isPrintEnabled();

    ItemMap<JobSearchRequest, JobOpportunityDto> getOrientationChoices();

    /**
     * Requests, design actions and lookups return Observable results. The getters and setters expose
     * editor state directly.
     */
    Observable<Boolean> requestPrint(Rating rating);

    Observable<UploadResponse> applyDesign(boolean isCurrentDefault, AnalyticsEventBuilder businessCard);

    void setQuantity(int quantity);

    void setDesignStyle(DesignStyle designStyle);

    void setCardTitle(String title);

    void setPrintEnabled(boolean printEnabled);

    Observable<Boolean> addBusinessCardPrintRequest();

    Observable<Boolean> addEndorser(EndorserRequest text);

    Observable<String> addInterest(Interest2 feedItem);

    Observable<AnalyticsEventBuilder> loadDesign(BaseUser baseUser);

    /**
     * setEditable, setLoading and setPrintEnabled pair with isEditable, isLoading and
     * isPrintEnabled.
     */
    void setEditable(boolean isEditing);

    Observable<Boolean> checkTitleAvailable(String title);

    void saveDesign(BaseUser businessCard);

    void setLoading(boolean isPublishing);

    Observable<Boolean> deleteDesign(BaseUser businessCard);

    ItemMap<JobSearchRequest, JobOpportunityDto> getDesignPreview(BaseUser businessCard);

    Observable<Boolean> publishDesign(BaseUser businessCard);

    Observable<Boolean> duplicateDesign(BaseUser businessCard);

    Observable<Boolean> removeEndorser(EndorserRequest text);

    List<BaseUser> getInterests();

    boolean hasEndorsers();

    ResultList<AutoCompleteResult> getOrderStatus();
}
