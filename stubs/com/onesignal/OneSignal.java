// Stand-in for the OneSignal push SDK's set-up; plain, as there is no push server here.
// startInit(context) gives the set-up builder; the builder that ran init is kept in started.
package com.onesignal;

import android.content.Context;

public final class OneSignal {
    public static Builder started;

    public static Builder startInit(Context context) {
        return new Builder(context);
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static final class Builder {
        public final Context context;
        public OSInFocusDisplayOption display;
        public boolean unsubscribeWhenNotificationsAreDisabled;

        Builder(Context context) {
            this.context = context;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption display) {
            this.display = display;
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            unsubscribeWhenNotificationsAreDisabled = unsubscribe;
            return this;
        }

        public void init() {
            // Only records the builder; the SDK registers for push here.
            started = this;
        }
    }
}
