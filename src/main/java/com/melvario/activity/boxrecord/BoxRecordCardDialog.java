/*
 * Shows a five-card pick dialog built from a list of OpenBlindBoxBean entries, with a result panel
 * filled from the last entry. The constructor looks up every view and routes all card,
 * accept-label and close taps to onClick. It then fills the result panel and starts an endless
 * pulse on the five accept labels. Tapping a front card records its position and hands the related
 * views to AnimUtil.FlipAnimatorXViewShow2. Tapping any back card or accept label stops the
 * pulses, shows the back row with a face chosen by type, and runs Combo, which shrinks and moves
 * the five back cards and then grows ll_good. The close button only notifies
 * OnSelectListener.Close.
 */
package com.melvario.activity.boxrecord;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.base.BaseDialog;
import com.melvario.utils.AnimUtil;
import com.melvario.utils.GlideRoundTransform;

import java.util.List;

/**
 * Extends BaseDialog, from which it uses the view helper v, the context mContext and the click
 * handling reached through super.onClick.
 */
public class BoxRecordCardDialog extends BaseDialog {
    private LinearLayout ll_mask;
    private RelativeLayout rl_one;
    /**
     * The front row uses suffixes 1 to 5 and the back row uses doubled suffixes 11 to 55, paired
     * by slot; onClick relies on that pairing when it hands views to AnimUtil.
     */
    private ImageView iv_image1, iv_image2, iv_image3, iv_image4, iv_image5;
    private ImageView iv_image11, iv_image22, iv_image33, iv_image44, iv_image55;
    private TextView tv_name1, tv_name2, tv_name3, tv_name4, tv_name5;
    private TextView tv_name11, tv_name22, tv_name33, tv_name44, tv_name55;
    private ImageView icon_card1, icon_card2, icon_card3, icon_card4, icon_card5;
    private ImageView icon_card11, icon_card22, icon_card33, icon_card44, icon_card55;
    private TextView tv_accept1, tv_accept2, tv_accept3, tv_accept4, tv_accept5;
    private TextView tv_title;
    private RelativeLayout rl_card11, rl_card22, rl_card33, rl_card44, rl_card55;
    private TextView tv_close;
    private LinearLayout ll_good, ll_product;
    private ImageView iv_product, iv_vouchers;
    private TextView tv_vouchersName, tv_productName, tv_spe, tv_price;
    private RelativeLayout rl_image;
    /**
     * Entries behind the dialog; selectProduct reads only the last one, while the whole list is
     * passed to AnimUtil on every front-card tap.
     */
    private List<OpenBlindBoxBean> DataBean;
    /**
     * Holds the 1-based index of the tapped front card, or -1 before any front card is tapped.
     */
    private int position = -1;
    /**
     * Chooses the back-row card face: 1 and 2 have their own images, and any other value falls to
     * the third.
     */
    private int type;
    /**
     * Optional; while it is null, close taps reach no one beyond the base class.
     */
    private OnSelectListener onSelectListener;

    public BoxRecordCardDialog(Context context, List<OpenBlindBoxBean> DataBean, int type) {
        super(context);
        // initCenterLayout3 runs before any v.getView lookup below.
        initCenterLayout3();
        this.DataBean = DataBean;
        this.type = type;
        ll_mask = v.getView(R.id.ll_mask);
        rl_one = v.getView(R.id.rl_one);
        iv_image1 = v.getView(R.id.iv_image1);
        iv_image2 = v.getView(R.id.iv_image2);
        iv_image3 = v.getView(R.id.iv_image3);
        iv_image4 = v.getView(R.id.iv_image4);
        iv_image5 = v.getView(R.id.iv_image5);
        iv_image11 = v.getView(R.id.iv_image11);
        iv_image22 = v.getView(R.id.iv_image22);
        iv_image33 = v.getView(R.id.iv_image33);
        iv_image44 = v.getView(R.id.iv_image44);
        iv_image55 = v.getView(R.id.iv_image55);
        tv_name1 = v.getView(R.id.tv_name1);
        tv_name2 = v.getView(R.id.tv_name2);
        tv_name3 = v.getView(R.id.tv_name3);
        tv_name4 = v.getView(R.id.tv_name4);
        tv_name5 = v.getView(R.id.tv_name5);
        tv_name11 = v.getView(R.id.tv_name11);
        tv_name22 = v.getView(R.id.tv_name22);
        tv_name33 = v.getView(R.id.tv_name33);
        tv_name44 = v.getView(R.id.tv_name44);
        tv_name55 = v.getView(R.id.tv_name55);
        icon_card1 = v.getView(R.id.icon_card1);
        icon_card2 = v.getView(R.id.icon_card2);
        icon_card3 = v.getView(R.id.icon_card3);
        icon_card4 = v.getView(R.id.icon_card4);
        icon_card5 = v.getView(R.id.icon_card5);
        icon_card11 = v.getView(R.id.icon_card11);
        icon_card22 = v.getView(R.id.icon_card22);
        icon_card33 = v.getView(R.id.icon_card33);
        icon_card44 = v.getView(R.id.icon_card44);
        icon_card55 = v.getView(R.id.icon_card55);
        rl_card11 = v.getView(R.id.rl_card11);
        rl_card22 = v.getView(R.id.rl_card22);
        rl_card33 = v.getView(R.id.rl_card33);
        rl_card44 = v.getView(R.id.rl_card44);
        rl_card55 = v.getView(R.id.rl_card55);
        tv_accept1 = v.getView(R.id.tv_accept1);
        tv_accept2 = v.getView(R.id.tv_accept2);
        tv_accept3 = v.getView(R.id.tv_accept3);
        tv_accept4 = v.getView(R.id.tv_accept4);
        tv_accept5 = v.getView(R.id.tv_accept5);
        ll_good = v.getView(R.id.ll_good);
        ll_product = v.getView(R.id.ll_product);
        iv_product = v.getView(R.id.iv_product);
        iv_vouchers = v.getView(R.id.iv_vouchers);
        tv_vouchersName = v.getView(R.id.tv_vouchersName);
        tv_productName = v.getView(R.id.tv_productName);
        tv_spe = v.getView(R.id.tv_spe);
        tv_price = v.getView(R.id.tv_price);
        tv_close = v.getView(R.id.tv_close);
        rl_image = v.getView(R.id.rl_image);
        tv_title = v.getView(R.id.tv_title);
        // Every front card, back card, accept label and the close button report to this dialog's
        // onClick; ll_mask and the rl_card containers get no listener.
        icon_card1.setOnClickListener(this);
        icon_card2.setOnClickListener(this);
        icon_card3.setOnClickListener(this);
        icon_card4.setOnClickListener(this);
        icon_card5.setOnClickListener(this);
        icon_card11.setOnClickListener(this);
        icon_card22.setOnClickListener(this);
        icon_card33.setOnClickListener(this);
        icon_card44.setOnClickListener(this);
        icon_card55.setOnClickListener(this);
        tv_accept1.setOnClickListener(this);
        tv_accept2.setOnClickListener(this);
        tv_accept3.setOnClickListener(this);
        tv_accept4.setOnClickListener(this);
        tv_accept5.setOnClickListener(this);
        // selectProduct reads the list's last element, so DataBean must be non-empty; with an
        // empty list, get(-1) throws IndexOutOfBoundsException inside the constructor.
        selectProduct(context, DataBean);
        tv_close.setOnClickListener(this);
        // Each accept label pulses between full and 80% size. A repeat count of -1 is
        // Animation.INFINITE, and REVERSE plays every other 500 ms cycle backwards, so one
        // grow-and-shrink takes 1000 ms and lasts until clearAnimation in onClick.
        getScaleAnimation(1.0f, 0.8f, 500, -1, tv_accept1);
        getScaleAnimation(1.0f, 0.8f, 500, -1, tv_accept2);
        getScaleAnimation(1.0f, 0.8f, 500, -1, tv_accept3);
        getScaleAnimation(1.0f, 0.8f, 500, -1, tv_accept4);
        getScaleAnimation(1.0f, 0.8f, 500, -1, tv_accept5);
    }

    /**
     * Fills the result panel from the last entry. Type strings "2", "4" and "5" keep the voucher
     * layout and only pick iv_vouchers' icon. Any other type, for example "1", switches to the
     * product layout with image, name, spec and price. A null type throws NullPointerException at
     * the first equals.
     */
    private void selectProduct(Context context, List<OpenBlindBoxBean> DataBean) {
        // Center-crop followed by GlideRoundTransform(15) is applied only to the product image;
        // the voucher icons load without these options.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideRoundTransform(15));
        if (DataBean.get(DataBean.size() - 1).getType().equals("2")) {
            Glide.with(context)
                    .load(R.mipmap.icon_box_zhekou)
                    .into(iv_vouchers);
        } else if (DataBean.get(DataBean.size() - 1).getType().equals("4")) {
            Glide.with(context)
                    .load(R.mipmap.icon_box_xo)
                    .into(iv_vouchers);
        } else if (DataBean.get(DataBean.size() - 1).getType().equals("5")) {
            Glide.with(context)
                    .load(R.mipmap.icon_box_xianjin)
                    .into(iv_vouchers);
        } else {
            // In the product branch, rl_image loses its background and visibility flips from the
            // voucher views to the product views.
            rl_image.setBackground(null);
            iv_product.setVisibility(View.VISIBLE);
            ll_product.setVisibility(View.VISIBLE);
            tv_vouchersName.setVisibility(View.GONE);
            iv_vouchers.setVisibility(View.GONE);
            Glide.with(context)
                    .load(DataBean.get(DataBean.size() - 1).getProductImg())
                    .apply(options)
                    .into(iv_product);
            tv_productName.setText(DataBean.get(DataBean.size() - 1).getName());
            tv_spe.setText(DataBean.get(DataBean.size() - 1).getSkuName());
            // Price is the amount prefixed with ¥ by string concatenation; for example, an amount
            // of 39.9 shows as ¥39.9.
            tv_price.setText("¥" + DataBean.get(DataBean.size() - 1).getAmount());
        }
        // Runs for every type, so in the product branch it sets text on the voucher label that was
        // just hidden.
        tv_vouchersName.setText(DataBean.get(DataBean.size() - 1).getName());
    }

    /**
     * Starts, rather than returns, a scale from fromX to toX on both axes around the view's
     * center. A repeatCount of -1 repeats forever, and REVERSE alternates the direction on each
     * repeat.
     */
    private void getScaleAnimation(float fromX, float toX, int duration, int repeatCount, View view) {
        ScaleAnimation scaleAnimation = new ScaleAnimation(fromX, toX, fromX, toX, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(duration);
        scaleAnimation.setRepeatCount(repeatCount);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        view.startAnimation(scaleAnimation);
    }

    /**
     * Calls super.onClick first, then dispatches by view id. Inside this method the parameter v
     * shadows the base dialog's v helper, so views are reached through the fields instead.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Only notifies the listener if one is set; this branch itself calls no dismiss.
            case R.id.tv_close:
                if (onSelectListener != null) {
                    onSelectListener.Close();
                }
                break;
            // Front card taps record their 1-based position and pass AnimUtil, in this order: the
            // tapped card, the other four front cards, a 1000 ms duration and the mask. Next come
            // the tapped slot's back icon, the other four front images and names, the tapped
            // slot's back image, name and accept label, then the context, list, type, the
            // remaining back images and names, and the title.
            case R.id.icon_card1:
                position = 1;
                AnimUtil.FlipAnimatorXViewShow2(icon_card1, icon_card2, icon_card3, icon_card4, icon_card5, 1000, ll_mask,
                        icon_card11, iv_image2, iv_image3, iv_image4, iv_image5, tv_name2, tv_name3, tv_name4, tv_name5, iv_image11,
                        tv_name11, tv_accept1, mContext, DataBean, type, iv_image22, iv_image33, iv_image44, iv_image55,
                        tv_name22, tv_name33, tv_name44, tv_name55, tv_title);
                break;
            case R.id.icon_card2:
                position = 2;
                AnimUtil.FlipAnimatorXViewShow2(icon_card2, icon_card1, icon_card3, icon_card4, icon_card5, 1000, ll_mask,
                        icon_card22, iv_image1, iv_image3, iv_image4, iv_image5, tv_name1, tv_name3, tv_name4, tv_name5,
                        iv_image22, tv_name22, tv_accept2, mContext, DataBean, type, iv_image11, iv_image33, iv_image44, iv_image55,
                        tv_name11, tv_name33, tv_name44, tv_name55, tv_title);
                break;
            case R.id.icon_card3:
                position = 3;
                AnimUtil.FlipAnimatorXViewShow2(icon_card3, icon_card1, icon_card2, icon_card4, icon_card5, 1000, ll_mask,
                        icon_card33, iv_image1, iv_image2, iv_image4, iv_image5, tv_name1, tv_name2, tv_name4, tv_name5,
                        iv_image33, tv_name33, tv_accept3, mContext, DataBean, type, iv_image11, iv_image22, iv_image44, iv_image55,
                        tv_name11, tv_name22, tv_name44, tv_name55, tv_title);
                break;
            case R.id.icon_card4:
                position = 4;
                AnimUtil.FlipAnimatorXViewShow2(icon_card4, icon_card1, icon_card3, icon_card2, icon_card5, 1000, ll_mask,
                        icon_card44, iv_image1, iv_image2, iv_image3, iv_image5, tv_name1, tv_name2, tv_name3, tv_name5,
                        iv_image44, tv_name44, tv_accept4, mContext, DataBean, type, iv_image11, iv_image22, iv_image33,
                        iv_image55, tv_name11, tv_name22, tv_name33, tv_name55, tv_title);
                break;
            case R.id.icon_card5:
                position = 5;
                AnimUtil.FlipAnimatorXViewShow2(icon_card5, icon_card1, icon_card3, icon_card4, icon_card2, 1000, ll_mask,
                        icon_card55, iv_image1, iv_image2, iv_image3, iv_image4, tv_name1, tv_name2, tv_name3, tv_name4,
                        iv_image55, tv_name55, tv_accept5, mContext, DataBean, type, iv_image11, iv_image22, iv_image33, iv_image44,
                        tv_name11, tv_name22, tv_name33, tv_name44, tv_title);
                break;
            // Any back card or accept label ends the pick stage: the pulses stop, the accept
            // labels, title and rl_one are hidden, and all five back slots are shown whichever one
            // was tapped.
            case R.id.icon_card11:
            case R.id.icon_card22:
            case R.id.icon_card33:
            case R.id.icon_card44:
            case R.id.icon_card55:
            case R.id.tv_accept1:
            case R.id.tv_accept2:
            case R.id.tv_accept3:
            case R.id.tv_accept4:
            case R.id.tv_accept5:
                // The infinite pulses are cleared before the labels are hidden, because a
                // ViewGroup still draws a child that has an animation attached even when it is not
                // VISIBLE; without clearAnimation the labels would stay on screen.
                tv_accept1.clearAnimation();
                tv_accept2.clearAnimation();
                tv_accept3.clearAnimation();
                tv_accept4.clearAnimation();
                tv_accept5.clearAnimation();
                tv_accept1.setVisibility(View.GONE);
                tv_accept2.setVisibility(View.GONE);
                tv_accept3.setVisibility(View.GONE);
                tv_accept4.setVisibility(View.GONE);
                tv_accept5.setVisibility(View.GONE);
                tv_title.setVisibility(View.GONE);
                rl_one.setVisibility(View.GONE);
                iv_image11.setVisibility(View.VISIBLE);
                icon_card11.setVisibility(View.VISIBLE);
                tv_name11.setVisibility(View.VISIBLE);
                iv_image22.setVisibility(View.VISIBLE);
                icon_card22.setVisibility(View.VISIBLE);
                tv_name22.setVisibility(View.VISIBLE);
                iv_image33.setVisibility(View.VISIBLE);
                icon_card33.setVisibility(View.VISIBLE);
                tv_name33.setVisibility(View.VISIBLE);
                iv_image44.setVisibility(View.VISIBLE);
                icon_card44.setVisibility(View.VISIBLE);
                tv_name44.setVisibility(View.VISIBLE);
                iv_image55.setVisibility(View.VISIBLE);
                icon_card55.setVisibility(View.VISIBLE);
                tv_name55.setVisibility(View.VISIBLE);
                // Type 1 and type 2 pick their own card face; every other value, including 0 or a
                // negative number, gets icon_card_jin.
                if (type == 1) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_pu)
                            .into(icon_card11);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_pu)
                            .into(icon_card22);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_pu)
                            .into(icon_card33);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_pu)
                            .into(icon_card44);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_pu)
                            .into(icon_card55);
                } else if (type == 2) {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_yin)
                            .into(icon_card11);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_yin)
                            .into(icon_card22);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_yin)
                            .into(icon_card33);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_yin)
                            .into(icon_card44);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_yin)
                            .into(icon_card55);
                } else {
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_jin)
                            .into(icon_card11);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_jin)
                            .into(icon_card22);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_jin)
                            .into(icon_card33);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_jin)
                            .into(icon_card44);
                    Glide.with(mContext)
                            .load(R.mipmap.icon_card_jin)
                            .into(icon_card55);
                }
                // Glide loads asynchronously, so the face images may arrive after Combo has
                // already started moving the cards.
                Combo();
                break;
        }
    }

    /**
     * Plays the closing move. One 1000 ms shrink from full size to nothing, centered on each view,
     * is shared by all five AnimationSets, and each set pairs it with its own 1000 ms translation.
     * When that shrink ends, its listener hides ll_mask and grows ll_good.
     */
    public void Combo() {
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 0, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(1000);
        // With a repeat count of 0 the REVERSE repeat mode has no effect; each animation plays
        // once, forward.
        scaleAnimation.setRepeatCount(0);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        // Offsets are given in dp and converted to pixels, so the distances scale with screen
        // density. Card 11 moves 160 dp down, and cards 22 and 33 move 140 dp right and left.
        // Cards 44 and 55 move 70 dp left and right while rising 160 dp.
        TranslateAnimation translateAnimation1 = new TranslateAnimation(0, 0, 0, DisplayUtil.dip2px(mContext, 160));
        translateAnimation1.setDuration(1000);
        translateAnimation1.setRepeatCount(0);
        translateAnimation1.setRepeatMode(Animation.REVERSE);
        TranslateAnimation translateAnimation2 = new TranslateAnimation(0, DisplayUtil.dip2px(mContext, 140), 0, 0);
        translateAnimation2.setDuration(1000);
        translateAnimation2.setRepeatCount(0);
        translateAnimation2.setRepeatMode(Animation.REVERSE);
        TranslateAnimation translateAnimation3 = new TranslateAnimation(0, DisplayUtil.dip2px(mContext, -140), 0, 0);
        translateAnimation3.setDuration(1000);
        translateAnimation3.setRepeatCount(0);
        translateAnimation3.setRepeatMode(Animation.REVERSE);
        TranslateAnimation translateAnimation4 = new TranslateAnimation(0, DisplayUtil.dip2px(mContext, -70), 0, DisplayUtil.dip2px(mContext, -160));
        translateAnimation4.setDuration(1000);
        translateAnimation4.setRepeatCount(0);
        translateAnimation4.setRepeatMode(Animation.REVERSE);
        TranslateAnimation translateAnimation5 = new TranslateAnimation(0, DisplayUtil.dip2px(mContext, 70), 0, DisplayUtil.dip2px(mContext, -160));
        translateAnimation5.setDuration(1000);
        translateAnimation5.setRepeatCount(0);
        translateAnimation5.setRepeatMode(Animation.REVERSE);
        // AnimationSet(false) lets each child keep its own interpolator; the same scaleAnimation
        // object goes into every set.
        final AnimationSet animationSet1 = new AnimationSet(false);
        animationSet1.addAnimation(scaleAnimation);
        animationSet1.addAnimation(translateAnimation1);
        final AnimationSet animationSet2 = new AnimationSet(false);
        animationSet2.addAnimation(scaleAnimation);
        animationSet2.addAnimation(translateAnimation2);
        final AnimationSet animationSet3 = new AnimationSet(false);
        animationSet3.addAnimation(scaleAnimation);
        animationSet3.addAnimation(translateAnimation3);
        final AnimationSet animationSet4 = new AnimationSet(false);
        animationSet4.addAnimation(scaleAnimation);
        animationSet4.addAnimation(translateAnimation4);
        final AnimationSet animationSet5 = new AnimationSet(false);
        animationSet5.addAnimation(scaleAnimation);
        animationSet5.addAnimation(translateAnimation5);
        // The listener hangs on the shared shrink, not on any set, so the reveal of ll_good
        // depends on that child animation finishing.
        scaleAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ll_mask.setVisibility(View.GONE);
                ll_good.setVisibility(View.VISIBLE);
                // A new local ScaleAnimation shadows the outer one; it grows ll_good about its
                // center from 0 to full size in 500 ms.
                ScaleAnimation scaleAnimation = new ScaleAnimation(0, 1, 0, 1, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(500);
                scaleAnimation.setRepeatCount(0);
                scaleAnimation.setRepeatMode(Animation.REVERSE);
                ll_good.startAnimation(scaleAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // The five sets are started one after another in the same call, so the cards move
        // together. None sets fillAfter, so each card's drawn transform resets once its set ends.
        rl_card11.startAnimation(animationSet1);
        rl_card22.startAnimation(animationSet2);
        rl_card33.startAnimation(animationSet3);
        rl_card44.startAnimation(animationSet4);
        rl_card55.startAnimation(animationSet5);
    }

    /**
     * Replaces any earlier listener; passing null stops close notifications.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Single callback for the close button; the implementer decides whether the dialog is
     * dismissed.
     */
    public interface OnSelectListener {
        void Close();
    }

    /**
     * Layout resource for this dialog. It must contain every id looked up in the constructor,
     * since those fields are used without null checks.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.dialog_box_record_card;
    }
}
