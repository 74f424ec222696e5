package unnamed;

import com.caldario.shaludeh.ui.documents.DocumentActivity;

/**
 * Sets the injected fields of DocumentActivity.
 */
public final class DocumentActivityInjector {

  public static void injectPresenter(DocumentActivity instance, DocumentMvpPresenter<DocumentMvpView> presenter) {
    instance.presenter = presenter;
  }
}
