// Stand-in for the Facebook SDK's initialiser; there is nothing to set up.
package com.facebook;

import android.content.Context;
import android.util.Log;

public final class FacebookSdk {

    public static void sdkInitialize(Context context) {
        Log.i("FacebookSdk", "initialised for " + context.getPackageName());
    }
}
