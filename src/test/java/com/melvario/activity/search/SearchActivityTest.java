/*
 * Exercises the search screen with a stubbed server. The consumer id stored in shared preferences
 * before launch is carried by both the history request and the save request, and both send adress
 * "home". A tapped history row and a typed search each open the results screen with the term as
 * productTitle, while an empty term stops at a toast.
 */
package com.melvario.activity.search;

import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jiarui.base.BaseApplication;
import com.melvario.MallServerRule;
import com.melvario.R;
import com.melvario.activity.login.LoginModel;
import com.melvario.activity.searchresults.SearchResultsActivity;
import com.melvario.utils.SharedPreferencesUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static com.melvario.Ui.click;
import static com.melvario.Ui.launch;
import static com.melvario.Ui.next;
import static com.melvario.Ui.row;
import static com.melvario.Ui.rows;
import static com.melvario.Ui.started;
import static com.melvario.Ui.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The search screen: the user's history from the server, a tapped word or a typed term opening the
 * results, and the typed term saved to the history.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
    private static final String HISTORY = "/server/sys/selecthistory/getSelectHistoryList";
    private static final String SAVE = "/server/sys/selecthistory/saveOrUpdate";

    @Rule
    public MallServerRule server = new MallServerRule();

    @Test
    public void historyIsShownAndTappedAndASearchIsSaved() {
        // Must be stored before launch, because the history request is already sent when launch
        // returns.
        SharedPreferencesUtil.put(BaseApplication.getAppContext(), LoginModel.CONSUMERID, "7");
        server.ok(HISTORY, "[{\"historyMsg\":\"口红\"},{\"historyMsg\":\"香水\"}]");
        // SAVE is stubbed up front so that the typed search on the second launch gets a reply.
        server.ok(SAVE, "null");
        SearchActivity activity = launch(SearchActivity.class);
        assertEquals("7", server.param(HISTORY, "consumerId"));
        assertEquals("home", server.param(HISTORY, "adress"));
        RecyclerView history = activity.findViewById(R.id.recyclerView);
        assertEquals(Arrays.asList("口红", "香水"), rows(history));

        // Row 1 is the second entry, so "香水" is passed on, and the search screen finishes after
        // opening the results.
        click(row(history, 1).findViewById(R.id.ll_search));
        assertEquals("香水", next(activity, SearchResultsActivity.class).getStringExtra("productTitle"));
        assertTrue(activity.isFinishing());

        // A fresh screen is launched because the first one has finished.
        activity = launch(SearchActivity.class);
        EditText search = activity.findViewById(R.id.et_search);
        search.setText("手表");
        // The keyboard's search action starts the search; no button is clicked.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("手表", next(activity, SearchResultsActivity.class).getStringExtra("productTitle"));
        // The typed term is saved with the same consumerId and adress as the history request.
        assertEquals("手表", server.param(SAVE, "historyMsg"));
        assertEquals("7", server.param(SAVE, "consumerId"));
        assertEquals("home", server.param(SAVE, "adress"));
    }

    @Test
    public void emptyTermOnlyAsksForAKeyword() {
        SearchActivity activity = launch(SearchActivity.class);

        ((EditText) activity.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // An empty term toasts, starts no activity and saves nothing.
        assertEquals("请输入搜索关键字", toast());
        assertNull(started(activity));
        assertTrue(server.requests(SAVE).isEmpty());
    }
}
