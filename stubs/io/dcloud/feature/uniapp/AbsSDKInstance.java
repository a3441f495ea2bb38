// Stand-in for the uni-app runtime's page instance (host program, not on any reachable registry):
// it only hands the module the page's Context, as the runtime does.
package io.dcloud.feature.uniapp;

import android.content.Context;

public class AbsSDKInstance {
    private final Context context;

    public AbsSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
