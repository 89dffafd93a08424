// Stand-in for the InMobi SDK's error (shrunk name): holds the throwable it reports.
package com.inmobi.media;

public final class gh {
    public final Throwable a;

    public gh(Throwable throwable) {
        a = throwable;
    }
}
