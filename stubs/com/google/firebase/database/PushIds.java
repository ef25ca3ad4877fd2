/* Stand-in for the Firebase Realtime Database (firebase-database, not served here): no server; references and push ids are made on this machine. */
package com.google.firebase.database;

import java.util.Random;

/**
 * Push ids: 20 characters that sort in the order they were made.
 */
final class PushIds {
    static final Random random = new Random();
    static long lastPushTime;
    static final int[] lastRandomChars = new int[12];

    private PushIds() {
    }

    static String next(long now) {
        String pushId;
        // Builds a 20-character push id: 8 characters of timestamp followed by 12 random characters.
        synchronized (PushIds.class) {
            // sameTime records whether this id shares a millisecond with the previous one. The
            // update and the check happen together under the class lock.
            boolean sameTime = now == PushIds.lastPushTime;
            PushIds.lastPushTime = now;
            char[] timeChars = new char[8];
            StringBuilder builder = new StringBuilder(20);
            // Writes the time in base 64, most significant digit first. 8 digits cover 48
            // bits, and the assert fails if the time needs more. For example, now = 130 gives
            // digits 2 and 2 in the last two places.
            for (int i = 7; i >= 0; i--) {
                timeChars[i] = "-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz".charAt((int) (now % 64L));
                now /= 64L;
            }
            hardAssert(now == 0L);
            builder.append(timeChars);
            if (sameTime) {
                // Same millisecond as the previous id: increment the random part instead.
                for (int i = 11; i >= 0; i--) {
                    int[] randomChars = PushIds.lastRandomChars;
                    int value = randomChars[i];
                    if (value != 63) {
                        randomChars[i] = value + 1;
                        break;
                    }
                    randomChars[i] = 0;
                }
            } else {
                for (int i = 0; i < 12; i++) {
                    // Each digit is a fresh random value from 0 to 63.
                    PushIds.lastRandomChars[i] = PushIds.random.nextInt(64);
                }
            }
            for (int i = 0; i < 12; i++) {
                builder.append("-0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ_abcdefghijklmnopqrstuvwxyz"
                        .charAt(PushIds.lastRandomChars[i]));
            }
            hardAssert(builder.length() == 20);
            pushId = builder.toString();
        }
        return pushId;
    }

    private static void hardAssert(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
