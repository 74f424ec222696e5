package unnamed;

import java.util.List;
import io.reactivex.Observable;

/**
 * List screen contract; checkName and loadItems answer through Observable streams.
 */
public interface ItemListView<V extends ItemModel> extends ProfileViewContract<V> {
    List<Province> getItems();

    Observable<Boolean> checkName(String name);

    Observable<BaseUser> loadItems(CompanyDto companyDto, Attachment attachment);

    void refresh();

    SuggestionList<AutoCompleteResult, CharSequence> getTitleStream();
}
