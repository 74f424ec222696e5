/*
 * Callback interface that receives a MenuItem2 through onItemSelected.
 */
package unnamed;

public interface DataCallback {
    void onItemSelected(MenuItem2 item);
}
