package v2;

import android.app.Application;

import java.util.ArrayList;

/** The ad setup the application hands to AdManager: ids, tokens and switches. */
public final class AdConfig {
    public static String globalTiktokToken;

    public Boolean debug;
    public ArrayList<String> interstitialIds;
    public String facebookClientToken;
    public String tiktokToken;
    public boolean appOpenEnabled;
    public String appOpenResumeId;
    public Application application;
    public AdjustTokenConfig adjustConfig;
}
