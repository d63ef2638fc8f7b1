/*
 * Fetches a project list with the stored login token and shows each project as a row, or a no-data
 * or network-error panel instead. The raw JSON text goes from a Retrofit/RxJava call to the
 * subscriber's onNext, which parses it into CreateProjectListBean. A status-200 result is then
 * posted as a RESULT message, and the Handler turns each project into an IInitiatedTheProjectBean
 * row. The row list, projectListBeans and the adapter are created in init and shared by the
 * Handler and the item click listener, so init must run before startProjectList.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.IInitiatedTheProjectAdapter;
import com.obsalor.wbzc_application.bean.CreateProjectListBean;
import com.obsalor.wbzc_application.bean.GetfoundmonthlyGBean;
import com.obsalor.wbzc_application.bean.IInitiatedTheProjectBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.DateUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IInitiatedTheProjectActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.iinitiated_recycleView)
    RecyclerView iinitiatedRecycleView;
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    /**
     * This activity used as Context for the loading dialog, SPUtils reads, the connection check,
     * re-login and Intents.
     */
    private Context context = this;
    private IInitiatedTheProjectAdapter adapter;
    /**
     * Rows displayed by the adapter; init passes this same instance to the adapter, so adding to
     * it and calling notifyDataSetChanged updates the screen.
     */
    private List<IInitiatedTheProjectBean> list;
    /**
     * One entry per displayed row, holding the whole response that row came from; the click
     * handler indexes it by row position.
     */
    private List<CreateProjectListBean> projectListBeans;
    /**
     * Kept so onDestroy can cancel a request that is still running.
     */
    private Subscription subscription;
    /**
     * Message code for a parsed response carried in the message Bundle under the key "data".
     */
    private static final int RESULT = 100;

    /**
     * Created on the main thread without an explicit Looper, so handleMessage runs on the UI
     * thread and may touch views.
     */
    private Handler handler = new Handler() {

        @Override

        public void handleMessage(Message msg) {
            try {
                switch (msg.what) {
                    case RESULT:
                        Bundle bundle = msg.getData();
                        // The bean arrives serialized through the Bundle under the same "data" key
                        // used in onNext.
                        CreateProjectListBean createProjectListBean = (CreateProjectListBean) bundle.getSerializable("data");
                        if (createProjectListBean.getStatus() == 200) {
                            List<GetfoundmonthlyGBean.DataBean.ProjectBean> ceeList = createProjectListBean.getData();
                            if (ceeList != null) {
                                for (int i = 0; i < ceeList.size(); i++) {
                                    GetfoundmonthlyGBean.DataBean.ProjectBean projectBean = ceeList.get(i);
                                    // The same response bean is added once per project, so after a
                                    // 3-project response rows 0, 1 and 2 all refer to one bean.
                                    projectListBeans.add(createProjectListBean);
                                    IInitiatedTheProjectBean iInitiatedTheProjectBean = new IInitiatedTheProjectBean();
                                    iInitiatedTheProjectBean.setLogo_iinitiatedUrl(isNull(projectBean.getImageurl()));
                                    iInitiatedTheProjectBean.setCaption_iinitiated(projectBean.getProjectname() + "");
                                    iInitiatedTheProjectBean.setTime_iinitiated(isNull(DateUtil.getDateYear(projectBean.getCreatetime())));
                                    iInitiatedTheProjectBean.setContent_iinitiated(isNull(projectBean.getHighlights() + ""));
                                    iInitiatedTheProjectBean.setEdit_iinitiatedUrl(R.mipmap.icon_edit_iinitiated);
                                    iInitiatedTheProjectBean.setProvider_iinitiated(isNull(projectBean.getCompany()));
                                    list.add(iInitiatedTheProjectBean);
                                    // The adapter is notified after every single row is added, not
                                    // once after the loop.
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // Only a null project list with no earlier rows shows the empty panel
                            // here; an empty but non-null list is handled in onNext.
                            if (ceeList == null && list.size() == 0) {
                                getProjectNodata.setVisibility(View.VISIBLE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                iinitiatedRecycleView.setVisibility(View.GONE);
                            }
                        } else {
                            getProjectNodata.setVisibility(View.VISIBLE);
                            getProjectNetworkExcetion.setVisibility(View.GONE);
                            iinitiatedRecycleView.setVisibility(View.GONE);
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Maps null to "", the literal text "null" to a single space, and anything else to itself; a
     * company of "null" is shown as " ".
     */
    private String isNull(String data) {
        String result = "";
        if (data == null) {
            result = "";
        } else if (data.equals("null")) {
            result = " ";
        } else {
            result = data;
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_iinitiated_theproject);
        ButterKnife.bind(this);
        // init must come first because handling the response writes into the list and adapter it
        // creates; any exception is only printed.
        try {
            init();
            startProjectList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取项目板块数据
     */
    public void startProjectList() {
        // 启动加载
        Utils.getInstance().initLoading(context);
        // The scalars converter is registered before Gson, so the String-typed response reaches
        // the subscriber as raw JSON text.
        final Retrofit retrofit = new Retrofit.Builder().baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // The token comes from SPUtils under "LOGIN_TOKEN" with "" as default; the request runs on
        // a new thread and results are delivered on the main thread.
        subscription = loginInterface.startProject((String) SPUtils.get(context, "LOGIN_TOKEN", "")).subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io()).doOnNext(new Action1<String>() {
            @Override
            public void call(String loginCallback) {

            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                LogUtil.e(throwable + "==============");
                Utils.getInstance().cancelLoading();
                // The network-error panel is shown only when Utils reports a connection status of
                // 0; other errors just dismiss the loading dialog.
                if (Utils.getInstance().getConnectStatus(context) == 0) {
                    ToastUtil.showToastCenter("请检查网络连接");
                    getProjectNodata.setVisibility(View.GONE);
                    getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                    iinitiatedRecycleView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(String s) {
                Utils.getInstance().cancelLoading();
                LogUtil.e(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // getInt throws if "status" is missing, which is caught below; a 401 starts
                    // the re-login prompt, but parsing still continues afterwards.
                    int status = jsonObject.getInt("status");
                    if (status == 401) {
                        ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                CreateProjectListBean createProjectListBean = JSON.parseObject(s, CreateProjectListBean.class);
                if (createProjectListBean.getStatus() == 200 && createProjectListBean != null) {
                    // sendToTarget only queues the message, so the rows are added after onNext
                    // returns.
                    Message message = handler.obtainMessage();
                    message.what = RESULT;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", createProjectListBean);
                    message.setData(bundle);
                    message.sendToTarget();
                }
                // Because the message is still queued, list.size() here counts only rows from
                // earlier responses, so a first empty or null result shows the no-data panel
                // directly.
                if (createProjectListBean.getData() == null && list.size() == 0) {
                    getProjectNodata.setVisibility(View.VISIBLE);
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    iinitiatedRecycleView.setVisibility(View.GONE);
                } else if (createProjectListBean.getData().size() == 0 && list.size() == 0) {
                    getProjectNodata.setVisibility(View.VISIBLE);
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    iinitiatedRecycleView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void init() {
        projectListBeans = new ArrayList<>();
        list = new ArrayList<>();
        itemHeadBackTitle.setText("我发起的项目");
        adapter = new IInitiatedTheProjectAdapter(list, this);
        iinitiatedRecycleView.setLayoutManager(new LinearLayoutManager(this));
        iinitiatedRecycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new IInitiatedTheProjectAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int posiition) {
                try {
                    // Example: after a 3-project response, tapping row 2 reads
                    // projectListBeans.get(2).getData().get(2), the third project, and passes it
                    // wrapped in a DataBean.
                    CreateProjectListBean createProjectListBean = projectListBeans.get(posiition);
                    GetfoundmonthlyGBean.DataBean dataBean = new GetfoundmonthlyGBean.DataBean();
                    if (createProjectListBean != null) {
                        if (createProjectListBean.getData() != null) {
                            dataBean.setProject(createProjectListBean.getData().get(posiition));
                        }
                    }
                    Intent intent = new Intent(context, CreateProjectActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", dataBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    @Override
    protected void onDestroy() {
        // Unsubscribing stops onNext and onError from touching views after destruction; the
        // loading dialog is dismissed only when the call was still active.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            Utils.getInstance().cancelLoading();
        }
        // Drops any queued RESULT message so handleMessage cannot run on a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @OnClick({R.id.item_head_back_return, R.id.iinitiated_partner, R.id.iinitiated_UploadPlan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                finish();
                break;
            case R.id.iinitiated_UploadPlan:
                break;
            case R.id.iinitiated_partner:
                // Opens JoinSubmibActivity without extras.
                Intent intent = new Intent(this, JoinSubmibActivity.class);
                startActivity(intent);
                break;
        }
    }
}
