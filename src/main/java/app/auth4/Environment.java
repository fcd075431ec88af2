package app.auth4;

/**
 * The sign-in environments; id() is the environment mode the app stores (0 production, 1 SIT,
 * 2 UAT), the key of the per-environment values in the auth config.
 */
public enum Environment {
    PROD(0),
    SIT(1),
    UAT(2);

    private final int id;

    Environment(int id) {
        this.id = id;
    }

    public int id() {
        return id;
    }
}
