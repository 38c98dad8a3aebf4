/*
 * Shows one top-level category page: it reads the category list, the selected position and a
 * category id from the launching intent, then shows that entry's banner image, its row of
 * subcategories and a dropdown of every top-level title. It asks the presenter for the week's top
 * products and a product grid for the current id, and GetWeekTopAndXlByCatesSuc rebuilds both
 * lists from the reply. Picking another title in the dropdown updates index and id, reissues the
 * same request and redraws the banner and subcategory row. The fields id, index, down and
 * listBeans are shared by all these handlers. initView dereferences the view fields, so
 * ClickClassificationActivity_ViewBinding must have assigned them before it runs.
 */
package com.melvario.activity.clickclassification;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.promptlibrary.PromptDialog;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.clickclassification.mvp.ClickClassActivityPresenter;
import com.melvario.activity.clickclassification.mvp.ClickClassActivityView;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.secondaryclassification.SecondaryClassificationActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.homefragment.HomeClass;
import com.melvario.view.GridSpacingItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.OnClick;

public class ClickClassificationActivity extends BaseActivity<ClickClassActivityPresenter> implements ClickClassActivityView {
    /**
     * Dropdown list of all top-level titles; img_down and the title clicks show and hide it, and
     * down tracks its state. The view fields have package access so the binding class can assign
     * them.
     */
    RecyclerView title_recyclerView;
    /**
     * Holds the titles in listBeans order, so a dropdown row's adapter position is also its index
     * into listBeans.
     */
    private List<String>gridViewName=new ArrayList<>();
    BaseRecyclerAdapter<String> gridViewNameAdapter;
    RecyclerView class_recyclerView,weekHot_recyclerView,product_recyclerView;
    BaseRecyclerAdapter<HomeClass.ListBean.CatesDTOSBean> classAdapter;
    BaseRecyclerAdapter<ClickClassBean.WeekProductDTOSBean> weekHotAdapter;
    BaseRecyclerAdapter<ClickClassBean.XlProductDTOSBean> productItemAdapter;
    /**
     * classList, weekHotList and productItemList are cleared and refilled on each reload, and each
     * reload then builds a new adapter over them.
     */
    List<HomeClass.ListBean.CatesDTOSBean> classList=new ArrayList<>();
    List<ClickClassBean.WeekProductDTOSBean> weekHotList=new ArrayList<>();
    List<ClickClassBean.XlProductDTOSBean> productItemList=new ArrayList<>();
    ImageView img_down;
    ImageView iv_image;
    /**
     * True while title_recyclerView is visible; img_down and the title click handler both keep it
     * in step with the view.
     */
    boolean down=false;
    /**
     * id is the category sent as catesId, and index is the position in listBeans of the shown
     * top-level entry; both default to 0 when the extras are absent.
     */
    private int id,index;
    private List<HomeClass.ListBean> listBeans;
    @Override
    public void initPresenter() {
        mPresenter=new ClickClassActivityPresenter(this);
    }

    @Override
    public void initView() {
        // The initial id comes from the "id" extra and not from listBeans.get(index), so the first
        // request uses whatever id the caller passed.
        id=getIntent().getIntExtra("id",0);
        index=getIntent().getIntExtra("position",0);
        listBeans= (List<HomeClass.ListBean>) getIntent().getSerializableExtra("list");
        // The banner is loaded from getDescs() of the selected entry, the same source the dropdown
        // click reloads from.
        Glide.with(this).load(listBeans.get(index).getDescs()).into(iv_image);
        titleInit();
        homeTabInit(listBeans.get(index).getCatesDTOS());
        // showLoading and stopLoading use promptDialog, so it is created before the request below
        // is issued.
        promptDialog = new PromptDialog(this);
        // The request asks for page 1 with 20 items; every value is a string, so id 12 is sent as
        // catesId "12".
        Map<String,String>map=new HashMap<>();
        map.put("catesId",id+"");
        map.put("pageNum","1");
        map.put("pageSize","20");
        mPresenter.getWeekTopAndXlByCates(map);
        // Sets 2-column spacing of 8dp converted to pixels. It is added once here and not in
        // initProductItem, so rebuilding the grid adapter does not stack extra spacing.
        GridSpacingItemDecoration gridSpacingItemDecoration =new GridSpacingItemDecoration(2,DisplayUtil.dip2px(this,8),false);
        product_recyclerView.addItemDecoration(gridSpacingItemDecoration);
    }

    private void titleInit() {
        img_down.setVisibility(View.VISIBLE);
        setTitle(listBeans.get(index).getTitle());
        gridViewName.clear();
        for (int i = 0; i < listBeans.size(); i++) {
            gridViewName.add(listBeans.get(i).getTitle());
        }
        initTitle(gridViewName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_click_classification;
    }
    @OnClick({ R.id.view_tollbar_lr_title})
    void img_down(){
        // Each tap flips the dropdown: hidden becomes visible with down true, visible becomes GONE
        // with down false.
        if (down==false){
            title_recyclerView.setVisibility(View.VISIBLE);
            down=true;
        }
        else {
            down=false;
            title_recyclerView.setVisibility(View.GONE);

        }

    }

    private void initTitle(List<String> gridViewName) {
        // Each dropdown row shows a title. Tapping it makes that entry current by renaming the
        // toolbar, closing the dropdown, taking the id from listBeans, reissuing the page-1
        // request and redrawing the banner and subcategory row.
        gridViewNameAdapter =new BaseRecyclerAdapter<String>(this, gridViewName, R.layout.layout_title_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_title,item);
                holder.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setTitle(item);
                        // index is set before the Glide load below, which reads
                        // listBeans.get(index).
                        index=position;
                        down=false;
                        title_recyclerView.setVisibility(View.GONE);
                        id=listBeans.get(position).getId();
                        Map<String,String>map=new HashMap<>();
                        map.put("catesId",id+"");
                        map.put("pageNum","1");
                        map.put("pageSize","20");
                        mPresenter.getWeekTopAndXlByCates(map);
                        Glide.with(ClickClassificationActivity.this).load(listBeans.get(index).getDescs()).into(iv_image);
                        homeTabInit(listBeans.get(position).getCatesDTOS());
                    }
                });

            }
        };
        // Vertical list with nested scrolling off, so it scrolls with its parent.
        title_recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        title_recyclerView.setNestedScrollingEnabled(false);
        title_recyclerView.setAdapter(gridViewNameAdapter);
    }


    private void homeTabInit(List<HomeClass.ListBean.CatesDTOSBean> cateList) {
        // Copies the entry's subcategories into classList so the adapter does not hold the bean's
        // own list.
        classList.clear();
        classList.addAll(cateList);
        initRecyclerView(classList);
    }

    private void initRecyclerView(List<HomeClass.ListBean.CatesDTOSBean> cateList) {
        // The horizontal subcategory row. A tap opens SecondaryClassificationActivity with the
        // subcategory id, the current top-level position, the tapped subcategory position and the
        // whole listBeans.
        classAdapter = new BaseRecyclerAdapter<HomeClass.ListBean.CatesDTOSBean>(this,cateList,R.layout.layout_click_category) {
            @Override
            public void convert(final BaseRecyclerHolder holder, final HomeClass.ListBean.CatesDTOSBean item, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_name,item.getTitle());
                holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle =new Bundle();
                        bundle.putInt("id",item.getId());
                        // index is read when the row is tapped, so it reflects the latest dropdown
                        // choice rather than the one at build time.
                        bundle.putInt("position",index);
                        bundle.putInt("index",position);
                        // listBeans was read with getSerializableExtra, so that object passes the
                        // Serializable cast.
                        bundle.putSerializable("list", (Serializable) listBeans);
                        startActivity(SecondaryClassificationActivity.class,bundle);
                    }
                });

            }
        };
        class_recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        class_recyclerView.setAdapter(classAdapter);
    }

    private void weekHotInit(List<ClickClassBean.WeekProductDTOSBean> week) {
        weekHotList.clear();
        weekHotList.addAll(week);
        initWeekHot(weekHotList);
    }

    private void initWeekHot(List<ClickClassBean.WeekProductDTOSBean> week) {
        // Each week-hot card shows the title, image, "¥"-prefixed price and a label built from
        // getWeekGroupBuyCount(). A tap opens ProductDetailsActivity with only the product id.
        weekHotAdapter = new BaseRecyclerAdapter<ClickClassBean.WeekProductDTOSBean>(this,week,R.layout.layout_week_hot_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ClickClassBean.WeekProductDTOSBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name,item.getTitle());
                Glide.with(ClickClassificationActivity.this).load(item.getImg()).into((ImageView)holder.getView(R.id.iv_product));
                holder.setText(R.id.tv_price,"¥"+item.getPrice());
                holder.setText(R.id.tv_group_num,"本周已拼"+item.getWeekGroupBuyCount()+"个");
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putInt("id",item.getId());
                        startActivity(ProductDetailsActivity.class,bundle);
                    }
                });
            }
        };
        weekHot_recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
        weekHot_recyclerView.setAdapter(weekHotAdapter);
    }

    private void productItemInit(List<ClickClassBean.XlProductDTOSBean> product) {
        productItemList.clear();
        productItemList.addAll(product);
        initProductItem(productItemList);
    }

    private void initProductItem(List<ClickClassBean.XlProductDTOSBean> product) {
        // Each product cell fills its text and image and toggles its optional rows from the item's
        // fields. A tap opens ProductDetailsActivity with the product id.
        productItemAdapter = new BaseRecyclerAdapter<ClickClassBean.XlProductDTOSBean>(this,product,R.layout.layout_home_product_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, final ClickClassBean.XlProductDTOSBean item, int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name,item.getTitle());
                holder.setText(R.id.tv_price,"¥"+item.getPrice());
                holder.setText(R.id.tv_highestRebate,"¥"+item.getRebate());
                holder.setText(R.id.tv_medianRate,item.getRandom());
                // A null getZhRetunM() hides the whole ll_purchaseCashBack row instead of showing
                // empty text.
                if (item.getZhRetunM()!=null){
                    holder.setText(R.id.tv_purchaseCashBack,"直购返现售价 "+item.getZhRetunM());
                }else {
                    holder.getView(R.id.ll_purchaseCashBack).setVisibility(View.GONE);
                }
                // A count of 0 hides the group-order label; any other count is shown in it.
                if (item.getNowGroupBuyCount()==0){
                    holder.getView(R.id.tv_spell_group_num).setVisibility(View.GONE);
                }else {
                    holder.setText(R.id.tv_spell_group_num,item.getNowGroupBuyCount()+"个拼团订单即将成团");
                }
                // ll_group is shown only when getCommissionList() has at least one entry.
                if (item.getCommissionList().size()>0){
                    holder.getView(R.id.ll_group).setVisibility(View.VISIBLE);
                }else {
                    holder.getView(R.id.ll_group).setVisibility(View.GONE);
                }
                // Each of the strings "11", "7", "5" and "2" makes its own badge visible, and any
                // other value matches no case and changes nothing. This loop only sets badges
                // visible, never hides them.
                for (int j = 0; j <item.getCommissionList().size() ; j++) {
                    switch (item.getCommissionList().get(j)){
                        case "11":
                            holder.getView(R.id.tv_eleven).setVisibility(View.VISIBLE);
                            break;
                        case "7":
                            holder.getView(R.id.tv_seven).setVisibility(View.VISIBLE);
                            break;
                        case "5":
                            holder.getView(R.id.tv_five).setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            holder.getView(R.id.tv_two).setVisibility(View.VISIBLE);
                            break;
                    }
                }
                Glide.with(ClickClassificationActivity.this).load(item.getImg()).into((ImageView)holder.getView(R.id.iv_product));
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle=new Bundle();
                        bundle.putInt("id",item.getId());
                        startActivity(ProductDetailsActivity.class,bundle);
                    }
                });
            }
        };

        // A 2-column grid with nested scrolling off, paired with the spacing decoration added once
        // in initView.
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setLayoutManager(new GridLayoutManager(this,2));
        product_recyclerView.setAdapter(productItemAdapter);
    }

    @Override
    public void GetProductByCatesSuc(List<ProductBean> result) {

    }

    /**
     * One response fills both sections: the week's top products into the horizontal row and the
     * other list into the grid.
     */
    @Override
    public void GetWeekTopAndXlByCatesSuc(ClickClassBean result) {
        weekHotInit(result.getWeekProductDTOS());
        productItemInit(result.getXlProductDTOS());
    }
    @Override
    public void GetMineFail(String e) {
        // The failure message is shown exactly as the presenter passes it.
        Toast.makeText(mContext, e, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(String title) {

        // Relies on promptDialog, which initView creates.
        promptDialog.showLoading(title);
    }

    @Override
    public void stopLoading() {

        promptDialog.dismiss();
    }
    @Override
    public void GetAllGroupBuyProductSuc(List<AllGoodsBean> result) {

    }
}
