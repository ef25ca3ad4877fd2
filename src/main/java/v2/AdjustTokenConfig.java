package v2;

/** The Adjust app token; Adjust is started only when a token is given. */
public final class AdjustTokenConfig {
    public final String token;
    public final Boolean enabled;

    public AdjustTokenConfig(String token) {
        this.token = token;
        this.enabled = token != null && !token.isEmpty();
    }
}
