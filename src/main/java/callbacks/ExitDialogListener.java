package callbacks;

/**
 * Implemented by the screen that hosts ExitBottomSheetFragment.
 */
public interface ExitDialogListener {
}
