// Stand-in for the StartApp SDK's error report (shrunk name): shows the throwable in a dialog.
package com.startapp.sdk.adsbase.infoevents;

import android.app.AlertDialog;
import android.content.Context;

public final class e_2 {
    private final Throwable throwable;

    public e_2(Throwable throwable) {
        this.throwable = throwable;
    }

    public void a(Context context) {
        new AlertDialog.Builder(context).setMessage(String.valueOf(throwable)).show();
    }
}
