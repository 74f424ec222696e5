package unnamed;

import android.content.Intent;
import android.text.TextUtils;

import com.caldario.shaludeh.ui.base.BaseActivity;

/**
 * Shares a link through the apps the user picks.
 */
public final class ShareHelper {

    private ShareHelper() {
    }

    /**
     * Sends the url as text, with the title as the subject; titleInText also puts the title in
     * front of the url in the text itself.
     */
    public static void share(BaseActivity activity, String title, String url, boolean titleInText) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (!TextUtils.isEmpty(title)) intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, titleInText && !TextUtils.isEmpty(title) ? title + "\n" + url : url);
        activity.startActivity(Intent.createChooser(intent, title));
    }
}
