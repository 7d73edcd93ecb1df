// Stand-in for the Gensee live-class SDK (not served): an animated emoticon. The stand-in's emoticons
// are still pictures, so it has one frame and tells its listeners only when asked to redraw.
package com.gensee.chat.gif;

import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

public class GifDrawalbe extends ColorDrawable {
    public interface UpdateUIListen {
        void updateUI();
    }

    private final List<UpdateUIListen> listens = new ArrayList<UpdateUIListen>();

    public GifDrawalbe(int color) {
        super(color);
    }

    public void addListen(UpdateUIListen listen) {
        if (!listens.contains(listen)) {
            listens.add(listen);
        }
    }

    public void removeListen(UpdateUIListen listen) {
        listens.remove(listen);
    }

    public void readFrames(boolean loop) {
        for (UpdateUIListen listen : new ArrayList<UpdateUIListen>(listens)) {
            listen.updateUI();
        }
    }
}
