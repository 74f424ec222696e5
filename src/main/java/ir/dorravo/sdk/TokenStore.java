/*
 * Process-wide holder of one token string, null until setToken is called; getInstance lazily
 * creates the single instance while holding the class lock.
 */
package ir.dorravo.sdk;

public class TokenStore {
    public static TokenStore instance;
    public String token = null;

    public static synchronized TokenStore getInstance() {
        synchronized (TokenStore.class) {
            if (instance == null) {
                instance = new TokenStore();
            }
            return instance;
        }
    }

    public String getToken() {
        return this.token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
