/*
 * A single eagerly created instance holds one login flag, which starts false and is read and
 * written only through getInstance.
 */
package Config2;

/**
 * Holds the logged-in state behind AppState's login facade.
 */
public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private boolean loggedIn;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
