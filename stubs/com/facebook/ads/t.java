// Stand-in for the Facebook Audience Network interstitial ad listener: loaded, error, clicked,
// logged, dismissed.
package com.facebook.ads;

public interface t {
    void a(a_2 ad);

    void a(a_2 ad, h error);

    void b(a_2 ad);

    void c(a_2 ad);

    void d(a_2 ad);
}
