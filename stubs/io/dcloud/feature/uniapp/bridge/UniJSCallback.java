// Stand-in for the uni-app runtime's callback into JavaScript (host program, not on any reachable registry).
package io.dcloud.feature.uniapp.bridge;

public interface UniJSCallback {
    void invokeAndKeepAlive(Object data);
}
