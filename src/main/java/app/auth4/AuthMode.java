package app.auth4;

/**
 * Which page the sign-in browser opens on; value goes to the login request as "open".
 */
public enum AuthMode {
    LOGIN("login"),
    SIGN_UP("signup");

    public final String value;

    AuthMode(String value) {
        this.value = value;
    }
}
