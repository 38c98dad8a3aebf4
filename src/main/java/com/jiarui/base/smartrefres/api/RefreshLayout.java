package com.jiarui.base.smartrefres.api;

/**
 * The refresh layout as its listener sees it: it ends a refresh or a load when the data is in.
 */
public interface RefreshLayout {

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadmore();
}
