package app.ads2;

/** Ties a loaded ad to the loader that requested it. */
public final class AdHolder {
    public final AdLoader2 owner;

    public AdHolder(AdLoader2 owner) {
        this.owner = owner;
    }
}
