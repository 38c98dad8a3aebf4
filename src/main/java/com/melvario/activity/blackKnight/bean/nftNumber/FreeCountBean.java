/*
 * Holds three text values that LockNFTEncodingDialog reads: aura and freeCount when its type is 1,
 * and xo otherwise. Setters store values as given, and unset fields stay null.
 */
package com.melvario.activity.blackKnight.bean.nftNumber;

import java.io.Serializable;

public class FreeCountBean implements Serializable {
    private String xo;
    private String freeCount;
    private String aura;

    public String getXo() {
        return xo;
    }

    public void setXo(String xo) {
        this.xo = xo;
    }

    public String getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(String freeCount) {
        this.freeCount = freeCount;
    }

    public String getAura() {
        return aura;
    }

    public void setAura(String aura) {
        this.aura = aura;
    }
}
