/*
 * Screen for adding a new anniversary or editing an existing one, chosen by the "type" intent
 * extra: 0 or missing adds, any other value edits a record passed under "data". Tapping either
 * date row opens CalendarActivity with request code 0, and onActivityResult copies the returned
 * Gregorian and lunar parts into the labels and into yangData and nongData. tv_save checks the
 * date and note, packs everything into a string map and hands it to the presenter. The view
 * callbacks then either close the screen (updateAnniversarySuc) or toast the error text
 * (GetMineFail).
 */
package com.melvario.activity.myanniversary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.jiarui.base.utils.TimeUtil;
import com.melvario.R;
import com.melvario.activity.myanniversary.mvp.AddAnniversaryActivityPresenter;
import com.melvario.activity.myanniversary.mvp.AddAnniversaryActivityView;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class AddAnniversaryActivity extends BaseActivity<AddAnniversaryActivityPresenter> implements AddAnniversaryActivityView {


    /**
     * View references filled in by AddAnniversaryActivity_ViewBinding; initView reads them, so
     * they must be bound first. tv_years, tv_month and tv_day show the Gregorian parts, while
     * tv_years2, tv_month2 and tv_early show the lunar parts returned by CalendarActivity.
     */
    Switch swRemind;
    ImageView iv_YangCheck;
    ImageView iv_NongCheck;
    EditText et_note;
    TextView tv_years;
    TextView tv_month;
    TextView tv_day;
    TextView tv_years2;
    TextView tv_month2;
    TextView tv_early;


    //0公历 1农历
    private String isDefault = "0";
    //0不提醒 1提醒
    private int remind;
    /**
     * yangData is the Gregorian date that save parses with the yyyy-MM-dd pattern; nongData is the
     * lunar year, month label and day text; both come from the calendar result or from the record
     * being edited.
     */
    private String nongData, yangData;//打包数据传服务器
    /**
     * Set only in edit mode, from the "data" extra.
     */
    private AnniverSaryListBean.NormalListBean.ListBean effectiveListBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_anniversary;
    }

    @Override
    public void initPresenter() {
        mPresenter = new AddAnniversaryActivityPresenter(this);
    }

    @Override
    public void initView() {
        // Edit mode needs a serialized record under "data" here and, later on save, an "id" string
        // extra.
        if (getIntent().getIntExtra("type", 0) == 0) {
            setTitle("添加纪念日");
        } else {
            setTitle("编辑纪念日");

            effectiveListBean = (AnniverSaryListBean.NormalListBean.ListBean) getIntent().getSerializableExtra("data");

            et_note.setText(effectiveListBean.getMsg());
            // remind is assigned by hand because the switch listener is registered only after this
            // block, so setChecked here does not update it.
            if (effectiveListBean.getIsRemind() == 1) {
                swRemind.setChecked(true);
                remind = 1;
            } else {
                swRemind.setChecked(false);
                remind = 0;
            }


            // Type 1 selects the lunar option, which also sets isDefault to "1"; any other type
            // keeps "0".
            if (effectiveListBean.getAnniversaryType() == 1) {
                iv_NongCheck();
            }
            nongData = effectiveListBean.getAnniversaryChineseDay();
            yangData = effectiveListBean.getAnniversaryDay();

            // Each stored date needs at least three dash-separated parts or the indexing below
            // throws; e.g. a day of "…-5-20" shows 5月 and 20日.
            String[] data0 = effectiveListBean.getAnniversaryDay().split("-");
            String[] data1 = effectiveListBean.getAnniversaryChineseDay().split("-");
            tv_years.setText(data0[0] + "年");
            tv_month.setText(data0[1] + "月");
            tv_day.setText(data0[2] + "日");

            tv_years2.setText(data1[0] + "年");
            tv_month2.setText(data1[1] + "月");
            // The lunar day text is shown as stored, with no suffix added.
            tv_early.setText(data1[2]);


        }
        // Keeps remind in step with the switch in both modes, so tv_save always reads the current
        // state.
        swRemind.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    remind = 1;
                } else {
                    remind = 0;
                }
            }
        });

    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }


    //保存
    void tv_save() {

        // A date must have come from the calendar or from the edited record before the note is
        // even checked.
        if (StringUtils.isEmpty(yangData)) {
            Toast.makeText(mContext, "请选择纪念日日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(et_note.getText().toString())) {
            Toast.makeText(mContext, "请填写纪念日备注", Toast.LENGTH_SHORT).show();
            return;
        }

        //比较当前日期和用户选择的日期,已经过期且不提醒时不能添加.

        Date date0 = TimeUtil.parseServerTime(TimeUtil.getSyatemDateText2(), "yyyy-MM-dd");
        // Both today and the chosen date go through the yyyy-MM-dd pattern, so time of day is
        // dropped; compareTo yields 1 only when today is strictly later, so choosing today itself
        // passes.
        Date date1 = TimeUtil.parseServerTime(yangData, "yyyy-MM-dd");
        int compare = date0.compareTo(date1);
        // A past date is rejected only when reminding is off; with the switch on it is still
        // saved.
        if (compare == 1 && remind != 1) {
            Toast.makeText(mContext, "您的纪念日已过期", Toast.LENGTH_SHORT).show();
            return;
        }

        // Every value is sent as text: anniversaryType carries isDefault and isRemind carries the
        // 0/1 flag.
        Map<String, String> stringMap = new HashMap();
        stringMap.put("anniversaryChineseDay", nongData);
        stringMap.put("anniversaryDay", yangData);
        stringMap.put("msg", et_note.getText().toString());
        stringMap.put("anniversaryType", isDefault);
        stringMap.put("isRemind", remind + "");

        // Both branches call updateAnniversary; the edit branch differs only by putting the "id"
        // extra into the map.
        if (getIntent().getIntExtra("type", 0) == 0) {
            mPresenter.updateAnniversary(stringMap);
        } else {
            stringMap.put("id", getIntent().getStringExtra("id"));
            mPresenter.updateAnniversary(stringMap);
        }


    }

    //阳历
    void iv_YangCheck() {
        isDefault = "0";
        iv_YangCheck.setImageResource(R.mipmap.icon_check);
        iv_NongCheck.setImageResource(R.mipmap.icon_uncheck);
    }

    //农历
    void iv_NongCheck() {
        isDefault = "1";
        iv_YangCheck.setImageResource(R.mipmap.icon_uncheck);
        iv_NongCheck.setImageResource(R.mipmap.icon_check);

    }

    //选择时间
    void data(View view) {
        // Both date rows open the same calendar with an empty bundle and request code 0, which
        // onActivityResult matches.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ll_select:
            case R.id.ll_select2:
                startActivityForResult(CalendarActivity.class, bundle, 0);

                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request code 0 updates the screen; a cancelled pick leaves earlier
        // values, including yangData, unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    tv_years.setText(data.getStringExtra("year"));
                    tv_years2.setText(data.getStringExtra("year2"));
                    tv_month.setText(data.getStringExtra("month"));
                    tv_month2.setText(data.getStringExtra("month2"));
                    tv_day.setText(data.getStringExtra("day"));
                    tv_early.setText(data.getStringExtra("early"));
                    nongData = data.getStringExtra("data2");
                    yangData = data.getStringExtra("data");
                    break;
            }
        }
    }


    @Override
    public void GetAnniversarySuc(AnniverSaryListBean bean) {

    }

    @Override
    public void updateAnniversarySuc(String bean) {
        // The screen closes once the presenter reports a successful save.
        finish();
    }

    @Override
    public void AnniversaryDeleteByIdSuc(String bean) {

    }

    @Override
    public void GetMineFail(String erroMsg) {
        Toast.makeText(mContext, "" + erroMsg, Toast.LENGTH_SHORT).show();
    }
}
