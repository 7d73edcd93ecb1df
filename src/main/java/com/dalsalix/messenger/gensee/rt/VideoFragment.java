/*
 * A fragment that inflates a video layout and keeps its GSVideoView.
 */
package com.dalsalix.messenger.gensee.rt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gensee.view.GSVideoView;
import com.dalsalix.messenger.ui.BaseFrag;
import com.dalsalix.xmpp.R;

public class VideoFragment extends BaseFrag {
    private GSVideoView videoView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_gensee_video, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Looked up here because the view tree only exists after onCreateView has returned.
        videoView = ((GSVideoView) view.findViewById(R.id.frag_videoview));
    }
}
