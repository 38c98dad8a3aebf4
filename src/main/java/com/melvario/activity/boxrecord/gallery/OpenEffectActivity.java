/*
 * Shows the result screen after a blind box is opened. The screen has a five-page ViewPager of
 * face-down cards and a row of five thumbnail cards that follow the selected page. initView splits
 * the item list passed in the intent under "data" into non-winning items and a full copy, and
 * gives the original list to the pager adapter. Tapping a face-down page flips it and all
 * thumbnails. When the page flip ends, the adapter's list is reordered so the winning item lands
 * on the tapped page, status becomes 1, and every page is rebuilt to show product details, with a
 * close button that leads to MainActivity.
 */
package com.melvario.activity.boxrecord.gallery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.boxrecord.OpenBlindBoxBean;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * 盲抽开箱后效果
 */
public class OpenEffectActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    /**
     * One thumbnail per pager page; the selected one carries the bg_box_gallery background, which
     * both onPageSelected and onClick set.
     */
    @BindView(R.id.iv_card1)
    ImageView iv_card1;
    @BindView(R.id.iv_card2)
    ImageView iv_card2;
    @BindView(R.id.iv_card3)
    ImageView iv_card3;
    @BindView(R.id.iv_card4)
    ImageView iv_card4;
    @BindView(R.id.iv_card5)
    ImageView iv_card5;
    /**
     * Rewritten when opening finishes, with text chosen by the winning item's keyType.
     */
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Page the user tapped to open, set when that page's flip ends; it places the winning item,
     * picks the thumbnail that gets the winning image and the page that shows the close button.
     */
    private int mPosition;
    /**
     * List from the intent, and also the very list the adapter reads, so reordering it changes
     * what each page shows.
     */
    private List<OpenBlindBoxBean> DataBean;
    /**
     * Items whose bingo is not 1, in intent order; after opening they fill every page except
     * mPosition.
     */
    private List<OpenBlindBoxBean> DataBean2 = new ArrayList<>();
    /**
     * Copy of every item in intent order, needed because DataBean itself is cleared and refilled
     * after opening.
     */
    private List<OpenBlindBoxBean> DataBean3 = new ArrayList<>();
    private int[] mPics = {R.mipmap.icon_card1, R.mipmap.icon_card2, R.mipmap.icon_card3
            , R.mipmap.icon_card4
            , R.mipmap.icon_card5};
    /**
     * Read by instantiateItem to choose between card backs and product details; the code here only
     * ever sets it to 1, once, after a flip.
     */
    private int status = 0; // 0 未开 1 开启
    private MyAdapter myAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_open_effect;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        // The extra must be a non-null list, since its size is read right below.
        DataBean = (List<OpenBlindBoxBean>) getIntent().getSerializableExtra("data");
        DataBean2.clear();
        DataBean3.clear();
        // Single pass: every item goes into DataBean3, and only those with bingo other than 1 also
        // go into DataBean2; five items with one winner give lists of four and five.
        for (int i=0; i<DataBean.size(); i++) {
            if (DataBean.get(i).getBingo() != 1) { // 没中
                DataBean2.add(DataBean.get(i));
            }
            DataBean3.add(DataBean.get(i));
        }
        // The adapter receives this same list instance, which the flip listener later rebuilds in
        // place.
        myAdapter = new MyAdapter(OpenEffectActivity.this, DataBean);
        mViewPager.setAdapter(myAdapter);
        // setPageMargin takes pixels, so the physical gap varies with screen density.
        mViewPager.setPageMargin(20);   //设置两个View之间的margin
        // With five items, five pages are kept on each side, so all pages stay instantiated and
        // thumbnail jumps never recreate one.
        mViewPager.setOffscreenPageLimit(DataBean.size()); //注意设置的是左右两个页面的缓存数
        mViewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        mViewPager.setCurrentItem(0);
        // Added after setCurrentItem(0), so that initial selection does not reach onPageSelected.
        mViewPager.addOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Moves the highlight to the thumbnail matching the new page by giving it the gallery
     * background and clearing the other four; positions outside 0 to 4 change nothing.
     */
    @Override
    public void onPageSelected(int position) {
        switch (position) {
            case 0:
                iv_card1.setBackgroundResource(R.drawable.bg_box_gallery);
                iv_card2.setBackground(null);
                iv_card3.setBackground(null);
                iv_card4.setBackground(null);
                iv_card5.setBackground(null);
                break;
            case 1:
                iv_card1.setBackground(null);
                iv_card2.setBackgroundResource(R.drawable.bg_box_gallery);
                iv_card3.setBackground(null);
                iv_card4.setBackground(null);
                iv_card5.setBackground(null);
                break;
            case 2:
                iv_card1.setBackground(null);
                iv_card2.setBackground(null);
                iv_card3.setBackgroundResource(R.drawable.bg_box_gallery);
                iv_card4.setBackground(null);
                iv_card5.setBackground(null);
                break;
            case 3:
                iv_card1.setBackground(null);
                iv_card2.setBackground(null);
                iv_card3.setBackground(null);
                iv_card4.setBackgroundResource(R.drawable.bg_box_gallery);
                iv_card5.setBackground(null);
                break;
            case 4:
                iv_card1.setBackground(null);
                iv_card2.setBackground(null);
                iv_card3.setBackground(null);
                iv_card4.setBackground(null);
                iv_card5.setBackgroundResource(R.drawable.bg_box_gallery);
                break;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @OnClick({R.id.iv_card1, R.id.iv_card2, R.id.iv_card3, R.id.iv_card4, R.id.iv_card5})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_card1:
                iv_card1.setBackgroundResource(R.drawable.bg_box_gallery);
                iv_card2.setBackground(null);
                iv_card3.setBackground(null);
                iv_card4.setBackground(null);
                iv_card5.setBackground(null);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.iv_card2:
                iv_card1.setBackground(null);
                iv_card2.setBackgroundResource(R.drawable.bg_box_gallery);
                iv_card3.setBackground(null);
                iv_card4.setBackground(null);
                iv_card5.setBackground(null);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.iv_card3:
                iv_card1.setBackground(null);
                iv_card2.setBackground(null);
                iv_card3.setBackgroundResource(R.drawable.bg_box_gallery);
                iv_card4.setBackground(null);
                iv_card5.setBackground(null);
                mViewPager.setCurrentItem(2);
                break;
            case R.id.iv_card4:
                iv_card1.setBackground(null);
                iv_card2.setBackground(null);
                iv_card3.setBackground(null);
                iv_card4.setBackgroundResource(R.drawable.bg_box_gallery);
                iv_card5.setBackground(null);
                mViewPager.setCurrentItem(3);
                break;
            case R.id.iv_card5:
                iv_card1.setBackground(null);
                iv_card2.setBackground(null);
                iv_card3.setBackground(null);
                iv_card4.setBackground(null);
                iv_card5.setBackgroundResource(R.drawable.bg_box_gallery);
                mViewPager.setCurrentItem(4);
                break;
        }
    }


    /**
     * Flips all five thumbnails along with the tapped page, then swaps their faces for product
     * images; each animator turns its card from 0 to 180 degrees about the Y axis in 1000 ms.
     */
    private void setStart() {
        // Camera distance scales with density, e.g. density 3 gives 30000, keeping the perspective
        // of the Y rotation comparable across screens and limiting distortion mid-flip.
        float scale = getResources().getDisplayMetrics().density * 10000;
        final ObjectAnimator iniAnimator = ObjectAnimator.ofFloat(iv_card1, "rotationY", 0f, 180f);
        iv_card1.setCameraDistance(scale);
        iniAnimator.setDuration(1000);
        iniAnimator.start();

        final ObjectAnimator iniAnimator2 = ObjectAnimator.ofFloat(iv_card2, "rotationY", 0f, 180f);
        iv_card2.setCameraDistance(scale);
        iniAnimator2.setDuration(1000);
        iniAnimator2.start();

        final ObjectAnimator iniAnimator3 = ObjectAnimator.ofFloat(iv_card3, "rotationY", 0f, 180f);
        iv_card3.setCameraDistance(scale);
        iniAnimator3.setDuration(1000);
        iniAnimator3.start();

        final ObjectAnimator iniAnimator4 = ObjectAnimator.ofFloat(iv_card4, "rotationY", 0f, 180f);
        iv_card4.setCameraDistance(scale);
        iniAnimator4.setDuration(1000);
        iniAnimator4.start();

        final ObjectAnimator iniAnimator5 = ObjectAnimator.ofFloat(iv_card5, "rotationY", 0f, 180f);
        iv_card5.setCameraDistance(scale);
        iniAnimator5.setDuration(1000);
        iniAnimator5.start();

        // Only the first animator has a listener; when it ends, the other four are forced to their
        // end values so every thumbnail finishes together before the reset.
        iniAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                iniAnimator2.end();
                iniAnimator3.end();
                iniAnimator4.end();
                iniAnimator5.end();
                // Rotation goes back to 0 so the cards are not left mirrored at 180 degrees when
                // the new images load.
                iv_card1.setRotationY(0f);
                iv_card2.setRotationY(0f);
                iv_card3.setRotationY(0f);
                iv_card4.setRotationY(0f);
                iv_card5.setRotationY(0f);
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(2));
                // For each item, a winner loads into the thumbnail at mPosition, and a non-winner
                // loads DataBean2 entries 0 to 3 into the other four thumbnails left to right,
                // skipping mPosition. For example, with mPosition 2 the entries go to cards 1, 2,
                // 4 and 5. This needs at least four non-winning items, and the same four loads
                // repeat once per non-winner.
                for (int i=0; i<DataBean.size(); i++) {
                    switch (mPosition) {
                        case 0:
                            if (DataBean.get(i).getBingo() == 1) {
                                Glide.with((Context) mContext).load(DataBean.get(i).getProductImg()).apply(requestOptions).into(iv_card1);
                            } else {
                                Glide.with((Context) mContext).load(DataBean2.get(0).getProductImg()).apply(requestOptions).into(iv_card2);
                                Glide.with((Context) mContext).load(DataBean2.get(1).getProductImg()).apply(requestOptions).into(iv_card3);
                                Glide.with((Context) mContext).load(DataBean2.get(2).getProductImg()).apply(requestOptions).into(iv_card4);
                                Glide.with((Context) mContext).load(DataBean2.get(3).getProductImg()).apply(requestOptions).into(iv_card5);
                            }
                            break;
                        case 1:
                            if (DataBean.get(i).getBingo() == 1) {
                                Glide.with((Context) mContext).load(DataBean.get(i).getProductImg()).apply(requestOptions).into(iv_card2);
                            } else {
                                Glide.with((Context) mContext).load(DataBean2.get(0).getProductImg()).apply(requestOptions).into(iv_card1);
                                Glide.with((Context) mContext).load(DataBean2.get(1).getProductImg()).apply(requestOptions).into(iv_card3);
                                Glide.with((Context) mContext).load(DataBean2.get(2).getProductImg()).apply(requestOptions).into(iv_card4);
                                Glide.with((Context) mContext).load(DataBean2.get(3).getProductImg()).apply(requestOptions).into(iv_card5);
                            }
                            break;
                        case 2:
                            if (DataBean.get(i).getBingo() == 1) {
                                Glide.with((Context) mContext).load(DataBean.get(i).getProductImg()).apply(requestOptions).into(iv_card3);
                            } else {
                                Glide.with((Context) mContext).load(DataBean2.get(0).getProductImg()).apply(requestOptions).into(iv_card1);
                                Glide.with((Context) mContext).load(DataBean2.get(1).getProductImg()).apply(requestOptions).into(iv_card2);
                                Glide.with((Context) mContext).load(DataBean2.get(2).getProductImg()).apply(requestOptions).into(iv_card4);
                                Glide.with((Context) mContext).load(DataBean2.get(3).getProductImg()).apply(requestOptions).into(iv_card5);
                            }
                            break;
                        case 3:
                            if (DataBean.get(i).getBingo() == 1) {
                                Glide.with((Context) mContext).load(DataBean.get(i).getProductImg()).apply(requestOptions).into(iv_card4);
                            } else {
                                Glide.with((Context) mContext).load(DataBean2.get(0).getProductImg()).apply(requestOptions).into(iv_card1);
                                Glide.with((Context) mContext).load(DataBean2.get(1).getProductImg()).apply(requestOptions).into(iv_card2);
                                Glide.with((Context) mContext).load(DataBean2.get(2).getProductImg()).apply(requestOptions).into(iv_card3);
                                Glide.with((Context) mContext).load(DataBean2.get(3).getProductImg()).apply(requestOptions).into(iv_card5);
                            }
                            break;
                        case 4:
                            if (DataBean.get(i).getBingo() == 1) {
                                Glide.with((Context) mContext).load(DataBean.get(i).getProductImg()).apply(requestOptions).into(iv_card5);
                            } else {
                                Glide.with((Context) mContext).load(DataBean2.get(0).getProductImg()).apply(requestOptions).into(iv_card1);
                                Glide.with((Context) mContext).load(DataBean2.get(1).getProductImg()).apply(requestOptions).into(iv_card2);
                                Glide.with((Context) mContext).load(DataBean2.get(2).getProductImg()).apply(requestOptions).into(iv_card3);
                                Glide.with((Context) mContext).load(DataBean2.get(3).getProductImg()).apply(requestOptions).into(iv_card4);
                            }
                            break;
                    }
                }
            }
        });
    }

    /**
     * Pager adapter with a fixed five pages whose content is decided when each page is created,
     * from status and the activity's DataBean.
     */
    class MyAdapter extends PagerAdapter {
        private Context mContext;
        private List<OpenBlindBoxBean> mData;

        public MyAdapter(Context mContext, List<OpenBlindBoxBean> mData) {
            this.mContext = mContext;
            this.mData = mData;
        }

        @Override
        public int getCount() {
            // Fixed at five to match the thumbnails; once opened, each page position indexes
            // DataBean, so the list must hold at least five items.
            return 5;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the inflated page view as its key, so identity comparison is
            // enough.
            return view == object;
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            View view = View.inflate(container.getContext(), R.layout.box_gallery_item, null);
            final ImageView imageView = view.findViewById(R.id.iv_icon);
            RelativeLayout ll_good = view.findViewById(R.id.ll_good);
            TextView tv_close = view.findViewById(R.id.tv_close);
            TextView tv_productName = view.findViewById(R.id.tv_productName);
            TextView tv_spe = view.findViewById(R.id.tv_spe);
            TextView tv_price = view.findViewById(R.id.tv_price);
            RelativeLayout bg_rl = view.findViewById(R.id.bg_rl);
            // Unopened pages show a card-back image chosen by position and leave the product
            // layout in its default state.
            if (status == 0) { // 未开
                switch (position) {
                    case 0:
                        Glide.with(mContext).load(R.mipmap.icon_card1).into(imageView);
                        break;
                    case 1:
                        Glide.with(mContext).load(R.mipmap.icon_card2).into(imageView);
                        break;
                    case 2:
                        Glide.with(mContext).load(R.mipmap.icon_card3).into(imageView);
                        break;
                    case 3:
                        Glide.with(mContext).load(R.mipmap.icon_card4).into(imageView);
                        break;
                    case 4:
                        Glide.with(mContext).load(R.mipmap.icon_card5).into(imageView);
                        break;
                }
            } else { // 开启
                // Opened pages hide the card image and show details of DataBean at this position;
                // keyType 2 and 3 swap the card background and turn the texts black, while any
                // other key type keeps the layout's defaults.
                imageView.setVisibility(View.GONE);
                ll_good.setVisibility(View.VISIBLE);
                if (DataBean.get(position).getKeyType() == 2) { // 银钥匙
                    bg_rl.setBackgroundResource(R.mipmap.bg_product_card_yin);
                    tv_productName.setTextColor(getResources().getColor(R.color.black));
                    tv_spe.setTextColor(getResources().getColor(R.color.black));
                    tv_price.setTextColor(getResources().getColor(R.color.black));
                } else if (DataBean.get(position).getKeyType() == 3) { // 金钥匙
                    bg_rl.setBackgroundResource(R.mipmap.bg_product_card_jin);
                    tv_productName.setTextColor(getResources().getColor(R.color.black));
                    tv_spe.setTextColor(getResources().getColor(R.color.black));
                    tv_price.setTextColor(getResources().getColor(R.color.black));
                }
                RequestOptions requestOptions = new RequestOptions()
                        .centerCrop()
                        .transform(new GlideRoundTransform(30));
                Glide.with(mContext).load(DataBean.get(position).getProductImg()).apply(requestOptions).into((ImageView) view.findViewById(R.id.iv_product));
                tv_productName.setText(DataBean.get(position).getName());
                tv_spe.setText(DataBean.get(position).getSkuName());
                tv_price.setText("¥" + DataBean.get(position).getAmount());
                // Only the page the user tapped gets the close button.
                if (mPosition == position) {
                    tv_close.setVisibility(View.VISIBLE);
                } else {
                    tv_close.setVisibility(View.GONE);
                }
            }

            // Attached in both states, but in the opened state the image is GONE and receives no
            // taps, so flipping only starts from a face-down page.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the tapped page image while setStart flips the thumbnails over the
                    // same 1000 ms.
                    final ObjectAnimator iniAnimator = ObjectAnimator.ofFloat(imageView, "rotationY", 0f, 180f);
                    float scale = getResources().getDisplayMetrics().density * 10000;
                    imageView.setCameraDistance(scale);
                    iniAnimator.setDuration(1000);
                    iniAnimator.start();
                    setStart();
                    // The rebuild waits for the page flip to end so the card finishes turning
                    // before its page is replaced.
                    iniAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            status = 1;
                            mPosition = position;
                            // DataBean is the same list instance the adapter holds, so clearing
                            // and refilling it here reorders the adapter's pages in place before
                            // notifyDataSetChanged.
                            // The other items keep their order and the bingo item is then
                            // inserted at mPosition, the page the user tapped.
                            DataBean.clear();
                            DataBean.addAll(DataBean2);
                            // Example: items A, B (winner), C, D, E and a tap on page 3 give [A,
                            // C, D, E], and inserting B at index 3 gives [A, C, D, B, E]. With
                            // several winners, each is inserted at mPosition, pushing earlier ones
                            // right, and the title follows the last one.
                            for (int i=0; i<DataBean3.size(); i++) {
                                if (DataBean3.get(i).getBingo() == 1) {
                                    DataBean.add(mPosition, DataBean3.get(i));
                                    if (DataBean3.get(i).getKeyType() == 2) {
                                        tv_title.setText("恭喜您开启银钥匙\n商品");
                                    } else if (DataBean3.get(i).getKeyType() == 3) {
                                        tv_title.setText("恭喜您开启金钥匙\n商品");
                                    } else {
                                        tv_title.setText("恭喜您获得");
                                    }
                                }
                            }
                            // Together with POSITION_NONE from getItemPosition, this makes the
                            // pager discard and recreate every page, now in the opened state.
                            myAdapter.notifyDataSetChanged();
                        }
                    });
                }
            });

            // 关闭
            tv_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Finishes this screen before starting MainActivity so it is no longer on the
                    // back stack.
                    OpenEffectActivity.this.finish();
                    MainActivity.startJumpFragment(mContext, 3);
                    startActivity(MainActivity.class);
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone is what lets notifyDataSetChanged rebuild all pages
            // after opening; otherwise the card-back views would stay.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added, matching the view-as-key scheme.
            container.removeView((View) object);
        }
    }
}
