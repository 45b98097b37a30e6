// Stand-in for the AdMob SDK's reward: the callers read nothing from it.
package com.google.android.gms.ads.rewarded;

/**
 * Unlike the SDK's reward, it has no type or amount.
 */
public class RewardItem {
}
