/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package snapshot;

/** The empty value of a database location. */
public final class DefaultNode {
    public static final DefaultNode INSTANCE = new DefaultNode();

    private DefaultNode() {
    }
}
