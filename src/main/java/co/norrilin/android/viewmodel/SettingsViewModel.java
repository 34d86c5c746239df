package co.norrilin.android.viewmodel;

/**
 * Plain holder with no checks. The strings are null and port is 0 until set.
 */
public class SettingsViewModel {

    private String username;
    private String token;
    private int port;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
