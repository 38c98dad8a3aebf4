package com.jiarui.base.smartrefres.listener;

import com.jiarui.base.smartrefres.api.RefreshLayout;

/**
 * Told when the user pulls the list down to refresh it, or up at its end to load the next page.
 */
public interface OnRefreshLoadmoreListener {

    void onRefresh(RefreshLayout refreshlayout);

    void onLoadmore(RefreshLayout refreshlayout);
}
