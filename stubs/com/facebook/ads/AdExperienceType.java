/* Stand-in for Meta Audience Network (audience-network-sdk, not served here): never initialises an ad network. */
package com.facebook.ads;

public enum AdExperienceType {
    AD_EXPERIENCE_TYPE_REWARDED,
    AD_EXPERIENCE_TYPE_REWARDED_INTERSTITIAL,
    AD_EXPERIENCE_TYPE_INTERSTITIAL
}
