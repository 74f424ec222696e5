package unnamed;

import java.util.List;
import io.reactivex.Observable;

/**
 * List screen contract; checkName and loadItems answer through Observable streams.
 */
public interface ItemListView<V extends ItemModel> extends MvpPresenter<V>, ProfileViewContract<V> {
    List<Province> getItems();

    Observable<Boolean> checkName(String name);

    Observable<BaseUser> loadItems(CompanyDto companyDto, Attachment attachment);

    void refresh();

    SuggestionList<AutoCompleteResult, CharSequence> getTitleStream();

    /** Whether the user may create a business page (his own profile is complete enough). */
    boolean canAddCompany();

    /** The image file extensions a logo may have. */
    List<String> getMaxFileSize();

    /** After a page was created: the managed pages are loaded again and the new page is opened. */
    void refresh2();
}
