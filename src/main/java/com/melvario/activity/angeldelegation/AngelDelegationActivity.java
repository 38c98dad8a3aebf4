/*
 * Shows the angel-recruitment page, with five open buttons that all go to
 * OpenAngeDelegationActivity and four detail buttons that each show or hide one content text.
 * Butter Knife wires the fields and click methods through AngelDelegationActivity_ViewBinding.
 * Each detail button flips its own boolean flag and applies the matching visibility, so each flag
 * and its TextView must stay in step.
 */
package com.melvario.activity.angeldelegation;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;

/**
 * 天使招募页面
 */

public class AngelDelegationActivity extends BaseActivity {

    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_content2)
    TextView tv_content2;
    @BindView(R.id.tv_content3)
    TextView tv_content3;
    @BindView(R.id.tv_content4)
    TextView tv_content4;

    /**
     * Each flag records whether its content view was last set visible by a tap. They start false,
     * so the first tap always makes the content VISIBLE, whatever the layout's initial visibility
     * is.
     */
    private boolean isContent = false;
    private boolean isContent2 = false;
    private boolean isContent3 = false;
    private boolean isContent4 = false;

    /**
     * BaseActivity inflates this layout, so every ID bound below must exist in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_angel_delegation;
    }

    @Override
    public void initView() {
        setTitle("成为天使团长");

    }

    @Override
    public void initPresenter() {

    }
    /**
     * finish() runs right after the launch, so this page is closed rather than left under the
     * opened page.
     */
    @OnClick(R.id.tv_open)
    void tv_open(){
        startActivity(OpenAngeDelegationActivity.class);
        finish();
    }

    @OnClick(R.id.tv_open2)
    void tv_open2(){
        startActivity(OpenAngeDelegationActivity.class);
        finish();
    }
    @OnClick(R.id.tv_open3)
    void tv_open3(){
        startActivity(OpenAngeDelegationActivity.class);
        finish();
    }
    @OnClick(R.id.tv_open4)
    void tv_open4(){
        startActivity(OpenAngeDelegationActivity.class);
        finish();
    }
    @OnClick(R.id.tv_open5)
    void tv_open5(){
        startActivity(OpenAngeDelegationActivity.class); 
        finish();
    }

    /**
     * The toggle goes false→true→VISIBLE, then true→false→GONE. GONE also frees the text's layout
     * space. The other three detail methods repeat this with their own flag and view.
     */
    @OnClick(R.id.tv_details1)
    void tv_details1(){
        if (isContent){
            isContent = false;
            this.tv_content.setVisibility(View.GONE);
        }else {
            isContent = true;
            this.tv_content.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.tv_details2)
    void tv_details2(){
        if (isContent2){
            isContent2 = false;
            this.tv_content2.setVisibility(View.GONE);
        }else {
            isContent2 = true;
            this.tv_content2.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.tv_details3)
    void tv_details3(){
        if (isContent3){
            isContent3 = false;
            this.tv_content3.setVisibility(View.GONE);
        }else {
            isContent3 = true;
            this.tv_content3.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.tv_details4)
    void tv_details4(){
        if (isContent4){
            isContent4 = false;
            this.tv_content4.setVisibility(View.GONE);
        }else {
            isContent4 = true;
            this.tv_content4.setVisibility(View.VISIBLE);
        }
    }
}
