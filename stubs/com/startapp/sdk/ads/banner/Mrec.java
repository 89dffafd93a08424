// Stand-in for the StartApp SDK's Mrec banner: an empty view for layouts; no ad is served.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class Mrec extends RelativeLayout {
    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
