/*
 * Lets a user type a free-text request and submit it, or open the phone dialer. Both text-watcher
 * callbacks post a count to a Handler, which writes it into the counter label on the main thread.
 * Submitting checks that the text is not blank, wraps the stored login token and the untrimmed
 * text as JSON, and posts it through a newly built Retrofit client. A loading dialog covers the
 * request and is cancelled on error or on any response. Status 401 starts re-login, and status 200
 * shows a toast and closes the screen.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.VentureNeedPostBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VentureNeedActivity extends BaseActivity {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.venture_edit)
    EditText ventureEdit;
    @BindView(R.id.venture_editSize)
    TextView ventureEditSize;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_venture_need);
        ButterKnife.bind(this);
        try {
            init();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tags counter messages so handleMessage can tell them from any other message on this Handler.
     */
    private final int MESSAGE = 100;

    private void event() {
        // Both watcher callbacks report through the Handler instead of setting the label directly.
        // The Handler delivers them in the order they were posted.
        ventureEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // i2 is the number of characters the edit inserts, not the field's total length.
                // Pasting five characters sends 5, and a deletion sends 0. onTextChanged then sends
                // the field's total length, which is what stays shown.
                Message message = handler.obtainMessage();
                message.what = MESSAGE;
                message.arg1 = i2;
                handler.sendMessage(message);
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // obtainMessage takes a Message from the shared pool and sets this Handler as its
                // target.
                Message message = handler.obtainMessage();
                message.what = MESSAGE;
                message.arg1 = charSequence.length();
                handler.sendMessage(message);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Created with no Looper argument, so it binds to the thread that builds the activity, which
     * is the main thread. setText therefore runs on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            try {
                switch (msg.what) {
                    case MESSAGE:
                        ventureEditSize.setText(msg.arg1+"");
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private void init() {
        itemHeadBackTitle.setText("创业需求");
        // The hint starts with a red asterisk rendered from the HTML font tag.
        ventureEdit.setHint(Html.fromHtml("<font color=\"#EB3625\">*</font>请描述您需要的支持..."));
    }

    @OnClick({R.id.item_head_back_return, R.id.venture_btn, R.id.venture_phonebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                this.finish();
                break;
            case R.id.venture_btn:
                // Both checks produce the same toast. For example, "   " passes the length check
                // but fails after trim, so input made only of whitespace is never sent.
                if (ventureEdit.getText().toString().length() > 0) {
                    if (ventureEdit.getText().toString().trim().length() > 0) {
                        // The value under "LOGIN_TOKEN" is sent as the user id. It defaults to ""
                        // when nothing is stored.
                        SharedPreferences share = getSharedPreferences("LOGIN_TOKEN", 0);
                        String user = share.getString("LOGIN_TOKEN", "");

                        VentureNeedPostBean ventureNeedPostBean = new VentureNeedPostBean();
                        ventureNeedPostBean.setUserid(user);
                        ventureNeedPostBean.setContent(ventureEdit.getText().toString());
                        String json = JSON.toJSONString(ventureNeedPostBean);
                        event(json);
                    } else {
                        ToastUtil.showToastCenter("内容不能为空");
                    }
                } else {
                    ToastUtil.showToastCenter("内容不能为空");
                }

                break;
            case R.id.venture_phonebtn:
                // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
                // permission.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:4000000000");
                intent.setData(data);
                startActivity(intent);
                break;
        }
    }

    /**
     * Posts the JSON body together with the login token, and shows the outcome to the user.
     */
    private void event(String json) {
        //加载dialog
        Utils.getInstance().initLoading(this);
        // A new client is built for each submit. The scalars converter comes first so String
        // bodies and responses pass through as raw text; Gson handles other types.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        String token = (String) SPUtils.get(this, "LOGIN_TOKEN", "");
        // The call subscribes on a new thread, and the last observeOn moves the subscriber to the
        // main thread. That lets the toasts and finish() touch the UI.
        spaceInterface.ventureneed(json, token).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {

                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(throwable+"");
                        ToastUtil.showToastCenter("提交失败");
                    }

                    @Override
                    public void onNext(String string) {
                        LogUtil.e(string);
                        //关闭dialog
                        Utils.getInstance().cancelLoading();

                        try {
                            // The body is parsed separately for each check, so a parse failure
                            // here is only logged and does not stop the 200 check below.
                            if(new JSONObject(string).getInt("status")==401){
                                ReLoginUtil.getInstance().login(VentureNeedActivity.this,"Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            // Only status 200 closes the screen. Any other status leaves it open
                            // with no message beyond the 401 prompt.
                            if(new JSONObject(string).getInt("status")==200){
                                ToastUtil.showToastCenter("提交成功");
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
