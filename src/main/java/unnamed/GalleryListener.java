package unnamed;

import java.util.ArrayList;

/**
 * Told about the picture grid of a screen of type V: pictures picked (their paths) and a picture
 * removed (its position).
 */
public interface GalleryListener<V extends BaseCallback> {

    void onItemRemoved(int position);

    void onPicturesSelected(ArrayList<String> pictures);
}
