package com.cysavo.cn.clog;

public final class R {
    private R(){}

    public final static class string{
        public static final int app_name = 2131492929;

        private string(){}
    }
}
