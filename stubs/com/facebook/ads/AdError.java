// Stand-in for the Audience Network SDK's error, handed to onError.
package com.facebook.ads;

/**
 * Unlike the SDK's AdError, it has no error code or message.
 */
public class AdError {
}
