package com.melvario.view;

import android.content.Context;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Seek bar that reports the progress the user drags to through a single-method listener.
 * Changes made with setProgress are not reported, so callers can move the bar from their own
 * buttons without getting their own change back.
 */
public class MySeekBar extends AppCompatSeekBar {
    private ProgressChangeListener progressChangeListener;

    public MySeekBar(Context context) {
        this(context, null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser && progressChangeListener != null) {
                    progressChangeListener.onProgressChange(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnProgressChangeListener(ProgressChangeListener listener) {
        this.progressChangeListener = listener;
    }

    public interface ProgressChangeListener {
        void onProgressChange(int progress);
    }
}
