/*
 * Screen titled "天使合伙人" that inflates activity_become_angel_partner; it sets no presenter and does
 * nothing beyond setting the title.
 */
package com.melvario.activity.angelpartner;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;

public class BecomeAngelPartnerActivity extends BaseActivity {

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        setTitle("天使合伙人");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_become_angel_partner;
    }


}
