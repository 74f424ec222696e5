/*
 * Full-screen video player that reads a URL and a start position from its intent and shows a
 * spinner while the video prepares. Once the video is ready it seeks if needed and starts playing.
 * On back it posts the current playback position over EventBus, so subscribers can resume from
 * there.
 */
package com.caldario.shaludeh.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.caldario.shaludeh.R;
import com.caldario.shaludeh.ui.base.BaseActivity;
import com.rey.material.widget.ProgressView;

import org.greenrobot.eventbus.EventBus;
import unnamed.VideoPositionEvent;

public class VideoPlayerActivity extends BaseActivity {

    public static final String EXTRA_INTENT_URL = "EXTRA_INTENT_URL";
    public static final String EXTRA_INTENT_PLAY_POSTION = "EXTRA_INTENT_PLAY_POSTION";

    public long playPosition;
    public String videoUrl;

    @BindView(R.id.vi_video)
    public VideoView video_view;
    @BindView(R.id.progress_wait)
    public ProgressView progressWait;

    /**
     * A start position of 0 means playback begins at the start, because the prepared listener
     * seeks only for non-zero values.
     */
    public static Intent createIntent(Context context,String url){
        return createIntent(context,url,0L);
    }
    public static Intent createIntent(Context context,String url,long playPosition){
        return new Intent(context, VideoPlayerActivity.class)
                .putExtra(EXTRA_INTENT_URL, url)
                .putExtra(EXTRA_INTENT_PLAY_POSTION, playPosition);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_player);
        ButterKnife.bind(this);

        setupPlayer();
    }

    /**
     * Missing extras leave the fields at their defaults: null URL and position 0.
     */
    public void setupPlayer(){

        if (getIntent().hasExtra(EXTRA_INTENT_URL)) {
            videoUrl = getIntent().getStringExtra(EXTRA_INTENT_URL);
        }
        if (getIntent().hasExtra(EXTRA_INTENT_PLAY_POSTION)) {
            playPosition = getIntent().getLongExtra(EXTRA_INTENT_PLAY_POSTION,0L);
        }

        // The spinner runs until the prepared callback stops it.
        progressWait.start();

        video_view.setOnPreparedListener(() -> {
            progressWait.stop();
            // Seeking has to wait until the video is prepared, which is why it happens inside this
            // callback.
            if(playPosition != 0L){
                video_view.seekTo(playPosition);
            }
            video_view.start();
        });
        // An empty or missing URL falls back to a fixed default address.
        video_view.setVideoURI(Uri.parse(TextUtils.isEmpty(videoUrl)?
                "https://video.example/default":videoUrl));
    }

    @Override
    public void setupViews() {

    }

    @Override
    public void onBackPressed() {

        // Read before super.onBackPressed, while the player still holds the position.
        EventBus.getDefault().post(new VideoPositionEvent(video_view.getCurrentPosition()));
        super.onBackPressed();
    }
}
