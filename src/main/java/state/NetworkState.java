package state;

/**
 * Whether ads are to be skipped: isPremium is the purchase state, false unless a purchase (or a
 * test's own call) sets it; every ad load and show then goes straight on.
 */
public final class NetworkState {
    private static NetworkState instance;
    public boolean isPremium;

    public static synchronized NetworkState getInstance() {
        if (instance == null) {
            instance = new NetworkState();
        }
        return instance;
    }
}
