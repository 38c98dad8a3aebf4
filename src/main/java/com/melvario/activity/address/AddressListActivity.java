/*
 * Lists the user's saved delivery addresses. The user can add, edit or delete an address, or mark
 * one as default. When the caller asks for a selection, the user can also pick one address and
 * return it. Loading goes through AddressPresenter, and each GetAllAddressSuc result replaces the
 * contents of addressList and rebuilds the adapter. The list is reloaded in initView, in every
 * onResume and after a pull-to-refresh. Row actions change the local list at once and send the
 * change to the server without waiting for its reply.
 */
package com.melvario.activity.address;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.address.details.EditorAddressActivity;
import com.melvario.activity.address.details.YwpAddressBean;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListActivity extends BaseActivity<AddressPresenter> implements AddressView {
    /**
     * These three views are assigned by AddressListActivity_ViewBinding, so they are null before
     * binding and after unbind.
     */
    SwipeRefreshLayout refresh_layout;
    RecyclerView recyclerView;
    LinearLayout not_recycler_item;
    /**
     * Null until the first successful load, and replaced on every later load. Row click handlers
     * only exist once it has been built.
     */
    BaseRecyclerAdapter<AddressList> addressAdapter;
    /**
     * The adapter is always built over this same instance, so the row handlers that change
     * isDefault act on the data being shown.
     */
    List<AddressList> addressList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_address_list;
    }

    @Override
    public void initPresenter() {
        mPresenter = new AddressPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("我的地址");
        initAddressList();
        refresh();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here shows addresses that were added or edited in EditorAddressActivity once
        // the user comes back to this screen.
        initAddressList();
    }

    /**
     * Called by the add button binding. It sends type 0 and no address, while the edit handler
     * below sends type 1 together with the row's item.
     */
    void tv_add() {
        Bundle bundle = new Bundle();
        bundle.putInt("type", 0);
        startActivity(EditorAddressActivity.class, bundle);
    }

    private void initAddressList() {
        // The request sends an empty parameter map. The list is filled later, when the presenter
        // calls GetAllAddressSuc.
        HashMap<String, String> map = new HashMap();
        ((AddressPresenter) mPresenter).setAllAddress(map);

    }

    /**
     * Builds a new adapter on every call and installs it, with a new layout manager, in the
     * RecyclerView. Each reload therefore redraws the whole list from mData.
     */
    private void addressAdapter(List<AddressList> mData) {
        addressAdapter = new BaseRecyclerAdapter<AddressList>(this, mData, R.layout.layout_address_list_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, AddressList item, int position, boolean isScrolling) {
                ImageView ivCheck = (ImageView) holder.getView(R.id.iv_check);
                // Only isDefault == 1 counts as default; any other value shows the unchecked icon.
                if (item.getIsDefault() == 1) {
                    ivCheck.setImageResource(R.mipmap.icon_check);
                } else {
                    ivCheck.setImageResource(R.mipmap.icon_uncheck);
                }
                holder.setText(R.id.tv_address, item.getAddress());
                holder.setText(R.id.tv_details, item.getDetail());
                holder.setText(R.id.tv_name, item.getName());
                holder.setText(R.id.tv_mobile, item.getTel());
                holder.getView(R.id.iv_check).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the row that is already default does nothing. Otherwise every
                        // entry is cleared first, so exactly one entry ends up marked. The local
                        // flag and the redraw are applied right after the request is queued,
                        // without waiting for the server's reply.
                        if (item.getIsDefault() != 1) {
                            for (int i = 0; i < addressList.size(); i++) {
                                addressList.get(i).setIsDefault(0);
                            }
                            Map map = new HashMap();
                            map.put("id", item.getId() + "");
                            ((AddressPresenter) mPresenter).setDefaultAddress(map);
                            addressList.get(position).setIsDefault(1);
                            addressAdapter.notifyDataSetChanged();
                        }
                    }
                });
                holder.getView(R.id.iv_editor).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        // Puts the whole row object into the bundle with putSerializable, which
                        // requires AddressList to be Serializable.
                        bundle.putSerializable("address", item);
                        startActivity(EditorAddressActivity.class, bundle);
                    }
                });

                holder.getView(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id goes into the map as a string, so id 12 is sent as "12". The row
                        // is removed from the adapter by position straight away, before the server
                        // answers.
                        Map map = new HashMap();
                        map.put("id", item.getId() + "");
                        ((AddressPresenter) mPresenter).deleteById(map);
                        addressAdapter.delete(position);

                    }
                });

                holder.getView(R.id.ll_orderDetails).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When the extra is missing it defaults to 1. A row tap therefore returns
                        // a result only if the caller started this screen with selectAddress set
                        // to 0; otherwise the tap does nothing.
                        int selectAddress = getIntent().getIntExtra("selectAddress", 1);
                        if (selectAddress == 0) {
                            Intent intent = new Intent();
                            intent.putExtra("addressId", item.getId() + "");
                            intent.putExtra("name", item.getName());
                            intent.putExtra("tel", item.getTel());
                            // "address" joins the region and the detail with one space, so "A" and
                            // "B" give "A B". "address2" and "address3" carry the two parts
                            // separately.
                            intent.putExtra("address", item.getAddress() + " " + item.getDetail());
                            intent.putExtra("address2", item.getAddress());
                            intent.putExtra("address3", item.getDetail());
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(addressAdapter);
    }

    /**
     * Only registers the pull-to-refresh listener and loads nothing by itself; initView calls it
     * once.
     */
    public void refresh() {
        refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The reload starts after a delay of 1000 ms. The spinner is hidden as soon as the
                // request has been sent, not when the response arrives.
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        initAddressList();
                        refresh_layout.setRefreshing(false);
                    }
                }, 1000);
            }
        });
    }

    @Override
    public void GetAllAddressSuc(List<AddressList> bean) {
        // An empty result shows the placeholder layout. The adapter is still rebuilt, so the old
        // rows disappear.
        if (bean.size() > 0) {
            not_recycler_item.setVisibility(View.GONE);
        } else {
            not_recycler_item.setVisibility(View.VISIBLE);
        }
        // Copying into the existing list, instead of keeping bean, preserves the reference that
        // the row handlers change.
        addressList.clear();
        addressList.addAll(bean);
        addressAdapter(addressList);
    }

    /**
     * No action follows a successful default change; the local list was already updated when the
     * row was tapped.
     */
    @Override
    public void GetDefaultAddressSuc(String bean) {

    }

    @Override
    public void GetSaveAddressSuc(String bean) {

    }

    @Override
    public void GeAddressFail(String bean) {
        // Prefixing an empty string turns a null message into the text "null", so makeText is
        // never passed null.
        Toast.makeText(mContext, "" + bean, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetgetAllShenQuXianSuc(List<YwpAddressBean> bean) {

    }

    /**
     * The loading callbacks do nothing here, so no progress indicator appears while requests run.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }
}
