package unnamed;

import java.util.List;

/**
 * List screen contract; checkName and loadItems answer through pm4 streams.
 */
public interface ItemListView<V extends ItemModel> extends ProfileViewContract<V> {
    List<Province> getItems();

    pm4<Boolean> checkName(String name);

    pm4<BaseUser> loadItems(CompanyDto companyDto, Attachment attachment);

    void refresh();

    SuggestionList<AutoCompleteResult, CharSequence> getTitleStream();
}
