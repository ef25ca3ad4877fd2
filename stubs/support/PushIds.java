/* Stand-in for a Firebase Realtime Database internal (firebase-database, not served here): no server; references and push ids are made on this machine. */
package support;

import java.util.Random;

/** The state that push ids are made from: the last time used and its 12 random digits. */
public final class PushIds {
    public static final Random random = new Random();
    public static long lastPushTime;
    public static final int[] lastRandomChars = new int[12];

    private PushIds() {
    }
}
