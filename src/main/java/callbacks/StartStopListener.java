package callbacks;

/**
 * Implemented by the screen that shows StartStopBottomFragment; told when its Yes button is
 * pressed.
 */
public interface StartStopListener {
    void onStopConfirmed();
}
