// Stand-in for androidx.media2's MediaItem, which is not served here: a plain media item.
package androidx.media2.common;

/**
 * Empty here, while the real MediaItem holds metadata and positions.
 */
public class MediaItem {
}
