package com.melvario;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the screen tests do as a user would: launch a screen, tap, read texts and list rows, choose
 * on a picker, type the pay password. Every step runs the main thread afterwards, so the server's
 * answers have arrived.
 */
public final class Ui {
    /** WeChat Pay's prepaid order as the server gives it. */
    public static final String WX_PREPAY = "{\"appid\":\"wx1\",\"partnerid\":\"p\",\"prepayid\":\"pp\","
            + "\"package\":\"Sign=WXPay\",\"noncestr\":\"n\",\"timestamp\":\"1\",\"sign\":\"s\"}";

    private Ui() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (at most 5 s) for another thread's answer, e.g. Alipay's, and runs it on the main thread. */
    public static void awaitOtherThread() {
        ((ShadowPausedLooper) Shadow.extract(Looper.getMainLooper())).poll(5000);
        idle();
    }

    /** Starts the screen as Android does with these extras. */
    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        idle();
        return activity;
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent());
    }

    /**
     * Recreates the screen as Android does after a rotation, or when it brings back an app that it
     * stopped in the background, and returns the query parameter name of each request to path
     * that the restored screen sent, sorted.
     */
    public static List<String> recreate(ActivityController<?> screen, MallServerRule server, String path, String name) {
        int before = server.requests(path).size();
        screen.recreate();
        idle();
        List<RecordedRequest> all = server.requests(path);
        List<String> asked = new ArrayList<>();
        for (RecordedRequest r : all.subList(before, all.size())) {
            asked.add(String.valueOf(r.getRequestUrl().queryParameter(name)));
        }
        Collections.sort(asked);
        return asked;
    }

    /**
     * Taps the view as a user does, some time after any earlier tap: ButterKnife's debouncing
     * listeners drop a tap until the main looper has run after the previous one, and that run is
     * lost when an earlier test ends, so its flag is set as that run would set it.
     */
    public static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static String text(Dialog dialog, int id) {
        return text(dialog.findViewById(id));
    }

    /** The texts of the shown text views under root, in layout order, lists laid out first. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The texts of one list's rows, one string per row, its parts joined by "|". */
    public static List<String> rows(RecyclerView list) {
        layOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join("|", texts(list.getChildAt(i))));
        }
        return out;
    }

    /** A row of the list shown for one position and then reused for another, as scrolling does. */
    @SuppressWarnings("unchecked")
    public static View reused(RecyclerView list, int first, int then) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(first));
        adapter.bindViewHolder(holder, first);
        adapter.bindViewHolder(holder, then);
        return holder.itemView;
    }

    /** The row at position of the list, with all its rows laid out. */
    public static View row(RecyclerView list, int position) {
        layOut(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Lays the view tree out on a 1080x1920 screen, so that pagers build their pages. */
    public static void layout(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** The first view under root of that class. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first text view under root that shows text. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && text.equals(text(root))) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Turns the wheels of the shown picker to the values, in order, and confirms it. */
    public static void pick(int... values) {
        View root = dialog().getWindow().getDecorView();
        List<View> views = new ArrayList<>();
        all(root, views);
        int w = 0;
        for (View v : views) {
            if (v instanceof NumberPicker && w < values.length) {
                ((NumberPicker) v).setValue(values[w++]);
            }
        }
        View finish = root.findViewById(R.id.tv_finish);
        click(finish != null ? finish : withText(root, "确认"));
    }

    /** Types the six digits into the pay password dialog's code boxes. */
    public static void typePassword(Dialog dialog, String password) {
        find(dialog.findViewById(R.id.verify_code_view2), EditText.class).setText(password);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen the activity started last (null if none). */
    public static Intent started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The screen the activity started last, checked to be the given one. */
    public static Intent next(Activity activity, Class<?> screen) {
        Intent next = started(activity);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void all(View view, List<View> out) {
        out.add(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Lays the list out unbounded along its direction, so that every row is laid out. */
    private static void layOut(RecyclerView list) {
        boolean across = list.getLayoutManager().canScrollHorizontally();
        int unbounded = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        list.measure(across ? unbounded : View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                across ? View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST) : unbounded);
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof RecyclerView) {
            layOut((RecyclerView) view);
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
