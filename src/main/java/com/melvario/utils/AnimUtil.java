package com.melvario.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvario.R;
import com.melvario.activity.boxrecord.OpenBlindBoxBean;

import java.util.List;

/**
 * Card-flip animation of the blind-box card dialog (BoxRecordCardDialog).
 */
public class AnimUtil {

    /**
     * Flips the tapped card and then the four others.
     * <p>
     * The tapped card's back (cardView) turns edge-on and is hidden; its face-up view (faceView,
     * with the card art of type: 1 pu, 2 yin, else jin) turns in showing the prize, the last item
     * of data, in faceImage and faceName, and the accept button appears. Then the four other
     * backs turn over the same way with the same art and show data.get(0..3) in image1..4 and
     * name1..4; those four items also go into the face-up set (faceImage1..4, faceName1..4) that
     * the dialog shows in its reveal step. The mask and the title are shown when the flip ends.
     * All five backs stop taking taps, so only one card can be picked.
     *
     * @param time duration of a whole flip in ms (half to turn away, half to turn back)
     */
    public static void FlipAnimatorXViewShow2(final ImageView cardView, final ImageView otherCard1, final ImageView otherCard2,
                                              final ImageView otherCard3, final ImageView otherCard4, final long time,
                                              final View mask, final ImageView faceView,
                                              final ImageView image1, final ImageView image2, final ImageView image3, final ImageView image4,
                                              final TextView name1, final TextView name2, final TextView name3, final TextView name4,
                                              final ImageView faceImage, final TextView faceName, final TextView accept,
                                              final Context context, final List<OpenBlindBoxBean> data, final int type,
                                              final ImageView faceImage1, final ImageView faceImage2, final ImageView faceImage3, final ImageView faceImage4,
                                              final TextView faceName1, final TextView faceName2, final TextView faceName3, final TextView faceName4,
                                              final TextView title) {
        final ImageView[] others = {otherCard1, otherCard2, otherCard3, otherCard4};
        final ImageView[] images = {image1, image2, image3, image4};
        final TextView[] names = {name1, name2, name3, name4};
        final ImageView[] faceImages = {faceImage1, faceImage2, faceImage3, faceImage4};
        final TextView[] faceNames = {faceName1, faceName2, faceName3, faceName4};

        cardView.setClickable(false);
        for (ImageView other : others) {
            other.setClickable(false);
        }

        final int cardArt = type == 1 ? R.mipmap.icon_card_pu : type == 2 ? R.mipmap.icon_card_yin : R.mipmap.icon_card_jin;

        turnAway(cardView, time / 2, new Runnable() {
            @Override
            public void run() {
                cardView.setVisibility(View.GONE);
                Glide.with(context).load(cardArt).into(faceView);
                bindItem(context, data.get(data.size() - 1), faceImage, faceName);
                faceView.setVisibility(View.VISIBLE);
                faceImage.setVisibility(View.VISIBLE);
                faceName.setVisibility(View.VISIBLE);
                turnBack(faceView, time / 2, new Runnable() {
                    @Override
                    public void run() {
                        accept.setVisibility(View.VISIBLE);
                        // The other four cards show the items the user did not pick.
                        for (int i = 0; i < others.length && i < data.size() - 1; i++) {
                            final int index = i;
                            turnAway(others[index], time / 2, new Runnable() {
                                @Override
                                public void run() {
                                    Glide.with(context).load(cardArt).into(others[index]);
                                    bindItem(context, data.get(index), images[index], names[index]);
                                    bindItem(context, data.get(index), faceImages[index], faceNames[index]);
                                    images[index].setVisibility(View.VISIBLE);
                                    names[index].setVisibility(View.VISIBLE);
                                    turnBack(others[index], time / 2, null);
                                }
                            });
                        }
                        mask.setVisibility(View.VISIBLE);
                        title.setVisibility(View.VISIBLE);
                    }
                });
            }
        });
    }

    /**
     * Shows one blind-box item: type "2", "4" and "5" are a discount voucher, oranges (xo) and
     * cash, shown with their icons; anything else is a product with its image.
     */
    private static void bindItem(Context context, OpenBlindBoxBean item, ImageView image, TextView name) {
        if ("2".equals(item.getType())) {
            Glide.with(context).load(R.mipmap.icon_box_zhekou).into(image);
        } else if ("4".equals(item.getType())) {
            Glide.with(context).load(R.mipmap.icon_box_xo).into(image);
        } else if ("5".equals(item.getType())) {
            Glide.with(context).load(R.mipmap.icon_box_xianjin).into(image);
        } else {
            Glide.with(context).load(item.getProductImg())
                    .apply(new RequestOptions().centerCrop().transform(new GlideRoundTransform(6)))
                    .into(image);
        }
        name.setText(item.getName());
    }

    /**
     * Rotates the view around its vertical axis from 0 to 90 degrees (edge-on), then runs end.
     */
    private static void turnAway(View view, long duration, final Runnable end) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationY", 0f, 90f);
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                end.run();
            }
        });
        animator.start();
    }

    /**
     * Rotates the view from -90 degrees (edge-on) back to flat, then runs end if given.
     */
    private static void turnBack(View view, long duration, final Runnable end) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotationY", -90f, 0f);
        animator.setDuration(duration);
        if (end != null) {
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    end.run();
                }
            });
        }
        animator.start();
    }
}
