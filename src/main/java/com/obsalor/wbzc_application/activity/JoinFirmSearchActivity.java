/*
 * Searches firms by name as the user types and lists the matching company names; tapping one opens
 * MyFirmJoinActivity with that firm's row. Each text edit resets the page to 1 and calls
 * searchFirm. When scrolling stops on the last item, pageNum goes up by one and searchFirm runs
 * again. searchFirm fetches one page with the stored login token and, on the main thread, turns
 * the rows into keyword/result beans in beanList, keeping shownRows in the same order for click
 * lookups. requestSeq numbers each request so that only the newest response updates the list and
 * the loading flag.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.JoinFirmSearchResultAdapter;
import com.obsalor.wbzc_application.bean.JoinFirmSearchBean;
import com.obsalor.wbzc_application.bean.JoinFirmSearchResultBean;
import com.obsalor.wbzc_application.enums.SortTypeEnums;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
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
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class JoinFirmSearchActivity extends BaseActivity {

    @BindView(R.id.joinfirmsearchEdit)
    EditText joinfirmsearchEdit;
    @BindView(R.id.joinfirmsearchResultRecycle)
    RecyclerView joinfirmsearchResultRecycle;

    private SortTypeEnums sortTypeEnums;

    private LinearLayoutManager linearLayoutManager;
    private List<JoinFirmSearchResultBean> beanList;
    JoinFirmSearchResultAdapter searchResultAdapter;
    private String searchName;
    /**
     * Page to request next: set to 1 on each edit, raised by one at the bottom of the list, and
     * put back to 1 when a response shows it has gone past the total.
     */
    private int pageNum=1;

    private JoinFirmSearchBean searchBean;
    /**
     * Raw rows from the latest accepted response, read by list position when an item is clicked.
     */
    private List<JoinFirmSearchBean.DataBean.RowsBean> shownRows = new ArrayList<>();
    /**
     * Counts searchFirm calls, and each call keeps its own number. A response whose number no
     * longer matches this count belongs to an older request.
     */
    private int requestSeq;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_joinfirmsearch);
        ButterKnife.bind(this);
        // An exception while wiring the views is printed and not rethrown, so the screen still
        // opens, possibly without its listeners.
        try {
            addactivity(this);
            init();
            input();
            recyclePage();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private void init() {
        linearLayoutManager = new LinearLayoutManager(this);
        beanList = new ArrayList<>();
        searchResultAdapter = new JoinFirmSearchResultAdapter(this);
        joinfirmsearchResultRecycle.setLayoutManager(linearLayoutManager);
        joinfirmsearchResultRecycle.setAdapter(searchResultAdapter);
        // The adapter is given the same list object that searchFirm later clears and refills.
        searchResultAdapter.setData(beanList);
        searchResultAdapter.setOnItemClickListener(new JoinFirmSearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(JoinFirmSearchActivity.this,MyFirmJoinActivity.class);
                Bundle bundle=new Bundle();
                // The position indexes the rows shown in the list. shownRows is replaced together
                // with beanList from the same rows in the same order, so a list position matches a row.
                if (position < 0 || position >= shownRows.size()) {
                    return;
                }
                JoinFirmSearchBean.DataBean.RowsBean rowsBean = shownRows.get(position);
                bundle.putSerializable("rowsBean",rowsBean);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    private void input(){
        // onTextChanged sends one query per edit, with the text after the edit.
        joinfirmsearchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-null text, an empty one included, starts a fresh search from page 1.
                if (s != null) {
                    searchName = s.toString();
                    pageNum = 1;
                    searchFirm(searchName);
                } else {
                    beanList.clear();
                    searchResultAdapter.setData(beanList);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    /**
     * Updated on every scroll from the layout manager. With 10 items shown, the next page loads
     * only when this is 9 and scrolling goes idle.
     */
    int lastVisibleItem;
    /**
     * Set before a paging request so that repeated idle events at the bottom don't raise pageNum
     * again. It is cleared when the newest request answers or fails.
     */
    boolean isLoading=false;
    private void recyclePage(){
        joinfirmsearchResultRecycle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if(newState==RecyclerView.SCROLL_STATE_IDLE
                        &&lastVisibleItem+1==searchResultAdapter.getItemCount()
                        &&!isLoading){
                    pageNum++;
                    isLoading=true;
                    searchFirm(searchName);
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem=linearLayoutManager.findLastVisibleItemPosition();

            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen here and reports the key as not handled.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            this.finish();
            return false;
        }else{
            return super.onKeyDown(keyCode,event);
        }
    }
    @OnClick({R.id.item_head_back_return})
    public void onViewClicked() {
        finish();
    }

    public  void searchFirm(final String s) {
        Utils.getInstance().initLoading(this);
        // Taken before the call so the callbacks can check whether a newer search has started
        // since.
        final int seq = ++requestSeq;

        // A new Retrofit client is built on every search. The scalars converter is listed first so
        // that a String response comes back as raw text.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        String token = (String) SPUtils.get(this, "LOGIN_TOKEN", "");
        // The request runs on a new thread, passes through io, then switches to the main thread
        // before the subscriber touches any views.
        spaceInterface.firmList(pageNum,s,token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .doOnNext(new Action1<String>() {
            @Override
            public void call(String s) {
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {
            }
            @Override
            public void onError(Throwable e) {
                // The loading dialog is closed for every failure, stale ones too. isLoading is
                // cleared only for the newest request, so an older failure can't unlock paging
                // early.
                Utils.getInstance().cancelLoading();
                if (seq == requestSeq) {
                    isLoading = false;
                }
                LogUtil.e(e + "");
                // The network toast appears only when the connect status is 0.
                if (Utils.getInstance().getConnectStatus(JoinFirmSearchActivity.this) == 0) {
                    ToastUtil.showToastCenter("请检查网络连接");
                }
                }
            @Override
            public void onNext(String result) {
                Utils.getInstance().cancelLoading();
                LogUtil.e(result);
                // A newer search was sent after this one, so these rows are dropped.
                if (seq != requestSeq) {
                    return;
                }
                isLoading = false;
                searchBean = JSON.parseObject(result, JoinFirmSearchBean.class);
                // Example: with total 3 and pageNum 4, pageNum goes back to 1 for the next paging
                // request.
                if (pageNum>searchBean.getData().getTotal()){
                    pageNum=1;
                }
                try {
                    // The status is read again with org.json to catch 401, which hands off to
                    // ReLoginUtil. A parse failure here is only printed.
                    JSONObject jsonObject = new JSONObject(result);
                    int straus = jsonObject.getInt("status");
                    if (straus==401){
                        ReLoginUtil.getInstance().login(JoinFirmSearchActivity.this, "Token失效请重新登录");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Only status 200 changes the list: beanList is cleared and refilled from this
                // page's rows, and shownRows becomes a copy of the same rows in the same order.
                if (searchBean.getStatus()==200){
                    beanList.clear();
                    shownRows = new ArrayList<>(searchBean.getData().getRows());
                    for (int i = 0; i < searchBean.getData().getRows().size(); i++) {
                        List<JoinFirmSearchBean.DataBean.RowsBean> mSearchBean = searchBean.getData().getRows();
                        // This local variable shadows the searchBean field inside the loop. The
                        // field still holds the parsed response.
                        JoinFirmSearchResultBean searchBean=new JoinFirmSearchResultBean();
                        searchBean.setKeyword(s);
                        searchBean.setResult(mSearchBean.get(i).getCompanyname());
                        beanList.add(searchBean);
                        // setData runs after each added item, so once the loop ends the adapter
                        // holds every row of the page.
                        searchResultAdapter.setData(beanList);
                    }
                }
            }
        });
    }
}
