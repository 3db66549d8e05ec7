// Stand-in for DKPlayer (xyz.doikki.videoplayer): not served by any registry; only the members this app calls.
package xyz.doikki.videoplayer.player;

import android.content.Context;

public abstract class PlayerFactory<P extends AbstractPlayer> {
    public abstract P createPlayer(Context context);
}
