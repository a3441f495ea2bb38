// Stand-in for AndroidX AppCompat's activity (not on Maven Central); a plain Activity serves its callers.
package androidx.appcompat.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {
}
