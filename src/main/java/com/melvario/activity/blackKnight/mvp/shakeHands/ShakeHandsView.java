/*
 * Callbacks the handshake presenter invokes, one success method per request.
 * getByMobileOrIdentifier has its own failure method, and GetBlackKnightFail handles every other
 * failure.
 */
package com.melvario.activity.blackKnight.mvp.shakeHands;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.HandshakeProfitDetails;
import com.melvario.activity.blackKnight.bean.shakeHandsBean.ShakeHandsBean;

import java.util.List;

public interface ShakeHandsView extends BaseView {
    void ShakeHandsListSuc(List<ShakeHandsBean> shakeHandsBean);
    void GetByMobileOrIdentifierSuc(ShakeHandsBean shakeHandsBean);
    /**
     * Called only when the mobile-or-identifier lookup fails, after loading has been stopped.
     */
    void GetByMobileOrIdentifierFail(String message);
    void ApplyShakeHandsSuc(String s);
    void DoShakeHandsSuc(String s);
    void RemoveShakeHandsSuc(String s);
    void ShackHandsRecordSuc(HandshakeProfitDetails handshakeProfitDetails);
    void ShowCountSuc(String s);
    /**
     * Receives error messages from all six handshake requests other than the lookup.
     */
    void GetBlackKnightFail(String message);
}
