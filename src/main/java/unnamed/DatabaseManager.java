/*
 * Lazily creates a shared DatabaseManager that wraps a DatabaseHelper opened at the app's "db"
 * database path. It offers generic insert and update that look up the ORMLite Dao by the object's
 * runtime class.
 */
package unnamed;

import android.util.Log;

import com.caldario.shaludeh.App;

import com.j256.ormlite.dao.Dao;

import java.sql.SQLException;

public class DatabaseManager {

    public static DatabaseManager instance;

    public DatabaseHelper daoManager;

    public DatabaseManager() {
        daoManager = new DatabaseHelper(App.getAppContext(), App.getAppContext()
                .getDatabasePath("db").getAbsolutePath());
    }

    /**
     * The first call creates the instance; later calls return that same object.
     */
    static public DatabaseManager getInstance() {
        if (instance == null)
            instance = new DatabaseManager();

        return instance;
    }

    public DatabaseHelper getDaoManager() {
        return daoManager;
    }


    /**
     * Returns true on success. An SQLException whose stack trace text contains "unique
     * constraint", in any letter case, becomes DuplicateEntryException. Any other SQLException is
     * logged and gives false.
     */
    public <T> boolean insert(T obj) throws DuplicateEntryException {
        try {
            Dao<T, ?> dao = (Dao<T, ?>) daoManager.getDao(obj.getClass());
            dao.create(obj);
            return true;
        } catch (SQLException e) {
            if (Log.getStackTraceString(e).toLowerCase().contains("unique constraint"))
                throw new DuplicateEntryException(e);
            Logger.logInfo(null, e.getMessage());
            return false;
        }
    }

    /**
     * Failures are printed and logged, not thrown, so callers get no sign of whether the row
     * changed.
     */
    public <T> void update(T obj) {
        try {
            Dao<T, ?> dao = (Dao<T, ?>) daoManager.getDao(obj.getClass());
            dao.update(obj);
        } catch (SQLException e) {
            e.printStackTrace();
            Logger.logInfo(null, e.getMessage());
        }
    }

    /**
     * Returns null when the Dao cannot be obtained.
     */
    public <T> Dao<T, ?> getDao(Class<T> objClass) {
        try {
            return daoManager.getDao(objClass);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
