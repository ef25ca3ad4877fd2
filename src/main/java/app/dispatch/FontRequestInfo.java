package app.dispatch;

import app.fonts.FontQuery;

/**
 * Carries a font query together with the weight, style and name it was requested with.
 */
public final class FontRequestInfo implements DialogDismissListener {

    public final FontQuery handle;
    public final int weight, style;
    public final String name;

    public FontRequestInfo(FontQuery handle, int weight, int style, String name) {
        this.handle = handle;
        this.weight = weight;
        this.style = style;
        this.name = name;
    }
}
