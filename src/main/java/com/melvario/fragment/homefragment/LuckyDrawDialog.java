/*
 * Runs an eight-cell prize wheel inside a dialog. The constructor binds the views and loads the
 * prize images into the eight wu slots, and the draw button asks the listener for a draw. setId
 * then takes the drawn prize, finds its cell and starts a Handler loop that moves a single visible
 * zhe highlight around the ring, slowing near the end. When the highlight reaches the prize cell,
 * showView either opens a ToDrawDialog or relabels tv_time and swaps in the prize image. Listener
 * callbacks fire from the tv_change, draw and tv_time clicks and at the end of the spin.
 */
package com.melvario.fragment.homefragment;

import android.content.Context;
import android.os.Handler;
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
import com.melvario.fragment.homefragment.home.LuckDrawListBean;
import com.melvario.fragment.homefragment.home.OneLuckDrawBean;
import com.melvario.fragment.homefragment.home.ToDrawDialog;
import com.melvario.utils.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class LuckyDrawDialog extends BaseDialog {

    private OnSelectListener onSelectListener;
    private int type;
    /**
     * Working copy of the prize list; its positions match the eight image slots and the indexId
     * values written in setId.
     */
    private List<LuckDrawListBean> list = new ArrayList<>();
    private List<LuckDrawListBean> luckDrawListBeans;
    private ImageView wu1Img, zhe1Img, wu2Img, zhe2Img, wu3Img, zhe3Img, wu4Img, zhe4Img, wu5Img, zhe5Img, wu6Img, zhe6Img, wu7Img, zhe7Img, wu8Img, zhe8Img;
    private RelativeLayout cjBtRel,rl_smoking;
    private LinearLayout ll_noSmoking;
    private ImageView iv_smoking;

    /**
     * Highlight overlays and prize images, each in ring order 1 to 8: the item at position k of
     * list is shown in wuViewList k and lit by zheViewList k.
     */
    private List<ImageView> zheViewList = new ArrayList<>();
    private List<ImageView> wuViewList = new ArrayList<>();

    Handler handler = new Handler();
    /**
     * index is the current step of the spin, sudu the delay in milliseconds before the next step,
     * and stopIndex the step on which the spin ends; when a spin ends they are reset to 0, 100 and
     * 0.
     */
    int index = 0;
    int sudu = 100;
    int stopIndex = 0;
    private TextView tv_time;
    private int types ;
    /**
     * Position in list of the landed prize, read when tv_time is tapped after the spin.
     */
    private int landedIndex = 0;
    private OneLuckDrawBean oneLuckDrawBean;
    private ToDrawDialog toDrawDialog;

    public LuckyDrawDialog(Context context, List<LuckDrawListBean> luckDrawListBeans) {
        super(context);
        initCenterLayout();
        this.luckDrawListBeans = luckDrawListBeans;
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
        rl_smoking  = findViewById(R.id.rl_smoking);
        ll_noSmoking  = findViewById(R.id.ll_noSmoking);
        iv_smoking = findViewById(R.id.iv_smoking);
        tv_time = findViewById(R.id.tv_time);
        v.setOnClickListener(R.id.iv_close,this);
        v.setOnClickListener(R.id.tv_change,this);
        v.setOnClickListener(R.id.choujiang_bt_rel,this);
        v.setOnClickListener(R.id.tv_time,this);
        setView();
    }
    /**
     * Replaces the prize list and reloads the slot images; slots beyond the new list's size keep
     * whatever image they already had.
     */
    public void setData(List<LuckDrawListBean> luckDrawListBeans){
        this.luckDrawListBeans = luckDrawListBeans;
        initData(1);
        type = 1;
    }

    private void setView() {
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
        initData(0);
        type = 0;

    }

    /**
     * Copies the source list into list and loads each prize image, rounded, into the slot at the
     * same position; a list longer than eight throws IndexOutOfBoundsException from
     * wuViewList.get.
     */
    private void initData(int isPause) {
        list.clear();
        list.addAll(luckDrawListBeans);
        RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(10));
        for (int i=0;i<list.size();i++){
            Glide.with(mContext).load(list.get(i).getImg()).apply(requestOptions).into(wuViewList.get(i));
        }

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_change){
            if (onSelectListener!=null)
                onSelectListener.onChange();
        }else if (v.getId() == R.id.choujiang_bt_rel){
            // The remaining-draw count is read back from the tv_LotteryNum text set by
            // setLotteryNum; only the exact text "0" blocks the draw.
            if (this.v.getTextView(R.id.tv_LotteryNum).getText().toString().equals("0")){
                Toast.makeText(mContext, "很遗憾！您没有抽奖机会了哦~", Toast.LENGTH_SHORT).show();
                return;
            }
            if (onSelectListener!=null)
                onSelectListener.accessDrawId();
        }else if (v.getId() == R.id.tv_time){
            // Only once the spin has finished with the "开心收下" label do types 6, 7 and 8 report the
            // landed prize. landedIndex holds the stop cell recorded in setWuID.
            if (this.v.getTextView(R.id.tv_time).getText().equals("开心收下")){
                if (types == 6){
                    if (onSelectListener!=null)
                        onSelectListener.onSelect(list.get(landedIndex).getId(),types);
                }else if (types == 7){
                    if (onSelectListener!=null)
                        onSelectListener.onSelect(list.get(landedIndex).getId(),types);
                }else if (types == 8){
                    if (onSelectListener!=null)
                        onSelectListener.onSelect(list.get(landedIndex).getId(),types);
                }
            }
        }
    }

    public void setLotteryNum(String num) {
        this.v.setText(R.id.tv_LotteryNum,num);
    }
    /**
     * Takes the drawn prize and starts the spin toward its cell; count is reset so showView runs
     * its end-of-spin step once for this draw.
     */
    public void setId(OneLuckDrawBean bean) {
        this.oneLuckDrawBean = bean;
        this.types = bean.getType();
        count = 0;
       int index = -1;
        // Numbers each item by its position and keeps the last one whose id equals the prize id;
        // if none matches, index stays -1, no spin starts and the draw button stays clickable.
        for (int i=0;i<list.size();i++){
            list.get(i).setIndexId(i);
            if (bean.getId().equals(list.get(i).getId())){
                index = list.get(i).getIndexId();
            }
        }
        // The draw button is disabled during the spin and re-enabled by showView when the spin
        // finishes.
        if (index>=0 &&  index<=7){
            cjBtRel.setClickable(false);
            setWuID(index);
        }
    }
    /**
     * Because setId has just set each indexId to its position, the loop yields i equal to index.
     */
    private void setWuID(int index) {
        int i = 0;
        for (int j=0;j<list.size();j++){
            if (index == list.get(j).getIndexId()){
                i = j;
            }
        }
        landedIndex = i;
        // Two full laps of eight steps plus the prize position: for a prize at position 3,
        // stopIndex is 19, and 19 % 8 lands on slot 3.
        stopIndex = i + 16;
        // Lights the first cell before the first delayed step.
        zheViewList.get(0).setVisibility(View.VISIBLE);
        startCJ();

    }

    /**
     * 开始抽奖
     */
    private void startCJ(){
        if (stopIndex<16){
            Toast.makeText(mContext, "抽奖信息出错", Toast.LENGTH_SHORT).show();
            return;
        }
        // After step 12 each further delay grows by (int)(900 / stopIndex - 7) ms; with stopIndex
        // 19 that is 40, so the delays go 140, 180, 220 and so on.
        if (index>12){
            sudu = (int) (900.0F/stopIndex-7.0F)+sudu;
        }
        handler.postDelayed(runnable = new Runnable() {
            @Override
            public void run() {
                // Each tick advances one cell and schedules the next. On reaching stopIndex,
                // showView runs the end-of-spin step, and one more tick then calls showView again
                // and resets the spin state.
                if (index<stopIndex){
                    index++;
                    showView(index);
                    startCJ();
                }else {
                    showView(index);
                    handler.removeCallbacks(runnable);
                    index = 0;
                    stopIndex = 0;
                    sudu = 100;
                }
            }
        },sudu);
    }
    Runnable runnable;

    /**
     * Set to 1 by the first end-of-spin showView call, so the closing tick's second call returns
     * early instead of repeating the result handling.
     */
    private int count = 0;

    private void showView(int i) {
        // Hides every highlight first so that at most one cell is lit; on the closing tick the
        // early return leaves all of them hidden.
        for (int j=0;j<zheViewList.size();j++){
            zheViewList.get(j).setVisibility(View.GONE);
        }
        if (i<stopIndex){
            zheViewList.get(i%8).setVisibility(View.VISIBLE);
        }else{
            if (count>0){
                return;
            }
            count ++;
            zheViewList.get(i%8).setVisibility(View.VISIBLE);

            // Dismisses the result dialog of the previous draw before a new one may be shown.
            if (toDrawDialog!=null){
                toDrawDialog.dismiss();
            }

            if (types ==1||types==2||types==3||types==4||types==5){
                if (onSelectListener!=null)
                    onSelectListener.onSelect2();
            }

            // Types 2, 4 and 5 show their result in a ToDrawDialog and re-enable the draw button
            // at once; any other type falls through to the label-and-image branch.
            if (types ==2){
                toDrawDialog = new ToDrawDialog(mContext,types,oneLuckDrawBean.getName(),"天降神券","恭喜您收获","在我的卡券内查看");
                toDrawDialog.show();
                cjBtRel.setClickable(true);
            }else if (types ==4){
                toDrawDialog = new ToDrawDialog(mContext,types,oneLuckDrawBean.getAmount(),"氨基橙奖励","恭喜您获得","在我的氨基橙查看");
                toDrawDialog.show();
                cjBtRel.setClickable(true);
            }else if (types ==5){
                toDrawDialog = new ToDrawDialog(mContext,types,"¥"+oneLuckDrawBean.getAmount(),"任性红包","恭喜您获得","在我的余额内查看");
                toDrawDialog.show();
                cjBtRel.setClickable(true);
            }else {

                // Sets the label that arms the tv_time click. After 800 ms this branch hides the
                // landed highlight and re-enables the draw button, and when a listener is set it
                // swaps ll_noSmoking for rl_smoking showing the prize image.
                this.v.setText(R.id.tv_time,"开心收下");
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        zheViewList.get(i%8).setVisibility(View.GONE);
                        cjBtRel.setClickable(true);
                        if (onSelectListener!=null) {
                            ll_noSmoking.setVisibility(View.GONE);
                            rl_smoking.setVisibility(View.VISIBLE);
                            RequestOptions requestOptions = new RequestOptions().centerCrop().transform(new GlideRoundTransform(20));
                            Glide.with(mContext).load(oneLuckDrawBean.getImg()).apply(requestOptions).into(iv_smoking);
                        }
                    }
                },800);

            }


        }
    }

    public void setOnSelectListener(LuckyDrawDialog.OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }


    @Override
    protected int getContentViewId() {
        return R.layout.layout_quick_spell_group_dialog;
    }


    /**
     * onChange comes from tv_change and accessDrawId from the draw button when draws remain.
     * onSelect2 fires at spin end for types 1 to 5, and onSelect carries the landed prize id and
     * type from tv_time for types 6, 7 and 8.
     */
    public interface OnSelectListener{
        void onChange();
        void onSelect(String id , int loss);
        void accessDrawId();

        void onSelect2();
    }

}
