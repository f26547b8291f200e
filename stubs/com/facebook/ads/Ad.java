// Stand-in for the Facebook Audience Network ad type: an ad that listeners are told about.
package com.facebook.ads;

public interface Ad {
}
