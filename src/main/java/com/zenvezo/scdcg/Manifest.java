/*
 * Declares one permission-name constant, TT_PANGOLIN, inside a nested permission class.
 */
package com.zenvezo.scdcg;

public final class Manifest {
    public static final class permission {
        public static final String TT_PANGOLIN = "com.zenvezo.kxjny.openadsdk.permission.TT_PANGOLIN";
    }
}
