/*
 * Feedback screen: the user types an opinion into a text field whose character count is echoed
 * into a label, and the submit button sends that text with the stored login token through a
 * Retrofit and RxJava call. The text watcher never touches the label itself; it posts messages to
 * a main-thread Handler, which calls setText. Submitting shows a loading indicator that both
 * onNext and onError cancel, a 401 status starts re-login, and a reply with status 200, or with
 * another status and a msg field, shows a toast and closes the screen.
 */
package com.obsalor.wbzc_application.activity;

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

import com.obsalor.wbzc_application.R;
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

/**
 *  意见反馈
 */

public class OpinionBackActivity extends BaseActivity {

    /**
     * Both watcher callbacks post a number and the handler writes it into this counter: the
     * offset where the edit starts, then the text's length, which is handled last.
     */
    @BindView(R.id.venture_edit)
    EditText ventureEdit;
    /**
     * Label that the handler fills with the posted number as text, so 12 is shown as "12".
     */
    @BindView(R.id.venture_editSize)
    TextView ventureEditSize;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;

    /**
     * Message code shared by both watcher callbacks and the handler's switch; a message with any
     * other what value is ignored.
     */
    private final int MESSAGE=100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlepreback);
        // Binding has to happen before init and event, because both dereference the bound views;
        // an exception from either is only printed, and the screen stays open without its hint or
        // counter.
        ButterKnife.bind(this);
        try {
            init();
            event();
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    private void event() {
        ventureEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                // obtainMessage returns a pooled Message already targeted at this handler, so
                // sendMessage queues the update instead of running it inline.
                Message message=handler.obtainMessage();
                message.what=MESSAGE;
                message.arg1=start;

                handler.sendMessage(message);
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int i1, int i2) {
                Message message=handler.obtainMessage();
                message.what=MESSAGE;
                // This is posted after the offset from beforeTextChanged, so the label ends on the
                // length: typing one character after "abc" posts 3, then 4.
                message.arg1=charSequence.length();

                handler.sendMessage(message);
            }
            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * The handler is created in a field initializer while the activity is constructed on the main
     * thread, so it uses the main looper and the setText below runs there.
     */
    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MESSAGE:
                    ventureEditSize.setText(msg.arg1+"");
                    break;
            }
        }
    };

    private void init() {
        itemHeadBackTitle.setText("意见反馈");
        ventureEdit.setHint(Html.fromHtml("<font color=\"#EB3625\">*</font>" + "请输入您遇到的问题和建议"));
    }

    @OnClick({R.id.item_head_back_return, R.id.venture_btn})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.venture_btn:
                    // Empty text and whitespace-only text get the same toast: "   " passes the
                    // length check (3) but trims to 0. Only text with a visible character is sent,
                    // and it is sent untrimmed.
                    if (ventureEdit.getText().toString().length() > 0) {
                        if(ventureEdit.getText().toString().trim().length()>0){
                            event(ventureEdit.getText().toString());
                        }else {
                            ToastUtil.showToastCenter("内容不能为空");
                        }
                    } else {
                        ToastUtil.showToastCenter("内容不能为空");
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void event(String opinion) {
        Utils.getInstance().initLoading(this);
        // A new Retrofit instance is built for each submit. Scalars is registered before Gson, so
        // helpCallback's String result is read as the raw body.
        Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // SPUtils supplies an empty-string default, so without a saved token the request still
        // goes out with an empty token.
        String token= (String) SPUtils.get(OpinionBackActivity.this,"LOGIN_TOKEN","");
        // subscribeOn runs the call on a fresh thread, the first observeOn moves the empty
        // doOnNext to the io scheduler, and the second observeOn delivers the subscriber callbacks
        // on the main thread, where they can update views and call finish().
        spaceInterface.helpCallback(opinion, token)
                .subscribeOn(Schedulers.newThread())//请求在新的线程中执行
                .observeOn(Schedulers.io())         //请求完成后在io线程中执行
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())        //最后在主线程中执行
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading indicator has to be cancelled here as well, or a failed
                        // request would leave it showing.
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(e+"");
                        ToastUtil.showToastCenter("提交失败");
                    }

                    @Override
                    public void onNext(String response) {
                        LogUtil.e(response);
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject object=new JSONObject(response);
                            // A 401 starts re-login, but the second parse below still runs, so the
                            // same response also shows its msg and closes this screen.
                            if(object.getInt("status")==401){
                                ReLoginUtil.getInstance().login(OpinionBackActivity.this,"Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            // A non-200 reply shows the server's msg and also closes the screen.
                            // If msg is absent, getString throws, the catch prints it, and the
                            // screen stays open. A body that is not JSON fails both parses and
                            // only prints the exceptions.
                            JSONObject object=new JSONObject(response);
                            if(object.getInt("status")==200){
                                ToastUtil.showToastCenter("提交成功");
                                finish();
                            }else {
                                ToastUtil.showToastCenter(object.getString("msg"));
                                finish();
                            }
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                });
    }
}
