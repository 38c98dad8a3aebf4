/*
 * Search screen that shows the user's saved search history and opens SearchResultsActivity with a
 * keyword. History is fetched in onResume through initSearchList, and GetSelectHistoryListSuc
 * copies the result into searchList and rebuilds the adapter. Submitting text from the keyboard
 * saves it as a history entry and opens the results. Tapping a history item opens the results for
 * that entry's text. The delete icon asks the presenter to remove the history, and on success the
 * list is fetched again. Each request names the user by the stored consumer id and uses the fixed
 * adress value "home".
 */
package com.melvario.activity.search;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.productdetails.widget.CustomDividerItemDecoration;
import com.melvario.activity.productdetails.widget.FlowLayoutManager;
import com.melvario.activity.search.mvp.SearchPresenter;
import com.melvario.activity.search.mvp.SearchView;
import com.melvario.activity.searchresults.SearchResultsActivity;
import com.melvario.activity.searchresults.SearchResultsBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

public class SearchActivity extends BaseActivity<SearchPresenter> implements SearchView {


    /**
     * Backing list for the history adapter; each fetch clears and refills it rather than replacing
     * the list object.
     */
    List<SearchListBean> searchList = new ArrayList<>();
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Replaced by initRecyclerView each time history arrives.
     */
    BaseRecyclerAdapter<SearchListBean> baseRecyclerAdapter;
    @BindView(R.id.rl_historical)
    RelativeLayout rl_historical;

    @Override
    public void initPresenter() {
        mPresenter = new SearchPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    /**
     * Loading calls from the presenter do nothing, so no progress indicator appears on this
     * screen.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initView() {
        setTitle("尤礼");
        search();
        // The two divider decorations are added once here. initRecyclerView only swaps the layout
        // manager and adapter, so the decorations survive every rebuild.
        CustomDividerItemDecoration customDividerItemDecoration = new CustomDividerItemDecoration(mContext, 1);
        customDividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_white_10));

        CustomDividerItemDecoration customDividerItemDecorationHoriz = new CustomDividerItemDecoration(mContext, 0);
        customDividerItemDecorationHoriz.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_white_horiz_10));

        recyclerView.addItemDecoration(customDividerItemDecoration);
        recyclerView.addItemDecoration(customDividerItemDecorationHoriz);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than in initView refreshes the history each time the screen comes
        // back to the foreground, as well as on first start.
        initSearchList();
    }

    private void search() {
        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; any other editor action falls
                // through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // When StringUtils.isEmpty reports the text empty, a toast asks for a keyword
                    // and nothing is saved or opened.
                    if (StringUtils.isEmpty(et_search.getText().toString())) {
                        Toast.makeText(mContext, "请输入搜索关键字", Toast.LENGTH_SHORT).show();
                        return false;
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("historyMsg", et_search.getText().toString());
                    // The consumer id is read from shared preferences with an empty-string
                    // default, so the request is still sent when no id is stored.
                    params.put("consumerId", SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, ""));
                    params.put("adress", "home");
                    // saveOrUpdate is sent without waiting for SaveOrUpdateSuc; the results screen
                    // opens and this one finishes right away.
                    mPresenter.saveOrUpdate(params);
                    //调用搜索开始搜索
                    Bundle bundle = new Bundle();
                    bundle.putString("productTitle", et_search.getText().toString());
                    startActivity(SearchResultsActivity.class, bundle);
                    // finish removes this screen from the back stack, so going back from the
                    // results skips it.
                    finish();
                }
                // Returning false even after a search leaves the action unconsumed, so the default
                // editor handling still runs.
                return false;
            }
        });
    }


    /**
     * Installs a FlowLayoutManager and a new adapter over the given list on every call; the only
     * caller passes the activity's own searchList.
     */
    private void initRecyclerView(List<SearchListBean> searchList1) {
        baseRecyclerAdapter = new BaseRecyclerAdapter<SearchListBean>(mContext, searchList1, R.layout.layout_search_item) {
            @Override
            public void convert(BaseRecyclerHolder helper, SearchListBean item, int position, boolean isScrolling) {
                helper.setText(R.id.tv_searchName, item.getHistoryMsg());
                // The listener is set on every bind and captures the bound item, so a recycled row
                // always searches for the text it currently shows.
                helper.getView(R.id.ll_search).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("productTitle", item.getHistoryMsg());
                        startActivity(SearchResultsActivity.class, bundle);
                        finish();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new FlowLayoutManager());
        recyclerView.setAdapter(baseRecyclerAdapter);
    }

    @OnClick(R.id.tv_cancel)
    void tv_cancel() {
        finish();
    }

    @OnClick(R.id.iv_delete)
    void iv_delete() {
        Map params = new HashMap<>();
        params.put("adress", "home");
        params.put("consumerId", SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, ""));
        // Only adress and consumerId are sent, so the delete targets the whole history for this
        // user rather than a single entry.
        mPresenter.deleteByConsumerIdAndAdress(params);
    }

    @Override
    public void GetSelectHistoryListSuc(List<SearchListBean> searchList) {
        // An empty result hides rl_historical; one or more entries make it visible again.
        if (searchList.size() > 0) {
            rl_historical.setVisibility(View.VISIBLE);
        } else {
            rl_historical.setVisibility(View.GONE);
        }
        this.searchList.clear();
        this.searchList.addAll(searchList);
        initRecyclerView(this.searchList);
    }

    @Override
    public void DeleteByConsumerIdAndAdressSuc(String s) {
        // After a successful delete the list is fetched again, and GetSelectHistoryListSuc then
        // hides the history section when nothing remains.
        initSearchList();
    }


    @Override
    public void SaveOrUpdateSuc(String s) {
    }

    /**
     * These callbacks come from the implemented view interface and do nothing here, so their
     * results leave the screen unchanged.
     */
    @Override
    public void GetProductAndBrandListSuc(SearchResultsBean searchResultsBean) {

    }

    @Override
    public void GetTeamFail(String Msg) {

    }


    /**
     * Shared by onResume and the delete callback. It uses the same adress and consumer id pair as
     * save and delete, so all three act on the same history.
     */
    private void initSearchList() {
        Map<String, String> params = new HashMap<>();
        params.put("adress", "home");
        params.put("consumerId", SharedPreferencesUtil.get(mContext, LoginModel.CONSUMERID, ""));
        mPresenter.getSelectHistoryList(params);
    }

}
