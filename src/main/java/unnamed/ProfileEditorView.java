package unnamed;

import java.util.List;

/**
 * Editor contract for a business card design. V fixes the card view type, and the editor also
 * serves as a Navigator.
 */
public interface ProfileEditorView<V extends IBusinessCardView> extends ProfileViewContract<V>, Navigator {

    ItemMap<JobSearchRequest, ItemTouchElevationUi2> getCardFaces();

    ItemMap<JobSearchRequest, ItemTouchElevationUi2> getCardBacks();

    boolean isCardReady();

    ItemMap<String, LanguageSkill> getFontChoices();

    String getCardTitle();

    ItemMap<String, ExperienceListItem> getLogoChoices();

    zv3<?, FollowSuggestion> getTextItems();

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

    ItemMap<JobSearchRequest, ItemTouchElevationUi2> getOrientationChoices();

    /**
     * Requests, design actions and lookups return pm4 results. The getters and setters expose
     * editor state directly.
     */
    pm4<Boolean> requestPrint(Rating rating);

    pm4<UploadResponse> applyDesign(boolean isCurrentDefault, AnalyticsEventBuilder businessCard);

    void setQuantity(int quantity);

    void setDesignStyle(DesignStyle designStyle);

    void setCardTitle(String title);

    void setPrintEnabled(boolean printEnabled);

    pm4<Boolean> addBusinessCardPrintRequest();

    pm4<Boolean> addEndorser(EndorserRequest text);

    pm4<String> addInterest(Interest2 feedItem);

    pm4<AnalyticsEventBuilder> loadDesign(BaseUser baseUser);

    /**
     * setEditable, setLoading and setPrintEnabled pair with isEditable, isLoading and
     * isPrintEnabled.
     */
    void setEditable(boolean isEditing);

    pm4<Boolean> checkTitleAvailable(String title);

    void saveDesign(BaseUser businessCard);

    void setLoading(boolean isPublishing);

    pm4<Boolean> deleteDesign(BaseUser businessCard);

    ItemMap<JobSearchRequest, ItemTouchElevationUi2> getDesignPreview(BaseUser businessCard);

    pm4<Boolean> publishDesign(BaseUser businessCard);

    pm4<Boolean> duplicateDesign(BaseUser businessCard);

    pm4<Boolean> removeEndorser(EndorserRequest text);

    List<Company> getInterests();

    boolean hasEndorsers();

    ResultList<AutoCompleteResult> getOrderStatus();
}
