/*
 * Lets the user edit a message that arrives in the "content" intent extra, shows its live
 * character count, and offers server-loaded phrases as chips whose text is appended to the box
 * when tapped. Saving returns the text as a RESULT_OK result under the same "content" key. Views
 * are injected by the generated binding; initData asks the presenter for the phrases, and
 * GetConsumerMsgListSuc fills the list and builds the adapter.
 */
package com.melvario.activity.editmessage;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jiarui.base.bases.BaseActivity;
import com.melvario.R;
import com.melvario.activity.editmessage.mvp.EditMessageActivityPresenter;
import com.melvario.activity.editmessage.mvp.EditMessageActivityView;
import com.melvario.activity.productdetails.widget.CustomDividerItemDecoration;
import com.melvario.activity.productdetails.widget.FlowLayoutManager;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EditMessageActivity extends BaseActivity<EditMessageActivityPresenter> implements EditMessageActivityView {
    EditText et_content;
    TextView tv_num;
    RecyclerView rv_label;

    /**
     * Holds the phrases from the last successful response; the adapter is given this same list.
     */
    List<EditMessageBean> list = new ArrayList<>();
    BaseRecyclerAdapter<EditMessageBean> baseRecyclerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_message;
    }

    @Override
    public void initPresenter() {
        mPresenter = new EditMessageActivityPresenter(this);
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initView() {
        setTitle("编辑留言");

        // Registered before the extra is set below, so the seeded text also updates the counter.
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the length of the whole text, not of the change; "hello" shows 5.
                tv_num.setText(et_content.getText().toString().length() + "");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        et_content.setText(getIntent().getStringExtra("content"));

        initData();
    }


    /**
     * Package-private so the binding's click listener can call it when the save view is tapped.
     */
    void tv_save() {
        Intent intent = new Intent();
        intent.putExtra("content", et_content.getText().toString());
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void initData() {
        HashMap<String, String> parameters = new HashMap<>();
        // The request is sent with an empty parameter map; the result arrives in
        // GetConsumerMsgListSuc.
        mPresenter.getConsumerMsgList(parameters);

        // Decorations are added once here, apart from the adapter, which is only created when the
        // phrases arrive.
        CustomDividerItemDecoration custom_vertical = new CustomDividerItemDecoration(mContext, 1);
        custom_vertical.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_white_10));
        CustomDividerItemDecoration custom_horizontal = new CustomDividerItemDecoration(mContext, 0);
        custom_horizontal.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.shape_divider_white_horiz_10));
        rv_label.addItemDecoration(custom_vertical);
        rv_label.addItemDecoration(custom_horizontal);
    }

    private void initRecyclerView(List<EditMessageBean> list) {
        // Every successful response builds a fresh adapter and layout manager over the same list.
        baseRecyclerAdapter = new BaseRecyclerAdapter<EditMessageBean>(mContext, list, R.layout.layout_edit_message_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, EditMessageBean bean, int position, boolean isScrolling) {
                TextView tv_spec_name = holder.getView(R.id.tv_spec_name);
                tv_spec_name.setText(bean.getInfo());

                holder.getView(R.id.ll_spec).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Appends with no separator: with "Hi" in the box, tapping "Thanks" gives
                        // "HiThanks", and the watcher updates the count.
                        et_content.setText(et_content.getText().toString() + tv_spec_name.getText().toString());
                    }
                });
            }
        };
        rv_label.setLayoutManager(new FlowLayoutManager());
        rv_label.setAdapter(baseRecyclerAdapter);
    }

    @Override
    public void GetMineFail(String message) {

    }

    @Override
    public void GetConsumerMsgListSuc(List<EditMessageBean> list) {
        // Clearing first makes a repeated response replace the phrases instead of adding to them.
        this.list.clear();
        this.list.addAll(list);
        initRecyclerView(this.list);
    }
}
