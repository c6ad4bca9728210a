// Stand-in for the account SDK's verification hook (outside code): the account SDK asks it for a challenge.
package com.ss.android.account.dbtring;

import android.content.Context;

public abstract class a_2 {
    /** Shows a challenge of verifyType for serviceId; callback hears the outcome. */
    public abstract void a(int verifyType, String serviceId, b.a_2 callback);

    /** Whether a challenge can be shown in context. */
    public abstract boolean a(Context context);
}
