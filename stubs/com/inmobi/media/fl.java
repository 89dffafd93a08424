// Stand-in for the InMobi SDK's error callback (shrunk name).
package com.inmobi.media;

public interface fl {
    void a(gh error);
}
