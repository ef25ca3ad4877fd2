package l0;

import app.ads4.AdLoadState;

/** An ad slot's status code and its load state. */
public class AdStatusItem {
    public final int status;
    public AdLoadState loadState;

    public AdStatusItem(int status) {
        this.status = status;
    }
}
