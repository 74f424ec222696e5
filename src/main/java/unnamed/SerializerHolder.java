/*
 * Returns one shared JsonStore, creating a Gson-backed store on first use. A value assigned to the
 * public field beforehand is returned instead.
 */
package unnamed;

import com.google.gson.Gson;

public class SerializerHolder {
    public static Storage.JsonStore serializer;

    public static Storage.JsonStore getSerializer() {
        if (serializer == null)
            serializer = new GsonStore(new Gson());
        return serializer;
    }
}
