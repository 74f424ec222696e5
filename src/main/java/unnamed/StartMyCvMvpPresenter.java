package unnamed;

import java.util.List;

import io.reactivex.Observable;

/**
 * What the start-my-CV screen asks of its presenter: the new user, the check of the chosen web
 * address, the random avatars offered and the upload of an own picture.
 */
public interface StartMyCvMvpPresenter<V extends StartMyCVView> extends MvpPresenter<V>, ProfileViewContract<V> {

    /** The stored user. */
    User getUser();

    /** Whether the address (the user name the personal page is served under) is still free. */
    Observable<Boolean> checkDomain(String domain);

    /** The avatars offered to pick from, one per role. */
    Observable<List<Avatar>> getRandomAvatars();

    /** The image types an avatar may have. */
    List<String> getMaxImageSize();

    /** Uploads the picture and makes it the user's avatar; emits the uploaded file. */
    Observable<UploadResponse> uploadAvatarImage(String filePath);
}
