package app.ads4;

/** Load state of an ad slot. */
public enum AdLoadState {
    AD_LOADED
}
