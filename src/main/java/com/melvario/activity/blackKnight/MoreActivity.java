/*
 * Shows a two-level list of numbers the user can pick from and lets them bind one. `initView` asks
 * the presenter for the data sorted ascending, and `GetMoreNumber` fills the outer vertical list
 * with one group per entry, each holding a two-column grid of numbers. `GetMoreNumber` also feeds
 * the group labels to the side letter index, whose taps scroll the outer list. Tapping a number
 * stores its code and price, then asks for the free count. `GetFreeCountSuc` opens the lock
 * dialog, and a selection there calls `bindNumber`. On success `BindNumberSuc` returns to the main
 * screen.
 */
package com.melvario.activity.blackKnight;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.jiarui.base.bases.BaseActivity;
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
import com.melvario.view.LetterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MoreActivity extends BaseActivity<NftCodingPresenter> implements NftCodingView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.letter_view)
    LetterView letterView;
    /**
     * Backing list for the outer adapter; `GetMoreNumber` clears and refills it in place, and
     * `getScrollPosition` searches it.
     */
    private List<MoreBean> moreList = new ArrayList<>();
    private List<MoreBean.ListBean> beautifulList = new ArrayList<>();
    /**
     * Rebuilt by each `initRecyclerView` call; the adapter keeps a reference to the list it is
     * given.
     */
    private BaseRecyclerAdapter<MoreBean> moreAdapter;
    /**
     * Reassigned every time a group row is bound, so it only ever points at the grid adapter
     * created most recently.
     */
    BaseRecyclerAdapter<MoreBean.ListBean> beautifulAdapter;
    /**
     * Code and price of the number tapped last, kept for `GetFreeCountSuc` to pass into the
     * dialog.
     */
    private String code, price;
    /**
     * Kept as a field so the letter index listener can scroll this list by position.
     */
    private LinearLayoutManager layoutManager;

    @Override
    public void initPresenter() {
        mPresenter = new NftCodingPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    public void initView() {
        setTitle("查看更多");
        // Attaches an adapter over the still empty list, so the list has an adapter before the
        // first response arrives.
        initRecyclerView(moreList);
        Map<String, String> map = new HashMap<>();
        // Only the sort order is sent; the presenter's answer arrives in `GetMoreNumber`.
        map.put("sortBy", "asc");
        mPresenter.moreNumber(map);


    }

    private void initRecyclerView(List<MoreBean> list) {
        // Each group row binds its own nested grid, so scrolling rebuilds the inner adapter for
        // every row that is rebound.
        moreAdapter = new BaseRecyclerAdapter<MoreBean>(mContext, list, R.layout.layout_more_beautiful_item) {
            @Override
            public void convert(BaseRecyclerHolder holder, MoreBean item, final int pos, boolean isScrolling) {
                RecyclerView beautifulNumber = (RecyclerView) holder.getView(R.id.beautifulNumber);
                beautifulRecyclerView(item.getList(), beautifulNumber);
                holder.setText(R.id.tv_letter, item.getText());


            }
        };

        layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(moreAdapter);
    }


    /**
     * Fills one group's grid with a fresh adapter over that group's list and a two-column
     * `GridLayoutManager`.
     */
    private void beautifulRecyclerView(List<MoreBean.ListBean> list, RecyclerView beautifulNumber) {
        beautifulAdapter = new BaseRecyclerAdapter<MoreBean.ListBean>(mContext, list, R.layout.layout_beautiful_number_item2) {
            @Override
            public void convert(BaseRecyclerHolder holder, MoreBean.ListBean item, int pos, boolean isScrolling) {

                // The first character of the number goes in the letter view and the rest in the
                // card view; for "A123" that is "A" and "123".
                holder.setText(R.id.tv_letter, item.getNo().substring(0, 1));
                holder.setText(R.id.tv_cardNumber, item.getNo().substring(1, item.getNo().length()));
                // The price is shown with the fixed text suffix appended.
                holder.setText(R.id.tv_xo, item.getPrice() + "氨基橙");
                holder.getView(R.id.rl_cardNumber).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The code is saved before the request so `GetFreeCountSuc` can read it;
                        // the price is saved as well, with the same suffix used for display.
                        code = item.getNo();
                        // The free-count request is sent with an empty parameter map.
                        Map<String, String> map = new HashMap<>();
                        mPresenter.getFreeCount(map);
                        price = item.getPrice() + "氨基橙";
                    }
                });

            }
        };
        beautifulNumber.setLayoutManager(new GridLayoutManager(mContext, 2));
        beautifulNumber.setAdapter(beautifulAdapter);
    }

    /**
     * Does a linear scan and returns the index of the first group whose label equals `index`, or
     * -1 if none matches. For example, with labels ["A","B","C"], "B" gives 1.
     */
    public int getScrollPosition(String index) {
        for (int i = 0; i < moreList.size(); i++) {
            if (moreList.get(i).getText().equals(index)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void NumberForRandomSuc(String s) {

    }

    @Override
    public void GetMoreNumber(List<MoreBean> list) {
        // Clears and refills the existing list rather than replacing it, so the list object the
        // adapter and `getScrollPosition` use stays the same.
        moreList.clear();
        moreList.addAll(list);
        initRecyclerView(moreList);

        // The index entries follow the group order, so an entry's position matches its group's
        // position in `moreList`.
        final List<String> data = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            data.add(list.get(i).getText());
        }
        letterView.setData(data);

        letterView.setCharacterListener(new LetterView.CharacterClickListener() {
            @Override
            public void clickCharacter(String character) {
                // Scrolls the tapped group's header to the top of the list, with an offset of
                // zero.
                layoutManager.scrollToPositionWithOffset(getScrollPosition(character), 0);

            }

            @Override
            public void clickArrow() {
                // The arrow sends the list back to its first group.
                layoutManager.scrollToPositionWithOffset(0, 0);
            }
        });


    }

    @Override
    public void CheckNumberSuc(ListNumberBean listNumberBean) {

    }

    @Override
    public void NumberForSystemSuc(List<String> s) {

    }

    @Override
    public void ListNumberNumberSuc(List<ListNumberBean> s) {

    }

    @Override
    public void GetFreeCountSuc(FreeCountBean freeCountBean) {
        // Builds the dialog from the stored code and price, the free count just received and the
        // mode value 2.
        LockNFTEncodingDialog dialog = new LockNFTEncodingDialog(mContext, code, 2, freeCountBean, price);
        dialog.setOnSelectListener(new LockNFTEncodingDialog.OnSelectListener() {
            @Override
            public void onSelect(String code) {

                Map<String, String> map = new HashMap<>();
                map.put("number", code);
                mPresenter.bindNumber(map);
            }
        });
        dialog.show();
    }

    @Override
    public void BindNumberSuc(String s) {
        // Passes index 2 to `MainActivity.startJumpFragment`, then starts `MainActivity` and
        // finishes this screen so it is not left on the back stack.
        MainActivity.startJumpFragment(mContext,2);
        startActivity(MainActivity.class);
        finish();
    }

    @Override
    public void GetBlackKnightFail(String msg) {


    }


}
