/*
 * Callbacks from LocalService: onWorking after it goes foreground, onStop when it is destroyed.
 */
package com.ba.keeplive.config;

/**
 * 保活服务的运行回调
 */
public interface KeepLiveService {
    void onWorking();

    void onStop();
}
