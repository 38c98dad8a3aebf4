package com.melvario.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melvario.R;

/**
 * Base of the app's dialogs. The constructor already inflates getContentViewId(), so subclasses
 * can look up views right after super(context); the init*Layout methods only place and size the
 * window. Views registered with setViewClick (or v.setOnClickListener(id, this)) reach onClick,
 * which hands the click on to the listener set with setOnClickListener.
 */
public abstract class BaseDialog extends Dialog implements View.OnClickListener {
    protected Context mContext;
    /**
     * Helper over the inflated layout.
     */
    protected ViewHelper v;
    private View.OnClickListener onClickListener;

    public BaseDialog(Context context) {
        super(context, R.style.UniversalDialogStyle);
        this.mContext = context;
        setContentView(getContentViewId());
        v = new ViewHelper(getWindow().getDecorView());
        // Dialogs that should close on an outside tap turn this on themselves.
        setCanceledOnTouchOutside(false);
    }

    /**
     * The dialog's layout.
     */
    protected abstract int getContentViewId();

    /**
     * Full-width sheet at the bottom of the screen that slides in and out.
     */
    protected void initBottomLayout() {
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.dialog_animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Centred, 80% of the screen width, as tall as its content.
     */
    protected void initCenterLayout() {
        setCenterLayout((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.8f),
                WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Centred and full width, for the payment password entry; the window pans up when the
     * keyboard opens so the code boxes stay visible.
     */
    protected void initCenterLayout2() {
        setCenterLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Covers the whole screen (guides and the card-flip dialog draw their own backdrop).
     */
    protected void initCenterLayout3() {
        setCenterLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Centred and sized by its content.
     */
    protected void initCenterLayout4() {
        setCenterLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void setCenterLayout(int width, int height) {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setLayout(width, height);
    }

    /**
     * Makes this dialog the click listener of the view with the given id.
     */
    protected void setViewClick(int id) {
        v.setOnClickListener(id, this);
    }

    /**
     * Listener that receives every click reaching onClick, e.g. a screen choosing a payment row.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Subclasses handle their own ids and call super, which forwards the click to the listener.
     */
    @Override
    public void onClick(View view) {
        if (onClickListener != null) {
            onClickListener.onClick(view);
        }
    }

    /**
     * Small helper over the dialog's views.
     */
    public static class ViewHelper {
        private final View root;

        public ViewHelper(View root) {
            this.root = root;
        }

        @SuppressWarnings("unchecked")
        public <T extends View> T getView(int id) {
            return (T) root.findViewById(id);
        }

        public TextView getTextView(int id) {
            return getView(id);
        }

        public void setText(int id, CharSequence text) {
            getTextView(id).setText(text);
        }

        /**
         * true shows the view, false hides it (GONE).
         */
        public void setVisible(int id, boolean visible) {
            getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        }

        public void setOnClickListener(int id, View.OnClickListener listener) {
            getView(id).setOnClickListener(listener);
        }
    }
}
