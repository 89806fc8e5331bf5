/*
 * Opens a network video address from the playVideoHttp extra in an external player chosen by the
 * system, and keeps its own screen with a back button that finishes it. togglePlay, stopVideo and
 * the progressUpdater runnable drive an in-page player. Play or pause state is kept in the play
 * button's label. While the handler keeps the runnable posted, it moves the seek bar and time text
 * every 500 ms.
 */
package com.fenrafen.qianziwen;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class PlayNetVideoActivity extends AppCompatActivity implements View.OnClickListener
{

    private VideoView videoView;

    private Button playButton;
    private Button backButton;

    private SeekBar seekBar;
    private TextView currentTimeView;
    private Handler handler = new Handler();

    private TextView hintText;
    LinearLayout controlsLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_net_video);

        backButton = findViewById(R.id.video_back_btn);
        backButton.setOnClickListener(this);

        // Hand the video URL over to an external player
        Uri uri = Uri.parse(getIntent().getStringExtra("playVideoHttp"));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "video/*");
        startActivity(intent);
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Removes the pending progressUpdater post, because the runnable reposts itself without
        // end and would otherwise keep running after destroy.
        handler.removeCallbacks(progressUpdater);
    }

    /**
     * The label 播放 means playback is idle. That branch starts the video, starts the progress loop
     * and hides the controls; the other branch restores the label and pauses only if playback is
     * running.
     */
    protected void togglePlay()
    {
        if(playButton.getText().equals("播放"))
        {
            hintText.setText("请您欣赏");
            playButton.setText("暂停");
            handler.postDelayed(progressUpdater, 0);
            videoView.start();
            // The duration is in milliseconds, the same unit getCurrentPosition gives the progress
            // loop, so the bar maps position directly.
            seekBar.setMax(videoView.getDuration());
            controlsLayout.setVisibility(View.GONE);
        }
        else
        {
            playButton.setText("播放");
            if(videoView.isPlaying())
            {
                videoView.pause();
                controlsLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    protected void stopVideo()
    {
        if(videoView.isPlaying())
        {
            videoView.stopPlayback();
        }
    }

    /**
     * Reposts itself every 500 ms whether or not the video is playing, and updates the views only
     * while it plays.
     */
    private Runnable progressUpdater = new Runnable()
    {
        @Override
        public void run()
        {
            if(videoView.isPlaying())
            {
                int currentPosition = videoView.getCurrentPosition();
                seekBar.setProgress(currentPosition);
                currentTimeView.setText(formatTime(videoView.getCurrentPosition()));
            }
            handler.postDelayed(progressUpdater, 500);
        }
    };

    /**
     * Formats milliseconds as minutes and seconds by treating them as an instant in UTC. Hours
     * wrap away, so 75000 gives 01:15 and so does 3675000.
     */
    protected String formatTime(long duration)
    {
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(duration);

        return sdf.format(calendar.getTime());
    }

    @Override
    public void onClick(View v)
    {
        switch(v.getId())
        {
            case R.id.video_back_btn:
            {
                finish();
                break;
            }
            // Tapping the play button and tapping the video itself both run the same toggle.
            case R.id.buttonPlay:
                togglePlay();
                break;
            case R.id.videoView:
                togglePlay();
                break;
            case R.id.buttonStop:
                stopVideo();
                break;
        }
    }
}
