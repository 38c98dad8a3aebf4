/*
 * Runs a slot-style prize draw over an eight-tile grid. Each tile pairs a product image from the
 * wu views with a highlight overlay from the zhe views. The constructor binds the views and,
 * through setView, sums the XO weights and fills the tiles; setData refills them and switches to
 * product-only odds. A click on the draw button runs onClick, which picks a slot by weighted
 * random. setWuID and startCJ then schedule highlight steps through showView until the highlight
 * lands on that slot. The final step shows the result and reports it to the OnSelectListener.
 */
package com.melvario.fragment.homefragment;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melvario.R;
import com.melvario.base.BaseDialog;
import com.melvario.utils.GlideRoundTransform;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class QuickSpellGroupDialog extends BaseDialog {
    private OnSelectListener onSelectListener;

    /**
     * Expects xoRandoms to be non-null, because setView iterates it at once. The list fields
     * declared below are already set up here, since field initialisers run before the constructor
     * body.
     */
    public QuickSpellGroupDialog(Context context, ChouJiangEntity chouJiangEntity,List<XoRandom> xoRandoms) {
        super(context);
        this.chouJiangEntity = chouJiangEntity;
        this.xoRandoms = xoRandoms;
        wu1Img = findViewById(R.id.choujiang_wu1_img);
        zhe1Img = findViewById(R.id.choujiang_zhe1_img);
        wu2Img = findViewById(R.id.choujiang_wu2_img);
        zhe2Img = findViewById(R.id.choujiang_zhe2_img);
        wu3Img = findViewById(R.id.choujiang_wu3_img);
        zhe3Img = findViewById(R.id.choujiang_zhe3_img);
        wu4Img = findViewById(R.id.choujiang_wu4_img);
        zhe4Img = findViewById(R.id.choujiang_zhe4_img);
        wu5Img = findViewById(R.id.choujiang_wu5_img);
        zhe5Img = findViewById(R.id.choujiang_zhe5_img);
        wu6Img = findViewById(R.id.choujiang_wu6_img);
        zhe6Img = findViewById(R.id.choujiang_zhe6_img);
        wu7Img = findViewById(R.id.choujiang_wu7_img);
        zhe7Img = findViewById(R.id.choujiang_zhe7_img);
        wu8Img = findViewById(R.id.choujiang_wu8_img);
        zhe8Img = findViewById(R.id.choujiang_zhe8_img);
        cjBtRel = findViewById(R.id.choujiang_bt_rel);
        rl_smoking = findViewById(R.id.rl_smoking);
        ll_noSmoking = findViewById(R.id.ll_noSmoking);
        iv_smoking = findViewById(R.id.iv_smoking);
        tv_time = findViewById(R.id.tv_time);
        v.setOnClickListener(R.id.iv_close, this);
        v.setOnClickListener(R.id.tv_change, this);
        v.setOnClickListener(R.id.choujiang_bt_rel, this);
        setView();

    }
    /**
     * Reloads the tiles from a new entity and sets type to 1. Later draws then use even odds over
     * the products only, and no tile carries the XO image.
     */
    public void setData(ChouJiangEntity chouJiangEntity){
        this.chouJiangEntity = chouJiangEntity;
        initData(1);
        type = 1;
    }
    /**
     * Order in both lists matters: position k in zheViewList and wuViewList is slot k, which
     * showView addresses as step % 8.
     */
    private void setView(){
        zheViewList.add(zhe1Img);
        zheViewList.add(zhe2Img);
        zheViewList.add(zhe3Img);
        zheViewList.add(zhe4Img);
        zheViewList.add(zhe5Img);
        zheViewList.add(zhe6Img);
        zheViewList.add(zhe7Img);
        zheViewList.add(zhe8Img);

        wuViewList.add(wu1Img);
        wuViewList.add(wu2Img);
        wuViewList.add(wu3Img);
        wuViewList.add(wu4Img);
        wuViewList.add(wu5Img);
        wuViewList.add(wu6Img);
        wuViewList.add(wu7Img);
        wuViewList.add(wu8Img);

        // Total of all XO weights; a colvalue that is not an integer string makes Integer.valueOf
        // throw NumberFormatException. Example: weights 5, 10 and 5 give 20.
        xoProbability = 0;
        for (int i = 0; i < xoRandoms.size(); i++) {
            xoProbability += Integer.valueOf(xoRandoms.get(i).getColvalue());
        }
        initData(0);
        type = 0;
    }
    /**
     * Rebuilds list so that position i holds a bean whose indexId is i: real products first, then
     * placeholders up to eight slots. It also sets productNum to the number of drawable product
     * slots. With type 0 the first slot after the products shows the XO image.
     */
    private void initData(int type){
        list.clear();
        list.addAll(chouJiangEntity.getReal());
        Toast.makeText(mContext,list.size()+"",Toast.LENGTH_SHORT).show();
        productNum = list.size();
        RequestOptions options = new RequestOptions().centerCrop().transform(new GlideRoundTransform(10));

        for (int i = 0; i < list.size(); i++) {
            list.get(i).setIndexId(i);
            // Slot index 7 is the last tile, so the loop stops there. With type 0 that tile shows
            // the XO image even when a real product sits at index 7.
            if (i == 7){
                if (type == 0){
                    Glide.with(mContext).load(R.mipmap.bg_product_xo).apply(options).into(wuViewList.get(i));
                }else {
                    Glide.with(mContext).load(list.get(i).getImg()).apply(options).into(wuViewList.get(i));
                }
                break;
            }
            Glide.with(mContext).load(list.get(i).getImg()).apply(options).into(wuViewList.get(i));
        }
        // With eight or more products only seven are drawable, leaving slot 7 for the XO outcome;
        // list still keeps every real product.
        if (list.size() >= 8){
            productNum = 7;
            return;
        }else {
            // fill the remaining slots with placeholder beans
            for (int i = productNum; i < 8; i++) {
                ChouJiangEntity.RealBean realBean = new ChouJiangEntity.RealBean();
                realBean.setIndexId(i);
                list.add(realBean);
                // Example: three products with type 0 give productNum 3, so slot 3 gets the XO
                // image. Slots 4 to 7 take getFal() entries by slot index, so getFal() needs an
                // entry at each of those indexes.
                if (type == 0 && i == productNum){
                    Glide.with(mContext).load(R.mipmap.bg_product_xo).apply(options).into(wuViewList.get(i));
                }else {
                    Glide.with(mContext).load(chouJiangEntity.getFal().get(i)).apply(options).into(wuViewList.get(i));
                }
            }
        }
    }
    private List<ImageView> zheViewList = new ArrayList<>();
    private ImageView zhe1Img,zhe2Img,zhe3Img,zhe4Img,zhe5Img,zhe6Img,zhe7Img,zhe8Img;
    private List<ImageView> wuViewList = new ArrayList<>();
    private ImageView wu1Img,wu2Img,wu3Img,wu4Img,wu5Img,wu6Img,wu7Img,wu8Img;
    private RelativeLayout cjBtRel;
    private List<ChouJiangEntity.RealBean> list = new ArrayList<>();
    private RelativeLayout rl_smoking;
    private LinearLayout ll_noSmoking;
    private ImageView iv_smoking;
    private TextView tv_time;
    private ChouJiangEntity chouJiangEntity;
    private List<XoRandom>  xoRandoms;
    private int productNum = 0;
    private boolean xo = false;
    private int xoProbability = 0;
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_change){
            if (onSelectListener != null){
                onSelectListener.onChange();
            }
        }else if (v.getId() == R.id.choujiang_bt_rel){
            // With no drawable products the click is ignored, before the listener is told to
            // deduct.
            if (productNum == 0){
                return;
            }
            if (onSelectListener != null){
                onSelectListener.deductingXO();
            }
            // Resetting count lets showView handle the result of this new draw exactly once.
            count = 0;
            int randomNumber;
            int probability;
            if (type == 0){
                // Each product gets an equal share, rounded half up, of what the XO weights leave
                // out of 100, and the XO outcome gets the rest of the range. Example:
                // xoProbability 20 and productNum 4 give probability 20 and nextInt(100). The
                // bound must be positive, or nextInt throws IllegalArgumentException.
                probability = Integer.valueOf(""+ BigDecimal.valueOf(Double.valueOf((100-xoProbability)/(double)productNum)).setScale(0, RoundingMode.HALF_UP));
                randomNumber = new Random().nextInt(probability*productNum+xoProbability);
            }else {
                // Example: productNum 7 gives probability 14 and nextInt(98), whose largest value
                // 97 is within 14 * 7, so this branch always lands on a product.
                probability = Integer.valueOf(""+ BigDecimal.valueOf(Double.valueOf(100/(double)productNum)).setScale(0, RoundingMode.HALF_UP));
                randomNumber = new Random().nextInt(probability*productNum);
            }
            Log.e("probability",randomNumber+"");
            int num = -1;
            // Maps the number to the first band that contains it. With the type-0 example above, 0
            // to 20 give slot 0, 21 to 40 give slot 1, and so on up to 80; 81 to 99 match no band.
            for (int i = 1; i <= productNum; i++) {
                if (randomNumber <= (probability *i)){
                    num = i-1;
                    xo = false;
                   break;
                }
            }
            // A number above every band is the XO outcome, placed on slot productNum, where
            // initData put the XO image.
            if (num == -1){
                num = productNum;
                xo = true;
            }
            // Locking the button keeps a second click from starting another run; showView unlocks
            // it after the result.
            if (num >=0 && num <=7 ){
                cjBtRel.setClickable(false);
                setWuID(num);
            }
        }

    }
    Handler handler = new Handler();
    /**
     * Finds the list position whose indexId equals the chosen slot; the highlight then travels 16
     * + position steps. Example: num 3 gives stopIndex 19, which ends on tile 19 % 8 = 3.
     */
    private void setWuID(int num){
        int cjPosition = 0;
        for (int i = 0; i < list.size(); i++) {
            if (num == list.get(i).getIndexId()){
                cjPosition = i;
            }
        }

        // two full laps before stopping on the selected slot
        int zhePosition = 16;
        zhePosition += cjPosition;
        stopIndex = zhePosition;
        // Shows tile 0 at once so a highlight is visible before the first delayed step.
        zheViewList.get(0).setVisibility(View.VISIBLE);
        startCJ();
    }
    Runnable runnable;
    /**
     * Current step of the run, from 0 up to stopIndex.
     */
    int index = 0;
    /**
     * Delay in milliseconds before the next step; it grows once the run passes step 12 and is
     * reset to 100 when the run stops.
     */
    int sudu = 100;
    int stopIndex = 0;
    /**
     * Schedules one step at a time: each posted Runnable advances index, redraws and calls startCJ
     * again, so steps never overlap. A stopIndex below 16 means setWuID has not set a target, and
     * an error toast is shown instead.
     */
    private void startCJ(){
        if (stopIndex < 16){
            Toast.makeText(mContext,"抽奖信息出错",Toast.LENGTH_SHORT).show();
            return;
        }
        // Slows the run near its end by a fixed amount per step. Example: stopIndex 19 adds
        // (int)(900 / 19 - 7) = 40 ms per step, so the delay climbs 140, 180, 220 and so on.
        if (index > 12){
            sudu = sudu+(int)(900.0F/stopIndex-7.0F);
        }
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                if (index < stopIndex){
                    index++;
                    showView(index);
                    startCJ();
                }else {
                    // Final step: index, stopIndex and sudu are reset so the next draw starts from
                    // step 0 at the base speed.
                    showView(index);
                    handler.removeCallbacks(runnable);
                    index = 0;
                    stopIndex = 0;
                    sudu = 100;
                }
            }
        },sudu);
    }
    private int count = 0;
    /**
     * Hides every highlight and shows only tile num % 8. The final call, where num reaches
     * stopIndex, also handles the result, and count limits that to once per draw.
     */
    private void showView(int num){
        for (int i = 0; i < zheViewList.size(); i++) {
            zheViewList.get(i).setVisibility(View.GONE);
        }
        if (num < stopIndex){
            zheViewList.get(num % 8).setVisibility(View.VISIBLE);
        }else {
            if (count > 0){
                return;
            }
            count++;
            zheViewList.get(num % 8).setVisibility(View.VISIBLE);
            // After 800 ms the landing tile is cleared and the button unlocked. The result panel
            // is shown only if a listener is set.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    zheViewList.get(num % 8).setVisibility(View.GONE);
                    cjBtRel.setClickable(true);
                    if (onSelectListener != null){
                        ll_noSmoking.setVisibility(View.GONE);
                        rl_smoking.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().centerCrop().transform(new GlideRoundTransform(20));
                        // The XO outcome exists only with type 0; it picks a prize key by weight
                        // instead of a product.
                        if (type == 0 && xo){
                            Glide.with(mContext).load(R.mipmap.bg_product_xo).apply(options).into(iv_smoking);
                            // xoNumber lies in 0 to xoProbability - 1; nextInt throws if that
                            // total is not positive.
                            int xoNumber = new Random().nextInt(xoProbability);
                            Log.e("xoNumber",xoNumber+"");
                            for (int i = 0; i < xoRandoms.size(); i++) {
                                if (i == 0){
                                    if (xoNumber < Integer.valueOf(xoRandoms.get(i).getColvalue())){
                                        if (onSelectListener != null){
                                            onSelectListener.getConsumerXoSuc(xoRandoms.get(i).getColkey());
                                        }
                                        break;
                                    }
                                }else {
                                    // Local running total that shadows the field: -1 plus the
                                    // weights before entry i. The test below therefore accepts
                                    // xoNumber from the sum of earlier weights up to that sum plus
                                    // weight i minus 1. Example: weights 5 and 3 give 0 to 4 for
                                    // key 0 and 5 to 7 for key 1.
                                    int xoProbability = -1;
                                    for (int j = 0; j < i; j++) {
                                        xoProbability += Integer.valueOf(xoRandoms.get(j).getColvalue());
                                    }
                                    if (xoNumber <= xoProbability+Integer.valueOf(xoRandoms.get(i).getColvalue()) && xoNumber > xoProbability){
                                        if (onSelectListener != null){
                                            onSelectListener.getConsumerXoSuc(xoRandoms.get(i).getColkey());
                                        }
                                        break;
                                    }
                                }

                            }
                        }else {
                            // num % 8 is the landed slot; after the two-second countdown its bean
                            // id goes to onSelect.
                            Glide.with(mContext).load(list.get(num % 8).getImg()).apply(options).into(iv_smoking);
                            new CountDownTimer(2000,1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    v.setText(R.id.tv_time,millisUntilFinished/1000+1+"s后跳转到订单页面");
                                }
                                @Override
                                public void onFinish() {
                                    if (onSelectListener != null){
                                        onSelectListener.onSelect(list.get(num%8).getId());
                                    }
                                }
                            }.start();
                        }
                    }
                }
            },800);

        }

    }

    /**
     * 0 while the XO slot is in play (set at construction), 1 after setData. onClick reads it to
     * choose the odds, and showView reads it to allow the XO result.
     */
    private int type ;
    public void setOnSelectListener(OnSelectListener listener) {
        this.onSelectListener = listener;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.layout_quick_spell_group_dialog;
    }

    /**
     * 按钮点击事件监听器
     */

    public interface OnSelectListener {
        /**
         * onChange fires on the change button and deductingXO at the start of each draw.
         * getConsumerXoSuc receives the won colkey, and onSelect receives the landed product id.
         */
        void onChange();
        void getConsumerXoSuc(String prize);
        void onSelect(String id);
        void deductingXO();
    }

}
