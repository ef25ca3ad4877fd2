package a5;

/**
 * One row of the language list: the shown name, the code that is saved and applied as the
 * locale, the flag image name under assets/flags, and whether the row is the chosen one.
 */
public final class LanguageModel {
    public final String name;
    public final String countryCode;
    public final String flagName;
    public Boolean selected = Boolean.FALSE;

    public LanguageModel(String name, String countryCode, String flagName) {
        this.name = name;
        this.countryCode = countryCode;
        this.flagName = flagName;
    }
}
