/*
 * Stand-in for the ad factory of the Meta Audience Network mediation adapter for Google Mobile Ads
 * (not served here), under the package the app's copy names. Nothing creates ads from it.
 */
package factory;

public class AdLoaderFactory {
}
