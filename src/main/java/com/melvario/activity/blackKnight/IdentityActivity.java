/*
 * Runs a screen where the user picks a listed code or types one, then checks it and binds it
 * through the presenter. Two lists load at start: plain system codes in a three-column grid and
 * priced codes in a two-column grid. Choosing a code, either by tapping a list item or by pressing
 * the action button after six characters are entered, stores it in code and asks for the
 * free-count data. That reply triggers a check of the code, and the check reply fixes type and
 * price and opens a confirmation dialog whose selection calls bindNumber. The random-code branch
 * only fills the input field.
 */
package com.melvario.activity.blackKnight;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.DisplayUtil;
import com.melvario.R;
import com.melvario.activity.blackKnight.bean.nftNumber.FreeCountBean;
import com.melvario.activity.blackKnight.bean.nftNumber.ListNumberBean;
import com.melvario.activity.blackKnight.bean.nftNumber.MoreBean;
import com.melvario.activity.blackKnight.dialog.LockNFTEncodingDialog;
import com.melvario.activity.blackKnight.mvp.nftCoding.NftCodingPresenter;
import com.melvario.activity.blackKnight.mvp.nftCoding.NftCodingView;
import com.melvario.activity.homepage.MainActivity;
import com.melvario.base.BaseRecyclerAdapter;
import com.melvario.base.BaseRecyclerHolder;
import com.melvario.view.GridSpacingItemDecoration;
import com.melvario.view.VerifyCodeView3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentityActivity extends BaseActivity<NftCodingPresenter> implements NftCodingView {
    RecyclerView systemNumber;
    BaseRecyclerAdapter<String> systemAdapter;
    private List<String> systemList = new ArrayList<>();
    RecyclerView beautifulNumber;
    BaseRecyclerAdapter<ListNumberBean> beautifulAdapter;
    private List<ListNumberBean> beautifulList = new ArrayList<>();
    VerifyCodeView3 verify_code_view3;

    /**
     * The code being processed; a list tap or the input listener sets it, and GetFreeCountSuc
     * reads it to build the check request.
     */
    private String code;
    /**
     * 1 marks a system code and 2 a priced one; CheckNumberSuc replaces the value set on tap
     * before the dialog reads it.
     */
    private int type = 1;
    TextView tv_generatedCode;
    /**
     * Shown in the dialog; CheckNumberSuc replaces it only when the checked code has isUse equal
     * to 1, otherwise the value set on tap or input stays.
     */
    private String price;
    /**
     * Reply from getFreeCount, kept so CheckNumberSuc can pass it to the dialog; it stays null
     * until the first reply arrives.
     */
    private FreeCountBean freeCountBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity;
    }

    @Override
    public void initPresenter() {
        mPresenter = new NftCodingPresenter(this);
    }

    @Override
    public void initView() {
        setTitle("身份认证");
        // Decorations are added once here rather than in the data callbacks, because those
        // callbacks run again on every refresh and each addItemDecoration call adds another
        // spacing pass.
        systemDecoration();
        beautifulDecoration();

        // one request map shared by both initial loads
        Map<String, String> map = new HashMap<>();
        mPresenter.numberForSystem(map);
        mPresenter.listNumber(map);


        // On completion the field's content becomes code, and the button label then decides what
        // tv_generatedCode does: the bind label for exactly six characters, the random label
        // otherwise.
        verify_code_view3.setInputCompleteListener(new VerifyCodeView3.InputCompleteListener() {
            @Override
            public void inputComplete() {
                code = verify_code_view3.getEditContent();
                price = "¥ 0";
                if (verify_code_view3.getEditContent().length() == 6) {
                    tv_generatedCode.setText("绑定编码");
                } else {
                    tv_generatedCode.setText("随机生成编码");
                }
            }

            @Override
            public void invalidContent() {
                // Only input shorter than six characters resets the label; longer content leaves
                // the current label in place.
                if (verify_code_view3.getEditContent().length() < 6) {
                    tv_generatedCode.setText("随机生成编码");

                }
            }
        });


    }

    /*
    系统靓号
     */
    private void systemDecoration() {
        // The span count 3 must match the GridLayoutManager set in systemRecyclerView so the
        // spacing is computed for the same number of columns.
        GridSpacingItemDecoration systemDecoration = new GridSpacingItemDecoration(3, DisplayUtil.dip2px(mContext, 8), false);
        systemNumber.addItemDecoration(systemDecoration);
    }

    /*
    漂亮靓号
     */
    private void beautifulDecoration() {
        GridSpacingItemDecoration beautifulDecoration = new GridSpacingItemDecoration(2, DisplayUtil.dip2px(mContext, 8), false);
        beautifulNumber.addItemDecoration(beautifulDecoration);
    }

    /*
    系统靓号数据
     */
    private void systemRecyclerView(List<String> list) {
        // A new adapter and layout manager are set on every load, over the systemList that
        // NumberForSystemSuc has just refilled.
        systemAdapter = new BaseRecyclerAdapter<String>(mContext, list, R.layout.layout_system_number_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, String item, int position, boolean isScrolling) {
                // Each item is split into its first character and the rest, so "A12345" shows "A"
                // and "12345"; an empty item makes substring(0, 1) throw.
                holder.setText(R.id.tv_letter, item.substring(0, 1));
                holder.setText(R.id.tv_cardNumber, item.substring(1, item.length()));
                holder.getView(R.id.ll_cardNumber).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tap starts the chain: the free-count reply leads to checkNumber with
                        // this code, and the check reply opens the dialog.
                        type = 1;
                        /*
                         编码
                         */
                        code = item;
                        /*
                         获取免费编码次数
                         */
                        Map<String, String> freeNumber = new HashMap<>();
                        mPresenter.getFreeCount(freeNumber);
                        // price is set after the request is issued; only CheckNumberSuc reads it,
                        // when it builds the dialog.
                        price = "¥ 0";

                    }
                });
            }
        };
        systemNumber.setLayoutManager(new GridLayoutManager(mContext, 3));
        systemNumber.setAdapter(systemAdapter);
    }

    /*
    漂亮靓号数据
     */
    private void beautifulRecyclerView(List<ListNumberBean> list) {
        beautifulAdapter = new BaseRecyclerAdapter<ListNumberBean>(mContext, list, R.layout.layout_beautiful_number_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, ListNumberBean item, int position, boolean isScrolling) {
                // The list shows the price with an XO suffix, while the price stored for the
                // dialog below gets a different suffix; getNo() is split into first character and
                // rest as in the system list.
                holder.setText(R.id.tv_xo, item.getPrice() + "XO");
                holder.setText(R.id.tv_letter, item.getNo().substring(0, 1));
                holder.setText(R.id.tv_cardNumber, item.getNo().substring(1, item.getNo().length()));
                holder.getView(R.id.rl_cardNumber).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        type = 2;
                        code = item.getNo();
                        /*
                         获取免费编码次数
                         */
                        Map<String, String> freeNumber = new HashMap<>();
                        mPresenter.getFreeCount(freeNumber);
                        price = item.getPrice() + "氨基橙";
                    }
                });
            }
        };
        beautifulNumber.setLayoutManager(new GridLayoutManager(mContext, 2));
        beautifulNumber.setAdapter(beautifulAdapter);
    }


    /**
     * Shared handler for two views: tv_change reloads the system list with an empty request map,
     * and tv_more opens MoreActivity; any other id does nothing.
     */
    void tv_more(View v) {
        switch (v.getId()) {

            case R.id.tv_change:
                Map<String, String> systemNumber = new HashMap<>();
                mPresenter.numberForSystem(systemNumber);
                break;
            case R.id.tv_more:
                startActivity(MoreActivity.class);
                break;
        }
    }

    /*
   获取编码
    */
    void tv_generatedCode() {
        // The branch depends on the button's current label, which the input listener sets, so
        // changing either label text also changes this behaviour; the random branch's reply lands
        // in NumberForRandomSuc, and the other branch starts the free-count chain with the code
        // from the input.
        if (tv_generatedCode.getText().equals("随机生成编码")) {
            Map<String, String> randomNumber = new HashMap<>();
            mPresenter.numberForRandom(randomNumber);
        } else {
            /*
         获取免费编码次数
         */
            Map<String, String> freeNumber = new HashMap<>();
            mPresenter.getFreeCount(freeNumber);
        }
    }

    @Override
    public void ListNumberNumberSuc(List<ListNumberBean> list) {
        // Clearing and refilling keeps the same list object, and a fresh adapter is then built
        // over it.
        beautifulList.clear();
        beautifulList.addAll(list);
        beautifulRecyclerView(beautifulList);
    }

    @Override
    public void NumberForSystemSuc(List<String> list) {
        systemList.clear();
        systemList.addAll(list);
        systemRecyclerView(systemList);
    }

    @Override
    public void BindNumberSuc(String string) {
        // Fragment index 2 is passed to MainActivity before it is started.
        MainActivity.startJumpFragment(mContext, 2);
        startActivity(MainActivity.class);
    }

    @Override
    public void NumberForRandomSuc(String string) {
        // The random code is only placed in the input field; binding still goes through the button
        // and the free-count chain.
        verify_code_view3.add(string);
    }

    @Override
    public void GetFreeCountSuc(FreeCountBean bean) {
        // The reply is stored for the dialog, then the check request is sent for whichever code
        // was chosen most recently.
        freeCountBean = bean;
        Map<String, String> checkNumber = new HashMap<>();
        checkNumber.put("number", code);
        mPresenter.checkNumber(checkNumber);
    }

    @Override
    public void CheckNumberSuc(ListNumberBean bean) {
        // isUse equal to 1 switches to the priced path with the server's price; any other value
        // sets type 1 and keeps the price set earlier.
        if (bean.getIsUse() == 1) {
            price = bean.getPrice();
            type = 2;
        } else {
            type = 1;
        }
        LockNFTEncodingDialog lockNFTEncodingDialog = new LockNFTEncodingDialog(mContext, code, type, freeCountBean, price);
        lockNFTEncodingDialog.setOnSelectListener(new LockNFTEncodingDialog.OnSelectListener() {
            @Override
            public void onSelect(String code) {

                Map<String, String> map = new HashMap<>();
                map.put("number", code);
                mPresenter.bindNumber(map);
            }
        });
        lockNFTEncodingDialog.show();

    }

    @Override
    public void GetBlackKnightFail(String msg) {
        // Appending an empty string turns a null message into the text "null" before it reaches
        // makeText.
        Toast.makeText(mContext, msg + "", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void GetMoreNumber(List<MoreBean> list) {

    }


    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

}
