/*
 * Callbacks the anniversary presenter makes on its view: one success method for each request, plus
 * GetMineFail, which every failure shares.
 */
package com.melvario.activity.myanniversary.mvp;

import com.jiarui.base.bases.BaseView;
import com.melvario.activity.myanniversary.AnniverSaryListBean;

public interface AddAnniversaryActivityView extends BaseView {

    void updateAnniversarySuc(String s);

    void GetMineFail(String msg);

    void GetAnniversarySuc(AnniverSaryListBean bean);

    void AnniversaryDeleteByIdSuc(String bean);

}
