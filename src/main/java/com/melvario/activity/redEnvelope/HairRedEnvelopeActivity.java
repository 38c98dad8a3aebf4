/*
 * Lets a user build a red envelope in one of two isXo modes, create it on the server, then pay for
 * the order that comes back. The picker sets `type` and resets the form, and one TextWatcher keeps
 * tv_price in step with the count and amount fields. tv_confirm posts the form through the
 * presenter, and SendRedPackageSuc stores the order id and total. A pay-method dialog then leads
 * to WeChat or Alipay prepay requests, or to a user lookup that allows balance payment only once a
 * pay password exists. A successful payment ends through the registered broadcast receiver,
 * aliPaySuccess or GetToPaySuc, each of which finishes the screen.
 */
package com.melvario.activity.redEnvelope;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.jiarui.base.bases.BaseActivity;
import com.jiarui.base.utils.StringUtils;
import com.melvario.R;
import com.melvario.activity.login.LoginBean;
import com.melvario.activity.makeorder.PayPasswordDialog;
import com.melvario.activity.makeorder.SelectPayDialog;
import com.melvario.activity.redEnvelope.mvp.HairRedEnvelopePresenter;
import com.melvario.activity.redEnvelope.mvp.HairRedEnvelopeView;
import com.melvario.dialog.SendRedEnvelopeDialog;
import com.melvario.dialog.SetPayPsdDialog;
import com.melvario.pay.IPayView;
import com.melvario.pay.PayPresenter;
import com.melvario.pay.PrePayInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts both as the presenter's view, receiving the envelope and pay-order callbacks, and as the
 * IPayView handed to each PayPresenter it creates.
 */
public class HairRedEnvelopeActivity extends BaseActivity<HairRedEnvelopePresenter> implements HairRedEnvelopeView, IPayView {
    TextView tv_type;
    EditText et_number;
    TextView tv_spellLuck;
    TextView tv_priceTitle;
    EditText et_price;
    TextView tv_unit;
    TextView tv_unit2;
    TextView tv_price;
    EditText et_password;
    TextView tv_confirm;
    /**
     * Replaced on every tv_type click; the picker's own buttons refer to this field, so they act
     * on the newest picker.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Read once from the launch Intent in initView, defaulting to 0; it picks the labels, the
     * picker options and the isXo request field, and both of its branches compute the total the
     * same way.
     */
    private int isXo = 0;   // 1：氨基橙  0:金额
    /**
     * Changed only by the picker; 1 means the amount field is per envelope and is multiplied by
     * the count, 2 means the amount field is already the total.
     */
    private int type = 1;   // 1.普通 2.拼手气
    /**
     * Picker options, refilled on each tv_type click; onOptionsSelect chooses type by comparing
     * against this text, so the labels here and in that check must match.
     */
    private ArrayList<String> cardItem = new ArrayList<>();
    /**
     * Set by SendRedPackageSuc and sent with every later pay request, so no pay path works before
     * an envelope order exists.
     */
    private String orderId;
    private SelectPayDialog selectPayDialog;
    private int payType = 0;    //支付方式: 1.微信 2.支付宝 3.余额
    /**
     * The server's total for the order, shown in the pay-password dialog; it is not the locally
     * computed tv_price.
     */
    private String totalPrice ;//总金额
    private boolean isPsd;
    /**
     * Balance text from the latest user lookup, passed to the pay-password dialog together with
     * totalPrice.
     */
    private String balance;

    @Override
    public int getLayoutId() {
        return R.layout.activity_hair_red_envelope;
    }

    @Override
    public void initPresenter() {
        mPresenter = new HairRedEnvelopePresenter(this);
    }

    @Override
    public void showLoading(String msg) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void initView() {
        // The receiver is a field set at construction, so it already exists here; on API 33 and up
        // it is registered as not exported. It is unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action.paySuccess");
        intentFilter.addAction("action.payFail");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(mRefreshBroadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(mRefreshBroadcastReceiver, intentFilter);
        }


        // Labels start in the normal-envelope state to match type's default of 1; the picker later
        // resets tv_priceTitle and tv_unit, while tv_unit2 is hidden only in isXo mode 1.
        isXo = getIntent().getIntExtra("isXo", 0);
        if (isXo == 1) {
            setTitle("发氨基橙");
            tv_type.setText("普通");
            tv_unit.setText("个");
            tv_priceTitle.setText("氨基橙量");
            tv_unit2.setVisibility(View.GONE);
            tv_confirm.setText("塞氨基橙进红包");
        } else {
            setTitle("发红包");
            tv_type.setText("普通红包");
            tv_unit.setText("元");
            tv_priceTitle.setText("单个金额");
            tv_confirm.setText("塞钱进红包");
        }


        // One watcher serves both fields, so editing either one recomputes tv_price from the
        // current text of both, and the total is cleared whenever either field is empty.
        TextWatcher totalWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                if (!StringUtils.isEmpty(et_price.getText().toString()) && !StringUtils.isEmpty(et_number.getText().toString())) {
                    if (isXo == 1) {
                        if (type == 1) {
                            // Input such as "." or a count beyond int range throws
                            // NumberFormatException, which clears the total. Example: 1.005 × 3 =
                            // 3.015, which rounds half-up to 3.02.
                            BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(et_price.getText().toString()));// 金额
                            // Integer.valueOf also rejects a decimal count such as 2.5, which the
                            // catch below turns into an empty total.
                            BigDecimal bigDecimal1 = new BigDecimal(Integer.valueOf(et_number.getText().toString()));//个数
                            BigDecimal multiply = bigDecimal.multiply(bigDecimal1);
                            //保留两位小数并四舍五入
                            multiply = multiply.setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_price.setText(multiply + "");
                        } else {
                            // For type 2 the entered amount is already the total and is copied
                            // unchanged; for example 10 with a count of 5 shows 10.
                            tv_price.setText(et_price.getText().toString());
                        }
                    } else {
                        if (type == 1) {
                            if (StringUtils.isEmpty(et_price.getText().toString()) || StringUtils.isEmpty(et_number.getText().toString())) {
                                tv_price.setText("");
                                return;
                            }
                            // Same calculation as the isXo branch: 0.5 per envelope with a count
                            // of 3 gives 1.5, shown as 1.50 after scaling to two places.
                            BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(et_price.getText().toString()));// 金额
                            BigDecimal bigDecimal1 = new BigDecimal(Integer.valueOf(et_number.getText().toString()));//个数
                            BigDecimal multiply = bigDecimal.multiply(bigDecimal1);
                            //保留两位小数并四舍五入
                            multiply = multiply.setScale(2, BigDecimal.ROUND_HALF_UP);
                            tv_price.setText(multiply + "");
                        } else {
                            tv_price.setText(et_price.getText().toString());
                        }
                    }
                } else {
                    tv_price.setText("");
                }
                } catch (NumberFormatException e) {
                    tv_price.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // Attaching the same instance to both fields is what lets a change in either one refresh
        // the total.
        et_price.addTextChangedListener(totalWatcher);
        et_number.addTextChangedListener(totalWatcher);
    }


    /**
     * Click handler for tv_type, wired in the view-binding class. It builds a fresh picker each
     * time with the two options for the current isXo mode and shows it as a dialog that ignores
     * taps outside it.
     */
    void tv_type() {
        cardItem.clear();
        if (isXo == 1) {
            cardItem.add("普通");
            cardItem.add("拼手气");
        } else {
            cardItem.add("普通红包");
            cardItem.add("拼手气红包");
        }
        pvCustomOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                tv_type.setText(cardItem.get(options1));
                // Clearing the inputs fires the shared watcher, and clearing tv_price afterwards
                // leaves the total empty, so no value computed under the old type survives the
                // switch.
                et_number.setText("");
                et_price.setText("");
                et_password.setText("");
                tv_price.setText("");
                // Type is chosen by matching the label text; any label other than the two normal
                // ones falls to type 2 and shows tv_spellLuck.
                if (cardItem.get(options1).equals("普通") || cardItem.get(options1).equals("普通红包")) {
                    type = 1;
                    tv_spellLuck.setVisibility(View.GONE);
                    if (isXo == 1) {
                        tv_priceTitle.setText("氨基橙量");
                        tv_unit.setText("个");
                    } else {
                        tv_priceTitle.setText("单个金额");
                        tv_unit.setText("元");
                    }
                } else {
                    type = 2;
                    tv_spellLuck.setVisibility(View.VISIBLE);
                    if (isXo == 1) {
                        tv_priceTitle.setText("氨基橙总量");
                        tv_unit.setText("个");
                    } else {
                        tv_priceTitle.setText("总金额");
                        tv_unit.setText("元");
                    }
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        TextView ivCancel = (TextView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the current selection
                                // before the picker closes; the cancel button only dismisses it,
                                // leaving type and the form unchanged.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });
                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .build();
        pvCustomOptions.setPicker(cardItem);
        pvCustomOptions.show();
    }


    /**
     * Click handler for tv_confirm. It checks the count, the amount and the password in that order
     * and stops with a toast at the first empty one. Every value is sent as raw text, so totalFee
     * carries the entered amount rather than tv_price; the server's own total comes back in
     * SendRedPackageSuc.
     */
    void tv_confirm() {
        if (StringUtils.isEmpty(et_number.getText().toString())) {
            Toast.makeText(mContext, "请填写个数", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(et_price.getText().toString())) {
            Toast.makeText(mContext, "请填写红包金额", Toast.LENGTH_SHORT).show();
            return;
        }
        if (StringUtils.isEmpty(et_password.getText().toString())) {
            Toast.makeText(mContext, "请输入您的兑换口令", Toast.LENGTH_SHORT).show();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("isXo", isXo + "");
        map.put("password", et_password.getText().toString());
        map.put("totalCount", et_number.getText().toString());
        map.put("totalFee", et_price.getText().toString());
        map.put("type", type + "");
        mPresenter.sendRedPackage(map);
    }

    /**
     * Runs once the server has created the envelope order. WeChat and Alipay request prepay data
     * with payBiz "3", while balance first fetches the user so that GetByUserIdSuc can check for a
     * pay password.
     */
    @Override
    public void SendRedPackageSuc(HairRedEnvelopeBean bean) {
        orderId = bean.getId();
        totalPrice = bean.getTotalFee();
        selectPayDialog = new SelectPayDialog(this);
        selectPayDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (view.getId() == R.id.tv_weChat) {
                    payType = 1;
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("orderId", orderId);
                    map.put("payBiz", "3");
                    mPresenter.wxToPay(map);
                } else if (view.getId() == R.id.tv_alipay) {
                    payType = 2;
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("orderId", orderId);
                    map.put("payBiz", "3");
                    mPresenter.aliToPay(map);
                } else if (view.getId() == R.id.tv_balance) {
                    payType = 3;
                    HashMap<String, String> map = new HashMap<String, String>();
                    mPresenter.getByUserId(map);
                }
            }
        });
        selectPayDialog.show();
    }

    @Override
    public void SendRedPackageFail(String msg) {
        Toast.makeText(mContext, "" + msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * Handles the two broadcasts registered in initView: success shows a toast and closes the
     * screen, while failure only shows a toast and leaves the screen open.
     */
    private BroadcastReceiver mRefreshBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("action.paySuccess")) {
                Toast.makeText(mContext, "红包已发出", Toast.LENGTH_SHORT).show();
                finish();
            } else if (action.equals("action.payFail")) {
                Toast.makeText(HairRedEnvelopeActivity.this, "支付取消", Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * Without a pay password the balance path stops: SetPayPsdDialog offers only WeChat, and the
     * pay-method dialog stays open. With a password, the pay-method dialog is replaced by
     * PayPasswordDialog, which shows totalPrice and balance.
     */
    @Override
    public void GetByUserIdSuc(LoginBean bean) {
        balance = bean.getBalance() + "";
        if(bean.getPayPassword() == null) {
            isPsd = false;
            SetPayPsdDialog setPayPsdDialog = new SetPayPsdDialog(mContext);
            setPayPsdDialog.setOnSelectListener(new SetPayPsdDialog.OnSelectListener() {
                @Override
                public void wxPay() {
                    payType = 1;
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("orderId", orderId);
                    map.put("payBiz", "3");
                    mPresenter.wxToPay(map);
                    setPayPsdDialog.dismiss();
                }
            });
            setPayPsdDialog.show();
        }else {
            selectPayDialog.dismiss();
            payPasswordDialog = new PayPasswordDialog(this, totalPrice, balance);
            payPasswordDialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // tv_replace goes back to choosing a method by building a new SelectPayDialog
                    // with the same three handlers as SendRedPackageSuc, so picking balance again
                    // repeats the user lookup.
                    if (view.getId() == R.id.tv_replace) {
                        payPasswordDialog.dismiss();
                        selectPayDialog = new SelectPayDialog(HairRedEnvelopeActivity.this);
                        selectPayDialog.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (view.getId() == R.id.tv_weChat) {
                                    payType = 1;
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("orderId", orderId);
                                    map.put("payBiz", "3");
                                    mPresenter.wxToPay(map);
                                } else if (view.getId() == R.id.tv_alipay) {
                                    payType = 2;
                                    Map<String, String> map = new HashMap<String, String>();
                                    map.put("orderId", orderId);
                                    map.put("payBiz", "3");
                                    mPresenter.aliToPay(map);
                                } else if (view.getId() == R.id.tv_balance) {
                                    payType = 3;
                                    HashMap<String, String> map = new HashMap<String, String>();
                                    mPresenter.getByUserId(map);
                                }
                            }
                        });
                        selectPayDialog.show();
                    }
                }
            });
            // The entered password is sent to getToPay together with the order id; success comes
            // back through GetToPaySuc.
            payPasswordDialog.setOnSelectListener(new PayPasswordDialog.OnSelectListener() {
                @Override
                public void onSelect(String psd) {
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderId);
                    map.put("payBiz", "3");
                    map.put("payPassword", psd);
                    mPresenter.getToPay(map);
                }

                @Override
                public void dismiss() {

                }
            });
            payPasswordDialog.show();
        }
    }

    /**
     * Closes the pay-password dialog, which is assigned only in GetByUserIdSuc, and shows a
     * success dialog whose button copies a link to the clipboard and then finishes the activity.
     */
    @Override
    public void GetToPaySuc(String msg) {
        payPasswordDialog.dismiss();
        SendRedEnvelopeDialog sendRedEnvelopeDialog = new SendRedEnvelopeDialog(mContext);
        sendRedEnvelopeDialog.setBtnText("复制链接");
        sendRedEnvelopeDialog.setOnSelectListener(new SendRedEnvelopeDialog.OnSelectListener() {
            @Override
            public void onSelect() {
                ClipboardManager clipboard = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", "http://redpacket.example/");
                clipboard.setPrimaryClip(clip);
                finish();
            }
        });
        sendRedEnvelopeDialog.show("红包发送成功!", "快去分享给好友领取吧~");
    }

    private PayPasswordDialog payPasswordDialog;

    /**
     * payType is 1 here, since it is set just before wxToPay; the prepay info goes to a new
     * PayPresenter along with an empty sign string.
     */
    @Override
    public void WxToPaySuc(PrePayInfo prepayInfo) {
        selectPayDialog.dismiss();
                payPresenter = new PayPresenter(mContext, this);
                payPresenter.appPay(prepayInfo, payType, "");
    }
    private PayPresenter payPresenter;

    /**
     * Alipay passes the server's sign string, with null given in place of the prepay info.
     */
    @Override
    public void AliToPaySuc(String sign) {
        selectPayDialog.dismiss();
        payPresenter = new PayPresenter(mContext, this);
        payPresenter.appPay(null, payType, sign);
    }

    /**
     * Same outcome as the success broadcast: a toast, then finish.
     */
    @Override
    public void aliPaySuccess() {
        Toast.makeText(mContext, "红包已发出", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void aliPayCancel() {
        Toast.makeText(mContext, "支付取消", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void aliPayFailed() {
        Toast.makeText(mContext, "支付错误", Toast.LENGTH_SHORT).show();
    }


    /**
     * Unregisters the receiver registered in initView, so it no longer holds a reference to the
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mRefreshBroadcastReceiver);
    }
}
