// Stand-in for the Facebook Audience Network ad error: the reason an ad did not load.
package com.facebook.ads;

public class AdError {
}
