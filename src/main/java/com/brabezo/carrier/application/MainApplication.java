/*
 * Keeps the running Application in a static field set in onCreate, so code without a Context can
 * reach it; getAppContext returns null before that.
 */
package com.brabezo.carrier.application;

import android.app.Application;

/**
 * 应用入口, 保存全局的 Application 供工具类取用
 */
public class MainApplication extends Application {

    private static MainApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * 全局 Application(上下文)
     */
    public static MainApplication getAppContext() {
        return instance;
    }
}
