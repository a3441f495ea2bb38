// Stand-in for the uni-app runtime's module base class (host program, not on any reachable registry).
// The runtime sets mUniSDKInstance before it calls a module's @UniJSMethod methods.
package io.dcloud.feature.uniapp.common;

import io.dcloud.feature.uniapp.AbsSDKInstance;

public class UniModule {
    public AbsSDKInstance mUniSDKInstance;
}
