/*
 * Stand-in for zxinglibrary's scan settings (com.yzq.zxinglibrary), which no registry serves:
 * plain fields, passed to CaptureActivity in an intent.
 */
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

public class ZxingConfig implements Serializable {

    private boolean playBeep;
    private boolean shake;
    private boolean decodeBarCode;
    private int reactColor;
    private int frameLineColor;
    private int scanLineColor;
    private boolean fullScreenScan;

    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public void setDecodeBarCode(boolean decodeBarCode) {
        this.decodeBarCode = decodeBarCode;
    }

    /** Colour resource of the scan frame's corners. */
    public void setReactColor(int reactColor) {
        this.reactColor = reactColor;
    }

    /** Colour resource of the scan frame's border. */
    public void setFrameLineColor(int frameLineColor) {
        this.frameLineColor = frameLineColor;
    }

    /** Colour resource of the moving scan line. */
    public void setScanLineColor(int scanLineColor) {
        this.scanLineColor = scanLineColor;
    }

    /** false scans only inside the frame. */
    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }
}
