package app.adapters;

/**
 * Implemented by the screen that hosts the language list.
 */
public interface LanguageSelectListener {
}
