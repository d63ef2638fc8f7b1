package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.GetTalentAdapter;
import com.obsalor.wbzc_application.adapter.MessageAdapter;
import com.obsalor.wbzc_application.bean.GetTalentBean;
import com.obsalor.wbzc_application.bean.SearchResultBean;
import com.obsalor.wbzc_application.retrofitInterface.BaseSubscriber;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.HttpDownloader;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GetTalentActivity extends BaseActivity {
    /**
     * The handler's only case uses this code to stop the pull-to-refresh spinner. onRefresh sends
     * it right after issuing the request, so the spinner stops before the response arrives.
     */
    private static final int REFRESH=100;//刷新
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.activity_tv_statistics)
    TextView activityTvStatistics;
    @BindView(R.id.activity_recycle_result)
    RecyclerView activityRecycleResult;
    @BindView(R.id.gettalent_search)
    EditText gettalentSearch;
    /**
     * Guards scroll-triggered page loads. It is set true when a bottom scroll fires or an empty
     * page arrives, and set false at the start of each talentList call.
     */
    boolean isLoading=false;
    //全部岗位显示服务器返回值
    private List<GetTalentBean> getTalentBeanList;
    //与列表行一一对应的简历地址
    private List<String> resumeList=new ArrayList<>();
    /**
     * Wraps getTalentBeanList, so any change to that list must be followed by a notify call before
     * the RecyclerView sees it.
     */
    private GetTalentAdapter getTalentAdapter;
    /**
     * 上下文
     */
    private Context context=this;
    /***
     * recycleview设置线性管理器
     */
    private LinearLayoutManager linearLayoutManager;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;

    /**
     * 加载总页数
     */
    private int totalpage;
    /**
     * 刷新
     */
    @BindView(R.id.gettalent_refresh)
    SwipeRefreshLayout gettalentRefresh;
    /**
     * Total row count reported by the server for the current search. It is stored but not read.
     */
    private int tatal;
    /**
     * 1-based page number sent with each request. It stays 0 until the first search or refresh
     * sets it to 1. totalpage also starts at 0, so the scroll check cannot load anything before a
     * search has returned.
     */
    private int mpages;
    /**
     * 到底最后一个可见list
     */
    int lastVisibleItem;
    /**
     * 没找到数据显示的图片
     */
    @BindView(R.id.getProject_nodata)
    LinearLayout getProjectNodata;
    /**
     * 网络异常显示的图片
     */
    @BindView(R.id.getProject_networkExcetion)
    LinearLayout getProjectNetworkExcetion;
    /**
     * The last submitted search text, reused by paging and pull-to-refresh. It is null until the
     * first editor action.
     */
    private String positionContent;
    @BindView(R.id.gettalent_result)
    LinearLayout gettalentResult;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gettalent);
        // Must run before init and the listener setup, because both read the bound view fields.
        ButterKnife.bind(this);
        itemHeadBackTitle.setText(getResources().getText(R.string.gettalent_title));
        // init creates the list and adapter before either listener can fire, so the listeners
        // never see them unset.
        init(); editEvent(); refresh();
    }
    /**
     * 下拉刷新
     */
    private void refresh() {
        gettalentRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // init has already created the list, so this passes on every refresh.
                if(getTalentBeanList!=null){
                    // Both lists are cleared together so that row positions keep matching resume
                    // URLs.
                    getTalentBeanList.clear();
                    resumeList.clear();
                    // Restarts paging. The response for page 1 then sets totalpage again.
                    mpages=1;
                    activityRecycleResult.setVisibility(View.VISIBLE);
                    getProjectNetworkExcetion.setVisibility(View.GONE);
                    getProjectNodata.setVisibility(View.GONE);
                    // Empties the visible list before the new page is requested, so old rows are
                    // not shown alongside the new ones.
                    getTalentAdapter.notifyDataSetChanged();
                    talentList(positionContent);
                    handler.sendEmptyMessage(REFRESH);
                }
            }
        });
        /***
         * RecycleView滑动监听事件
         */
        activityRecycleResult.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                boolean refreshing = gettalentRefresh.isRefreshing();
                // The load fires only when scrolling stops with the last row visible, no load is
                // pending and no refresh is running. For example, with 10 rows and lastVisibleItem
                // 9, 9+1 equals 10 and the condition holds.
                if (newState == recyclerView.SCROLL_STATE_IDLE
                        //lastVisibleItem是从0开始的
                        && lastVisibleItem+1 == getTalentAdapter.getItemCount()
                        && !isLoading && !refreshing) {
                    // This is set even when no page remains, so further bottom scrolls do nothing
                    // until the next talentList call clears it.
                    isLoading=true;
                    // For example, with totalpage 3 and mpages 3 no request is sent. With mpages 2
                    // it becomes 3 and page 3 is requested.
                    if(mpages < totalpage){
                        mpages++;
                        talentList(positionContent);
                    }
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recorded on every scroll so the idle-state check above can compare it with the
                // item count.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
    /**
     * 初始化
     */
    private void init() {
        itemHeadBackTitle.setText(getResources().getText(R.string.gettalent_title));
        getTalentBeanList=new ArrayList<>();
        getTalentAdapter=new GetTalentAdapter(this,getTalentBeanList);
        linearLayoutManager=new LinearLayoutManager(this);
        activityRecycleResult.setLayoutManager(linearLayoutManager);
        activityRecycleResult.setAdapter(getTalentAdapter);
        getTalentAdapter.notifyDataSetChanged();
    }
    /**
     * Edittext监听完成编辑按钮
     */
    private void editEvent() {
        // Runs for any editor action except a key release. The old rows are cleared first so the new search does not
        // append to the previous results. Returning false leaves the action unconsumed.
        gettalentSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false here, before anything is cleared, keeps the release half of a
                // key press from starting a second search.
                if(keyEvent!=null && keyEvent.getAction()==KeyEvent.ACTION_UP){
                    return false;
                }
                // Kept so that later pages and pull-to-refresh request the same search.
                positionContent = textView.getText().toString();
                mpages=1;
                //先清理数据，在显示
                getTalentBeanList.clear();
                resumeList.clear();
                getTalentAdapter.notifyDataSetChanged();
                // The result count line and result area appear only once a search has been
                // submitted.
                activityTvStatistics.setVisibility(View.VISIBLE);
                gettalentResult.setVisibility(View.VISIBLE);
                talentList(positionContent);
                return false;
            }
        });
    }
    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        // The keyboard is hidden before the activity finishes.
        hintKbTwo();
        finish();
    }
    /**
     * Requests page mpages for the given search text and appends its rows. The search handler and
     * the refresh listener reset mpages to 1 and clear the lists before calling; the scroll
     * handler only increments mpages.
     */
    public void talentList(String position) {
        // Cleared when the request starts, not when it finishes.
        isLoading=false;
        // The loading dialog shown here is dismissed in both onNext and onError.
        Utils.getInstance().initLoading(this);
        // Retrofit uses the first converter that accepts a type, so with scalars listed first a
        // String response arrives as raw JSON text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                //增加返回值为字符串的支持（以实体类返回）
                .addConverterFactory(ScalarsConverterFactory.create())
                //增加返回值为Gson的支持
                .addConverterFactory(GsonConverterFactory.create())
                //增加返回值为Oservable<T>的支持
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        //先进行数据的请求
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        String token = (String) SPUtils.get(GetTalentActivity.this, "LOGIN_TOKEN", "");
        // The server receives the page number, the search text and the token.
        Observable<String> observerable = loginInterface.talentsList(mpages,position,token);
        // The network call runs on a new thread, and the callbacks run on the main thread so they
        // can update views.
        observerable.subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {//这个方法可以处理一些事情之后接着可以绑定subscribe
                    @Override
                    public void call(String loginCallback) {
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseSubscriber<String>(GetTalentActivity.this) {
                    @Override
                    public void onCompleted() {
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        LogUtil.e(e + "");
                        Utils.getInstance().cancelLoading();//取消加载对话框
                        //如果是没连接到网络
                        if(Utils.getInstance().getConnectStatus(GetTalentActivity.this)==0){
                            ToastUtil.showToastCenter("请检查网络连接");
                        }
                        //显示网络连接异常图片
                        activityRecycleResult.setVisibility(View.GONE);
                        getProjectNetworkExcetion.setVisibility(View.VISIBLE);
                    }
                    @Override
                    public void onNext(String s) {
                        // Any response first hides both placeholder images and shows the list. The
                        // empty-page check below may hide the list again.
                        super.onNext(s);
                        activityRecycleResult.setVisibility(View.VISIBLE);
                        getProjectNetworkExcetion.setVisibility(View.GONE);
                        getProjectNodata.setVisibility(View.GONE);
                        /**
                         * Dialog对话框有数据显示时，就关闭
                         */
                        Utils.getInstance().cancelLoading();
                        LogUtil.e(s);
                        //先判断是否token失效，如果失效则让用户重新登录
                        try {
                            // Status is read here to catch 401 and start the re-login flow.
                            // Parsing below still continues, and a body that is not JSON only
                            // prints a stack trace.
                            JSONObject jsonObject = new JSONObject(s);
                            int status = jsonObject.getInt("status");
                            if(status==401){
                                ReLoginUtil.getInstance().login(GetTalentActivity.this,"Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Rows are added only when status is 200. For any other status, the
                        // existing rows stay and the count is refreshed.
                        final SearchResultBean searchResultBean = JSON.parseObject(s,SearchResultBean.class);
                        if(searchResultBean.getStatus()==200){
                            // Each server row becomes one display bean, and its resume URL is
                            // added to resumeList at the same index. The click handler depends on
                            // that index match.
                            for (int i=0;i<searchResultBean.getData().getRows().size();i++){
                                GetTalentBean getTalentBean = new GetTalentBean();
                                getTalentBean.setItem_gettalent_companyname(searchResultBean.getData().getRows().get(i).getCompany());
                                getTalentBean.setItem_gettalent_education(searchResultBean.getData().getRows().get(i).getEducation());
                                getTalentBean.setItem_gettalent_location(searchResultBean.getData().getRows().get(i).getRegion());
                                getTalentBean.setItem_gettalent_position(searchResultBean.getData().getRows().get(i).getPosition());
                                getTalentBean.setItem_gettalent_sex(searchResultBean.getData().getRows().get(i).getSex());
                                getTalentBean.setItem_gettalent_workinglife(searchResultBean.getData().getRows().get(i).getYears());
                                getTalentBeanList.add(getTalentBean);
                                resumeList.add(searchResultBean.getData().getRows().get(i).getResume());
                            }
                            // An empty page shows the no-data image even if earlier pages left
                            // rows in the list.
                            if(searchResultBean.getData().getRows().size()==0){
                                //显示没有数据图片
                                activityRecycleResult.setVisibility(View.GONE);
                                getProjectNetworkExcetion.setVisibility(View.GONE);
                                getProjectNodata.setVisibility(View.VISIBLE);
                            }
                            tatal = searchResultBean.getData().getTotal();
                            // totalpage bounds the next-page check in the scroll listener.
                            totalpage = searchResultBean.getData().getPages();
                            /**
                             * 当数据加载完后，设定此状态
                             */
                            if(searchResultBean.getData().getRows().size()==0){
                                // Blocks further scroll loads after an empty page until the next
                                // talentList call.
                                isLoading = true;
                            }
                        }
                        getTalentAdapter.notifyDataSetChanged();
                        // The count is the number of rows loaded so far, not the server total. For
                        // example, after pages of 10 and 5 rows it shows 15.
                        activityTvStatistics.setText(String.format(getResources().getString(R.string.gettalent_searchresult_hint),getTalentBeanList.size()+""));
                        // Replaced after every response; the resume is looked up in resumeList,
                        // which holds every row shown.
                        getTalentAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                try {
                                    // The tapped row position indexes resumeList directly. A bad
                                    // index, a null URL or an unparsable name ends in the catch
                                    // below.
                                    String pdf = resumeList.get(position);
                                    /**
                                     * 下载URL网址下的文件,
                                     */
                                    if(pdf.contains("http://")){
                                        // The name is the text between the last slash and the last
                                        // dot. For example, a URL ending in /files/cv_1.pdf gives
                                        // cv_1.
                                        String pdfname = pdf.substring(pdf.lastIndexOf("/")+1, pdf.lastIndexOf("."));
                                        pdfdown(pdf,pdfname);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                });
    }
    /**
     * Runs on a new thread. The file is saved into the 58zc_pdf folder under the name without its
     * extension, and the viewer is opened only when the download does not return -1.
     */
    private void pdfdown(final String url, final String name) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpDownloader httpDownloader = new HttpDownloader();
                //下载失败返回-1
                int i = httpDownloader.downloadFiles(url, "58zc_pdf", name);
                LogUtil.e(i+"====================");
                //如果下载成功，我们使用Intent跳转
                if(i!=-1){
                    // State 1 is sent when the URL's extension is exactly "jpg", and state 2
                    // otherwise. Both pass the same folder-relative address and title.
                    Bundle bundle = new Bundle();
                    Intent intent ;
                    /**
                     * 判断是否是jpg图片类型，不是就是pdf类型
                     */
                    if(url.substring(url.lastIndexOf(".")+1, url.length()).equals("jpg")){
                        //生成跳转的activity和当前上下文对象
                        intent = new Intent(context,BusplanActivity.class);
                        //将下载的文件路径存储到bundle对象中
                        bundle.putInt("state", 1);
                        bundle.putString("address", "58zc_pdf" + File.separator + name);
                        bundle.putString("title","找人才");
                        //跳转，并且把bundle存储起来
                        intent.putExtras(bundle);
                    }else {
                        bundle.putInt("state", 2);
                        bundle.putString("address", "58zc_pdf" + File.separator + name);
                        bundle.putString("title","找人才");
                        //跳转的intent和activity
                        intent = new Intent(context, BusplanActivity.class);
                        //跳转，并且把bundle存储起来
                        intent.putExtras(bundle);
                    }
                    // Called from the download thread, using the activity as the context.
                    startActivity(intent);
                }
            }
        }).start();
    }
    /***
     * 隐藏软件盘
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when the input method is active and a focused view has a window
        // token. Otherwise it does nothing.
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
    /**
     * Created with the activity on the main thread, so handleMessage runs there and may change
     * views.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what){
                case REFRESH:
                    gettalentRefresh.setRefreshing(false);
                    break;
            }
        }
    };
}
