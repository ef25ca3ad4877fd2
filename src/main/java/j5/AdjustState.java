package j5;

/** Whether Adjust was started in this process. */
public final class AdjustState {
    public static boolean initialized;

    private AdjustState() {
    }
}
