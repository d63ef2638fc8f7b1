/*
 * Lets a user type a question about the item whose id arrives in the launching intent and send it
 * to the server, with a live character counter, a back button and a dial button. Text edits post
 * messages to a main-thread Handler that rewrites the counter. The submit button checks for
 * non-blank text, then wraps it with the stored login token in a bean, serializes it to JSON and
 * passes it to submitQuestion. That method shows a loading indicator and sends the request through
 * a Retrofit service built on each call. Back on the main thread it reports a network problem,
 * asks for a new login on status 401, or closes the screen on status 200.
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
import com.obsalor.wbzc_application.bean.CreateFirmBean;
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

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ProjectJoinDialogActivity extends BaseActivity {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.venture_edit)
    EditText ventureEdit;
    @BindView(R.id.venture_editSize)
    TextView ventureEditSize;
    /**
     * Message code the handler matches on; only messages with this what value update the counter.
     */
    private final int MESSAGE = 100;
    /**
     * Created with no Looper argument during construction, so it is tied to the main thread and
     * may touch the counter view; arg1 carries the number to show.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case MESSAGE:
                    ventureEditSize.setText(""+msg.arg1);
                    break;
            }
        }
    };
    /**
     * Id sent with the question; read from the extras key "id", and left at 0 when there are no
     * extras or no such key.
     */
    private int id;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_projectjon_dialog);
        // Binding must come before init, which uses the bound views right away.
        ButterKnife.bind(this);
        // Any exception from setup is only printed, so the screen stays open even if a view or
        // extra is missing.
        try{
            init();
            event();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init(){
        Bundle bundle = getIntent().getExtras();
        if(bundle != null){
            id = bundle.getInt("id",0);
        }
        itemHeadBackTitle.setText("我要提问");
        // The hint is rendered from HTML so the leading asterisk shows in red as a required-field
        // marker.
        ventureEdit.setHint(Html.fromHtml("<font color=\"#EB3625\">*</font>请描述您需要的支持..."));
    }

    private void event(){
        ventureEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Each edit posts two messages in order, and the one from onTextChanged is handled
                // last. The counter therefore ends on the total text length.
                Message message = handler.obtainMessage();

                message.what = MESSAGE;
                // after is the number of characters replacing the changed range, not the total:
                // typing one letter at the end of "ab" posts 1 here, then 3 from onTextChanged.
                message.arg1 = after;
                handler.sendMessage(message);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Message message = handler.obtainMessage();

                message.what = MESSAGE;
                message.arg1 = s.length();
                handler.sendMessage(message);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * One click handler for the back arrow, the submit button and the dial button, told apart by
     * view id; any exception is printed and swallowed.
     */
    @OnClick({R.id.item_head_back_return, R.id.venture_btn,R.id.venture_phonebtn})
    public void onViewClicked(View view) {
        try{
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.venture_phonebtn:
                    // DIAL opens the dialer with the number filled in instead of placing the call,
                    // so no call permission is needed.
                    Intent intent = new Intent("android.intent.action.DIAL");
                    Uri data = Uri.parse("tel:4000000000");
                    intent.setData(data);
                    startActivity(intent);
                    break;
                case R.id.venture_btn:
                    // Two checks with the same toast: empty text fails here, and text of only
                    // spaces, such as three blanks with length 3 but trimmed length 0, fails the
                    // inner check.
                    if(ventureEdit.getText().toString().length()>0){
                        if(ventureEdit.getText().toString().trim().length()>0){
                            // Token from the "LOGIN_TOKEN" preferences file in private mode (0),
                            // defaulting to an empty string; it goes into the bean as the user id.
                            SharedPreferences shareds = getSharedPreferences("LOGIN_TOKEN", 0);
                            String s1 = shareds.getString("LOGIN_TOKEN", "");
                            VentureNeedPostBean bean = new VentureNeedPostBean();
                            bean.setUserid(s1);
                            // The untrimmed text is sent, so leading and trailing spaces reach the
                            // server.
                            bean.setContent(ventureEdit.getText().toString());
                            String s = JSON.toJSONString(bean);
                            submitQuestion(s,id);
                        }else {
                            ToastUtil.showToastCenter("内容不能为空");
                        }
                    }else{
                        ToastUtil.showToastCenter("内容不能为空");
                    }
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    /*
    * 提出问题
    * */
    private void submitQuestion(String question,int id){
        // This loading indicator is cancelled in onNext and onError.
        Utils.getInstance().initLoading(ProjectJoinDialogActivity.this);
        // The scalars converter is added first so the String response of questionAdd comes back as
        // raw text instead of being parsed by Gson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // The token is read again, through SPUtils under the same key, and passed as the third
        // request argument.
        String Uri = (String) SPUtils.get(ProjectJoinDialogActivity.this, "LOGIN_TOKEN", "");
        Observable<String> execute = loginInterface.questionAdd(id,question,Uri);
        // The request runs on a new thread, the empty doOnNext step on an io thread, and results
        // arrive on the main thread so toasts and finish can run there.
        execute.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String loginCallback) {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.getInstance().cancelLoading();
                        //判断网络连接是否连接
                        int connectStatus = Utils.getInstance().getConnectStatus(ProjectJoinDialogActivity.this);
                        // A status of 0 from getConnectStatus is treated as no connection; any
                        // other error is only logged.
                        if(connectStatus == 0){
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                        LogUtil.e(""+e);
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(s);
                        //判断Token是否有效
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // A body without a numeric status throws JSONException here, which is
                            // printed, and processing goes on below.
                            int statusToken = jsonObject.getInt("status");
                            if(statusToken == 401){
                                ReLoginUtil.getInstance().login(ProjectJoinDialogActivity.this,"Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // This runs even after the 401 re-login call; only status 200 shows the
                        // success toast and closes the screen.
                        CreateFirmBean updatePhotoBean = JSON.parseObject(s, CreateFirmBean.class);
                        if (updatePhotoBean.getStatus() == 200) {
                            ToastUtil.showToastCenter("提交成功");
                            finish();
                        }
                    }
                });
    }
}
