// Stand-in for the support library's compat activity base class, which can't be had here under
// this name. It is the plain platform Activity.
package android.support.v7.a;

import android.app.Activity;

public class u extends Activity {
}
