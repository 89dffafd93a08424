// Stand-in for the Google Mobile Ads SDK's LoadAdError: the error a failed native load reports.
package com.google.android.gms.ads;

public class LoadAdError {
}
