/*
 * RecyclerView adapter that inflates item_video for each row and wraps it in a holder that adds
 * nothing to the base holder. convert sets nothing on the row, so each row shows only what the
 * layout itself defines.
 */
package com.ys.resemble.ui.smallvideo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.common.core.ui.item.VideoItemViewModel;

import com.piaohua.phspdy.R;
import com.ys.resemble.widgets.rv.BaseRvAdapter;
import com.ys.resemble.widgets.rv.BaseRvViewHolder;

public class VideoAdapter extends BaseRvAdapter<VideoItemViewModel, VideoAdapter.VideoViewHolder> {

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // context is not declared here and comes from the base adapter. With false for
        // attachToRoot, RecyclerView attaches the row itself, while parent still supplies the
        // layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_video, parent, false);
        return new VideoViewHolder(itemView);
    }

    @Override
    public void convert(VideoViewHolder holder, VideoItemViewModel data, int position) {

    }

    public class VideoViewHolder extends BaseRvViewHolder {
        public VideoViewHolder(View view) {
            super(view);
        }
    }
}
