// Stand-in for a media2 player task (shrunk name): sets the player's item, index and state.
package c.t.c.j1;

import androidx.media2.common.MediaItem;

public final class d0 implements Runnable {
    private final p0 player;
    private final MediaItem item;
    private final int index;
    private final int state;

    public d0(p0 player, MediaItem item, int index, int state) {
        this.player = player;
        this.item = item;
        this.index = index;
        this.state = state;
    }

    @Override
    public void run() {
        player.item = item;
        player.index = index;
        player.state = state;
    }
}
