package app.dispatch;

import androidx.core.content.res.FontResourcesParserCompat.FamilyResourceEntry;
import androidx.core.provider.FontRequest;

/**
 * Carries a font request together with two ints and a system font name; as in androidx's
 * provider font entries, weight holds the fetch strategy and style the timeout in ms.
 */
public final class FontRequestInfo implements FamilyResourceEntry {

    public final FontRequest handle;
    public final int weight, style;
    public final String name;

    public FontRequestInfo(FontRequest handle, int weight, int style, String name) {
        this.handle = handle;
        this.weight = weight;
        this.style = style;
        this.name = name;
    }
}
