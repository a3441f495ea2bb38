// Stand-in for the Ba-KeepAliveSuit plug-in's licence check. This build holds no licence,
// so the check always refuses: every call throws, and nothing makes it pass.
package com.ba.keepalivesuit;

import android.app.Activity;

public class PCU {
    public static void abc(Activity activity) {
        throw new SecurityException("licence check refused: this build holds no Ba-KeepAliveSuit licence");
    }
}
