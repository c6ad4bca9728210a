// Stand-in for the account SDK's verification types (outside code).
package com.ss.android.account.dbtring;

public final class b {
    private b() {
    }

    /** The outcome of a challenge. */
    public interface a_2 {
        /** Failed. */
        void a();

        /** Passed. */
        void b();
    }
}
