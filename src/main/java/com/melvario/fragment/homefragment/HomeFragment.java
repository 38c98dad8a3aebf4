/*
 * Drives the home screen. When the view is set up, it sends presenter requests for the carousel,
 * two horizontal entry rows, the brand grid, hot products and the activity list, and it may open a
 * new-user dialog based on a stored flag. Each success callback clears its field list, copies the
 * response in and builds a fresh adapter over that list, so a later response replaces an earlier
 * one instead of appending to it. The category tab row and its click handler share selectIndex: a
 * tap moves the highlight and requests brand data under one of four tags. Item clicks open other
 * screens and pass ids or objects through Bundle or Intent extras.
 */
package com.melvario.fragment.homefragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseFragment;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.activity.bean.ProductBean;
import com.melvario.activity.giftClass.ListObjectBean;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.productdetails.InGroupBean;
import com.melvario.activity.productdetails.ProductDetailsBean;
import com.melvario.activity.branddetails.BrandDetailsActivity;
import com.melvario.activity.clickclassification.ClickClassificationActivity;
import com.melvario.activity.colonel.ColonelActivity;
import com.melvario.activity.groupselection.GroupSelectionActivity;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.productdetails.ProductDetailsActivity;
import com.melvario.activity.search.SearchActivity;
import com.melvario.activity.xopool.XOPassagePoolActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.fragment.homefragment.home.GetPBannerListBean;
import com.melvario.fragment.homefragment.home.GetPBannerSListBean;
import com.melvario.fragment.homefragment.home.HomeAnniversaryBean;
import com.melvario.fragment.homefragment.home.LuckDrawListBean;
import com.melvario.fragment.homefragment.home.OneLuckDrawBean;
import com.melvario.fragment.homefragment.mvp.HomeFragmentPresenter;
import com.melvario.fragment.homefragment.mvp.HomeFragmentView;
import com.melvario.fragment.homefragment.update.AppUpdateBean;
import com.melvario.utils.GlideImageLoader;
import com.melvario.utils.GlideRoundTransform;
import com.melvario.utils.SharedPreferencesUtil;
import com.melvario.view.GridSpacingItemDecoration;
import com.melvario.webview.WebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.droidsonroids.gif.GifImageView;

/**
 * Acts as the presenter's view: the presenter created in initPresenter reports results through the
 * HomeFragmentView callbacks below, and each callback either updates the screen or stays empty.
 */
public class HomeFragment extends BaseFragment<HomeFragmentPresenter> implements HomeFragmentView {

    /**
     * These views are configured by the setup methods and callbacks. Only banner is null-checked
     * before use, so the other views must already be bound when their data arrives.
     */
    RecyclerView gridClassView, gridClassView2;
    Banner banner;
    BaseRecyclerAdapter<HomeClass.ListBean> gridClassAdapter;
    BaseRecyclerAdapter<HomeBanner.ListBean> gridClassAdapter2;
    BaseRecyclerAdapter<String> classAdapter;
    BaseRecyclerAdapter<HomeBanner.ListBean> brandAdapter;
    BaseRecyclerAdapter<HomeBean> groupSelectionAdapter;
    BaseRecyclerAdapter<ProductBean> productItemAdapter;
    RecyclerView class_recyclerView, group_selection_rv, brand_recyclerView, product_recyclerView;
    GifImageView iv_gif, iv_suspensionGif;
    //轮播图图片
    private List<String> images = new ArrayList<>();
    /**
     * Parallel to images: index i holds the id of the i-th carousel entry. A click at position i
     * reads both lists, and the id at that index must parse as an integer when the click takes the
     * product branch.
     */
    private List<String> jumpLink = new ArrayList<>();
    /**
     * Backing lists for the two horizontal rows. Each callback clears and refills its list in
     * place, then hands it to a new adapter.
     */
    private List<HomeClass.ListBean> gridClassList = new ArrayList<>();
    private List<HomeBanner.ListBean> gridClassList2 = new ArrayList<>();
    /**
     * Tab labels filled by homeTabInit. Their index order must match the switch in the tab click
     * handler.
     */
    List<String> classList = new ArrayList<>();
    /**
     * Index of the highlighted tab. It starts at 0, which matches the first brand request
     * homeBrandInit sends with tab 0's tag.
     */
    private int selectIndex = 0;
    List<HomeBanner.ListBean> brandList = new ArrayList<>();
    List<HomeBean> groupSelectionList = new ArrayList<>();
    List<ProductBean> productItemList = new ArrayList<>();
    /**
     * Kept in a field so the dialog outlives IsShowNewConsumerGetXo. It is created only when the
     * stored flag is "1".
     */
    private IsShowNewConsumerGetXoDialog isShowNewConsumerGetXoDialog;

    @Override
    public void initPresenter() {
        // initView calls mPresenter in its first request, so the presenter must exist before
        // initView runs. It receives this fragment as the view for its callbacks.
        mPresenter = new HomeFragmentPresenter(this);

    }

    /**
     * Only sends requests and builds the static tab row. The lists and adapters for remote data
     * are filled later in the success callbacks, and this method does not fix the order in which
     * they arrive.
     */
    @Override
    protected void initView() {
        //轮播图数据
        bannerInit();
        //功能列表数据
        gridViewInit();
        //功能列表tab
        homeTabInit();
        //品牌广场数据
        homeBrandInit();
        //拼团精选数据
        groupSelectionInit();
        //热门商品
        productItemInit();
        //查询全部活动
        HashMap<String, String> map = new HashMap<>();
        // An empty map sends no filter parameters. GetAllActivitySuc uses only whether the
        // returned list is empty.
        mPresenter.getAllActivity(map);
        //新人入驻专享POP
        IsShowNewConsumerGetXo();
    }

    private void IsShowNewConsumerGetXo() {
        // The stored value is cast to String and defaults to "0" when absent. The dialog opens
        // only for the exact string "1"; any other value, including a missing key, skips it.
        if ((((String) SharedPreferencesUtil.get(mActivity, LoginModel.IsShowNewConsumerGetXo, "0"))).equals("1")) {
            isShowNewConsumerGetXoDialog = new IsShowNewConsumerGetXoDialog(mActivity);
            isShowNewConsumerGetXoDialog.show();
        }
    }

    void iv_suspensionGif() {

    }

    /**
     * Opens the search screen with no extras.
     */
    void ll_search() {
    startActivity(SearchActivity.class);
    }

    private void bannerInit() {
        Map<String, String> map = new HashMap<>();
        map.put("tag", "banner");
        // The second argument tells requests apart: 1 for the carousel here, 2 for the function
        // row, and 3 for brand data from the tab and brand requests.
        mPresenter.getBannerList(map, 1);
    }

    /**
     * Configures and starts the carousel from the images field, which GetHomeBannerSuc fills
     * before calling this method. It hides the indicator, auto-plays with a 3000 ms delay (about
     * three seconds per image) and must call start last. homeBanner is used only by the click
     * listener, so each call installs a listener bound to that response.
     */
    public void banner(HomeBanner homeBanner) {
        //设置banner样式
        banner.setBannerStyle(BannerConfig.NOT_INDICATOR);//不显示指示器
        //设置图片加载器
        banner.setImageLoader(new GlideImageLoader());
        //设置图片集合
        banner.setImages(images);
        //设置自动轮播，默认为true
        banner.isAutoPlay(true);
        //设置轮播时间
        banner.setDelayTime(3000);
        //设置页面切换监听
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // 设置点击事件
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The address picks the destination: two fixed paths open fixed screens, and any
                // other address is treated as a product whose id comes from jumpLink at the same
                // position. For example, an entry with id "42" and another address opens product
                // details with int extra 42. A non-numeric id makes Integer.valueOf throw
                // NumberFormatException.
                if (homeBanner.getList().get(position).getAddress().equals("/pages/XOpond/XOpond")) {
                    startActivity(XOPassagePoolActivity.class);
                } else if (homeBanner.getList().get(position).getAddress().equals("/pages/homepage/videostar/index")) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    startActivity(WebViewActivity.class, bundle);
                } else {
                    // Here the id is put straight on the Intent as an int extra under "id", and
                    // mActivity starts the screen.
                    Intent intent = new Intent(mActivity, ProductDetailsActivity.class);
                    intent.putExtra("id",Integer.valueOf(jumpLink.get(position)));
                    mActivity.startActivity(intent);
                }

            }
        });
        //banner设置方法全部调用完毕后最后调用
        banner.start();
    }

    /**
     * Sends two independent requests: the category list for the first row, and the function
     * entries (kind 2) for the second row.
     */
    private void gridViewInit() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getAllCates(map);
        Map<String, String> map1 = new HashMap<>();
        map1.put("tag", "function");
        mPresenter.getBannerList(map1, 2);
    }

    /**
     * Rebuilds the first horizontal row from the given list. Each call replaces the adapter
     * instead of notifying the old one.
     */
    private void gridClassRecyclerView(List<HomeClass.ListBean> classList) {
        gridClassAdapter = new BaseRecyclerAdapter<HomeClass.ListBean>(mActivity, classList, R.layout.gridview_item_img_tv) {
            @Override
            public void convert(BaseRecyclerHolder holder, final HomeClass.ListBean item, final int position, boolean isScrolling) {
                // mActivity is cast to Activity for Glide, so it must be an Activity instance.
                Glide.with((Activity) mActivity).load(item.getLogo()).into((ImageView) holder.getView(R.id.grid_img));
                holder.setText(R.id.grid_tv, item.getTitle());
                holder.getView(R.id.ll_classDetails).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", item.getId());
                        bundle.putInt("position", position);
                        // The whole list travels with the tapped id and position so the next
                        // screen can show every category. The cast succeeds because the list
                        // passed in is the ArrayList field gridClassList, which is Serializable.
                        bundle.putSerializable("list", (Serializable) classList);
                        startActivity(ClickClassificationActivity.class, bundle);
                    }
                });
            }
        };
        //设置布局管理器
        gridClassView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        //设置适配器
        gridClassView.setAdapter(gridClassAdapter);

    }

    /**
     * Rebuilds the second row. Here the address field is shown as the label, and the click handler
     * matches on that same text.
     */
    private void gridClass2RecyclerView(List<HomeBanner.ListBean> classList2) {
        gridClassAdapter2 = new BaseRecyclerAdapter<HomeBanner.ListBean>(mActivity, classList2, R.layout.gridview_item_img_tv) {
            @Override
            public void convert(BaseRecyclerHolder holder, final HomeBanner.ListBean item, final int position, boolean isScrolling) {
                Glide.with((Activity) mActivity).load(item.getImg()).into((ImageView) holder.getView(R.id.grid_img));
                holder.setText(R.id.grid_tv, item.getAddress());
                holder.getView(R.id.ll_classDetails).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Matching is on the exact label text, so an address equal to none of the
                        // four does nothing when tapped. The two web view branches differ only in
                        // the type extra, 1 or 0.
                        if (item.getAddress().equals("我要当团长")) {
                            startActivity(ColonelActivity.class);
                        } else if (item.getAddress().equals("XO通证池")) {
                            startActivity(XOPassagePoolActivity.class);
                        } else if (item.getAddress().equals("玩法介绍")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            startActivity(WebViewActivity.class, bundle);
                        } else if (item.getAddress().equals("XO生态")) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 0);
                            startActivity(WebViewActivity.class, bundle);
                        }
                    }
                });
            }
        };
        //设置布局管理器
        gridClassView2.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        //设置适配器
        gridClassView2.setAdapter(gridClassAdapter2);
    }

    /**
     * Builds the four fixed tab labels in index order 0 to 3, then the tab adapter. Clearing first
     * means a repeat call starts from an empty list instead of adding four more labels.
     */
    private void homeTabInit() {
        classList.clear();
        for (int i = 0; i < 4; i++){
            switch (i){
                case 0:
                    classList.add("环球名品");
                    break;
                case 1:
                    classList.add("轻奢好物");
                    break;
                case 2:
                    classList.add("热门榜单");
                    break;
                case 3:
                    classList.add("精选好货");
                    break;
            }
        }
        initRecyclerView(classList);
    }

    /**
     * A tab is drawn bold with its blue marker when its position equals selectIndex. Both branches
     * set the same text color, so only the marker and the boldness show which tab is chosen.
     */
    private void initRecyclerView(List<String> classList) {
        classAdapter = new BaseRecyclerAdapter<String>(
                mActivity, classList, R.layout.layout_home_category) {
            @Override
            public void convert(BaseRecyclerHolder holder, String homeClass, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_name, homeClass);
                TextView tvName = (TextView) holder.getView(R.id.tv_name);
                TextPaint paint = tvName.getPaint();
                if (position == selectIndex) {
                    holder.getView(R.id.view_bg_blue).setVisibility(View.VISIBLE);
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mActivity, R.color.black_three));
                    // Boldness is set on the view's TextPaint, so the else branch must reset it
                    // when a recycled view is reused for an unselected tab.
                    paint.setFakeBoldText(true);
                } else {
                    holder.getView(R.id.view_bg_blue).setVisibility(View.GONE);
                    holder.setTextColor(R.id.tv_name, ContextCompat.getColor(mActivity, R.color.black_three));
                    paint.setFakeBoldText(false);
                }


                holder.getView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // selectIndex is updated before notifyDataSetChanged so the redraw moves
                        // the highlight to the tapped tab. For example, tapping position 2 sets it
                        // to 2 and then requests that tab's tag.
                        selectIndex = position;
                        classAdapter.notifyDataSetChanged();
                        // Tab position maps to a tag: 0 bigName, 1 internation, 2 redPocket, 3
                        // fineCheap. All are sent as kind 3, like the initial brand request.
                        switch (position){
                            case 0:
                                Map<String, String> map = new HashMap<>();
                                map.put("tag", "bigName");
                                mPresenter.getBannerList(map, 3);
                                break;
                            case 1:
                                Map<String, String> map1 = new HashMap<>();
                                map1.put("tag", "internation");
                                mPresenter.getBannerList(map1, 3);
                                break;
                            case 2:
                                Map<String, String> map2 = new HashMap<>();
                                map2.put("tag", "redPocket");
                                mPresenter.getBannerList(map2, 3);
                                break;
                            case 3:
                                Map<String, String> map3 = new HashMap<>();
                                map3.put("tag", "fineCheap");
                                mPresenter.getBannerList(map3, 3);
                                break;
                        }
                    }
                });
            }
        };
        //设置布局管理器
        class_recyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        class_recyclerView.setAdapter(classAdapter);
    }

    /**
     * Sends the same request as tapping tab 0, so the first brand data matches the tab that
     * selectIndex 0 highlights.
     */
    private void homeBrandInit() {
        Map<String, String> map = new HashMap<>();
        map.put("tag", "bigName");
        mPresenter.getBannerList(map, 3);
    }

    /**
     * Rebuilds the brand grid over the given list. Each cell's image is cropped to fill and
     * rounded with GlideRoundTransform(6).
     */
    private void initBrandList(List<HomeBanner.ListBean> homeBrandList) {
        brandAdapter = new BaseRecyclerAdapter<HomeBanner.ListBean>(mActivity, homeBrandList, R.layout.layout_home_brand_list) {
            @Override
            public void convert(BaseRecyclerHolder holder, final HomeBanner.ListBean item, final int position, boolean isScrolling) {
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(6));
                Glide.with((Activity) mActivity).load(item.getImg())
                        .apply(options)
                        .into((ImageView) holder.getView(R.id.iv_brand));
                holder.getView(R.id.ll_brand).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The brand details screen reads "brand" as a GetPBannerListBean: only
                        // background image, commend (as its remark), title and logo are copied.
                        // The id travels separately as a string under "brandId".
                        GetPBannerListBean brandDTO = new GetPBannerListBean();
                        brandDTO.setBackgroundImg(item.getBackgroundImg());
                        brandDTO.setRemark(item.getCommend());
                        brandDTO.setTitle(item.getTitle());
                        brandDTO.setLogo(item.getLogo());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("brand", brandDTO);
                        bundle.putString("brandId", "" + item.getId());
                        startActivity(BrandDetailsActivity.class, bundle);

                    }
                });

            }
        };
        //设置布局管理器
        brand_recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2, GridLayoutManager.HORIZONTAL, false));
        // With a horizontal GridLayoutManager of span 2, items fill two rows and scroll sideways;
        // for example, five brands lay out as three columns. Nested scrolling is turned off, as it
        // is for the group and product lists.
        brand_recyclerView.setNestedScrollingEnabled(false);
        brand_recyclerView.setAdapter(brandAdapter);
    }

    /**
     * Opens the full group selection screen with no extras.
     */
    void iv_group_selection() {
        startActivity(GroupSelectionActivity.class);
    }

    /**
     * Starts the group list empty: groupSelectionList is cleared here and the adapter is built
     * over it.
     */
    private void groupSelectionInit() {
        groupSelectionList.clear();
        initGroupSelectionList(groupSelectionList);
    }

    /**
     * Shows as many image slots as the item's group list has entries, from 1 to 5. Each visible
     * slot loads the same local drawable through the shared options, not an image from the item. A
     * size of 0 or above 5 matches no case, so no slot's visibility or image changes.
     */
    private void initGroupSelectionList(List<HomeBean> homeGroupSelectionList) {
        groupSelectionAdapter = new BaseRecyclerAdapter<HomeBean>(mActivity, homeGroupSelectionList, R.layout.layout_group_selection_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, HomeBean item, final int position, boolean isScrolling) {
                // Placeholder and error use that same drawable, so a failed load looks the same as
                // a loaded image.
                RequestOptions options = new RequestOptions().
                        centerCrop().
                        placeholder(R.mipmap.bg_my_money).
                        error(R.mipmap.bg_my_money).
                        transform(new GlideRoundTransform(6));
                switch (item.getGroupList().size()) {
                    case 1:
                        holder.getView(R.id.iv_group_1).setVisibility(View.VISIBLE);
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_1));
                        break;
                    case 2:
                        holder.getView(R.id.iv_group_1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_group_2).setVisibility(View.VISIBLE);
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_1));
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_2));
                        break;
                    case 3:
                        holder.getView(R.id.iv_group_1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_group_2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_group_3).setVisibility(View.VISIBLE);
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_1));
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_2));
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_3));
                        break;
                    case 4:
                        holder.getView(R.id.iv_group_1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_group_2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_group_3).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_group_4).setVisibility(View.VISIBLE);
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_1));
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_2));
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_3));
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_4));
                        break;
                    case 5:
                        holder.getView(R.id.iv_group_1).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_group_2).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_group_3).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_group_4).setVisibility(View.VISIBLE);
                        holder.getView(R.id.iv_group_5).setVisibility(View.VISIBLE);
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_1));
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_2));
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_3));
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_4));
                        Glide.with((Activity) mActivity).load(R.mipmap.bg_my_money)
                                .apply(options)
                                .into((ImageView) holder.getView(R.id.iv_group_5));
                        break;
                }

            }
        };
        //设置布局管理器
        group_selection_rv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        group_selection_rv.setNestedScrollingEnabled(false);
        group_selection_rv.setAdapter(groupSelectionAdapter);
    }

    /**
     * Requests hot products with an empty parameter map.
     */
    private void productItemInit() {
        HashMap<String, String> map = new HashMap<>();
        mPresenter.getHotTopProduct(map);
    }

    /**
     * Rebuilds the two-column product grid. For each product it fills the name, price, highest
     * rebate and median rate, then shows or hides optional rows based on the product's fields.
     */
    private void initProductItem(List<ProductBean> list) {
        productItemAdapter = new BaseRecyclerAdapter<ProductBean>(mActivity, list, R.layout.layout_home_product_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ProductBean item, final int position, boolean isScrolling) {
                holder.setText(R.id.tv_product_name, item.getTitle());
                // Price and rebate are prefixed with the ¥ sign and concatenated as they are, so
                // their formatting comes from the values' string form.
                holder.setText(R.id.tv_price, "¥" + item.getPrice());
                holder.setText(R.id.tv_highestRebate, "¥" + item.getRebate());
                holder.setText(R.id.tv_medianRate, item.getRandom());
                // A null cash-back value hides the whole cash-back row; otherwise the text is the
                // fixed label followed by the value.
                if (item.getZhRetunM() != null) {
                    holder.setText(R.id.tv_purchaseCashBack, "直购返现售价 " + item.getZhRetunM());
                } else {
                    holder.getView(R.id.ll_purchaseCashBack).setVisibility(View.GONE);
                }
                // A count of zero hides the group-order notice. Any other count, such as 3, is
                // shown as the number followed by the fixed text.
                if (item.getNowGroupBuyCount() == 0) {
                    holder.getView(R.id.tv_spell_group_num).setVisibility(View.GONE);
                } else {
                    holder.setText(R.id.tv_spell_group_num, item.getNowGroupBuyCount() + "个拼团订单即将成团");
                }
                // The commission row shows only when the list has entries. Then each value "11",
                // "7", "5" or "2" turns on its own tag and any other value is ignored, so ["7",
                // "2"] shows two tags.
                if (item.getCommissionList().size() > 0) {
                    holder.getView(R.id.ll_group).setVisibility(View.VISIBLE);
                } else {
                    holder.getView(R.id.ll_group).setVisibility(View.GONE);
                }
                for (int i = 0; i < item.getCommissionList().size(); i++) {
                    switch (item.getCommissionList().get(i)) {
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
                Glide.with((Activity) mActivity).load(item.getImg()).into((ImageView) holder.getView(R.id.iv_product));
                holder.getView(R.id.layout_product).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        // The product id travels through the Bundle as an int under "id".
                        bundle.putInt("id", item.getId());
                        startActivity(ProductDetailsActivity.class, bundle);
                    }
                });
            }
        };
        // The 8 dp spacing is converted to pixels for the screen density and applied to a
        // two-column layout, which matches the GridLayoutManager span set below.
        GridSpacingItemDecoration itemDecoration = new GridSpacingItemDecoration(2, DisplayUtil.dip2px(mActivity, 8f), false);
        product_recyclerView.addItemDecoration(itemDecoration);
        product_recyclerView.setNestedScrollingEnabled(false);
        product_recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        product_recyclerView.setAdapter(productItemAdapter);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void GetHomeBannerSuc(HomeBanner homeBanner) {
        // Both lists are cleared and refilled in the same loop, so position i in images and in
        // jumpLink always refers to the same entry. For example, three entries give three images
        // and ids at indexes 0 to 2.
        images.clear();
        jumpLink.clear();
        for (int i = 0; i < homeBanner.getList().size(); i++) {
            images.add(homeBanner.getList().get(i).getImg());
            jumpLink.add(homeBanner.getList().get(i).getId());
        }
        // The carousel is configured only if its view exists; the lists are refilled either way.
        if (banner != null) {
            banner(homeBanner);
        }
    }

    @Override
    public void GetHomeTabSuc(HomeBanner homeClass) {
        // Copies into the field list, so the adapter holds gridClassList2 rather than the
        // response's own list.
        gridClassList2.clear();
        gridClassList2.addAll(homeClass.getList());
        gridClass2RecyclerView(gridClassList2);
    }

    @Override
    public void GetHomeFail(String msg) {
        // Prefixing "" turns a null message into the text "null" instead of passing null to
        // makeText.
        Toast.makeText(mActivity, "" + msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetHomeClassSuc(HomeClass homeClass) {
        gridClassList.clear();
        gridClassList.addAll(homeClass.getList());
        gridClassRecyclerView(gridClassList);
    }

    @Override
    protected int getLayoutResource() {
        // Layout resource returned to the base class for this fragment.
        return R.layout.fragment_home;
    }

    /**
     * This overload takes a HomeBanner and feeds the brand grid, whereas the HomeClass overload
     * feeds the category row.
     */
    @Override
    public void GetHomeClassSuc(HomeBanner homeClass) {
        brandList.clear();
        brandList.addAll(homeClass.getList());
        initBrandList(brandList);
    }

    /**
     * The list passed in must be non-null. Its items are copied into productItemList, which the
     * new adapter then holds.
     */
    @Override
    public void GetHotTopProductSuc(List<ProductBean> list) {
        productItemList.clear();
        productItemList.addAll(list);
        initProductItem(productItemList);
    }

    @Override
    public void GetAllActivitySuc(List<AllActivityBean> list) {
        // The floating GIF is shown when at least one activity exists and hidden when the list is
        // empty.
        if (list.size() > 0) {
            iv_suspensionGif.setVisibility(View.VISIBLE);
        } else {
            iv_suspensionGif.setVisibility(View.GONE);
        }

    }

    // This page sends none of the requests below; their callbacks stay empty.

    @Override
    public void GetByUserIdSuc(LoginBean loginBean) {
    }

    @Override
    public void GetProductByIdSuc(ProductDetailsBean productDetailsBean) {
    }

    @Override
    public void GetSelectByIdSuc(InGroupBean inGroupBean) {
    }

    @Override
    public void GetGroupBuySuc(ChouJiangEntity chouJiangEntity) {
    }

    @Override
    public void GetConsumerXoSuc(String s) {
    }

    @Override
    public void GetXoRandomSuc(List<XoRandom> xoRandomList) {
    }

    @Override
    public void GetQuickGroupBuyXoSuc(String s) {
    }

    @Override
    public void GetPBannerListSuc(List<GetPBannerListBean> getPBannerListBeanList) {
    }

    @Override
    public void GetPBannerSListSuc(GetPBannerSListBean getPBannerSListBeans) {
    }

    @Override
    public void GetTagListSuc(List<ListObjectBean> giftClassTagsBeen) {
    }

    @Override
    public void GetAllAnniversarySuc(HomeAnniversaryBean homeAnniversaryBean) {
    }

    @Override
    public void GetLuckDrawListSuc(List<LuckDrawListBean> luckDrawListBeanList) {
    }

    @Override
    public void GetOneLuckDrawSuc(OneLuckDrawBean oneLuckDrawBean) {
    }

    @Override
    public void UpdateConsumerRegistrationIdSuc(String s) {
    }

    @Override
    public void GetLuckDrawCountSuc(String s) {
    }

    @Override
    public void GetNewRevisionSuc(AppUpdateBean appUpdateBean) {
    }
}
