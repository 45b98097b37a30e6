package org.cocos2dx.lib;

public final class R {
    private R() {}

    public static final class string {
        public static final int done = 2131427381;
        public static final int go = 2131427387;
        public static final int next = 2131427390;
        public static final int search = 2131427408;
        public static final int send = 2131427411;

        private string() {}
    }
}
