/*
 * Lists community team members in a swipe-to-refresh RecyclerView and lets the user like each
 * member once. Three lists are indexed by row: countryTeamBeenList feeds the adapter, memberIdlist
 * holds each member id, and listStatus holds each liked flag, so index i in all three is the same
 * member. onCreate must run init first, because the loader and the click listener both use the
 * lists and adapter that it creates. A like calls teamGood, then fetches the same page again and
 * copies back only that row's flag and count. Every request builds its own Retrofit client and
 * shows a loading indicator, which onNext or onError hides.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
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
import com.obsalor.wbzc_application.adapter.CountryTeamAdapter;
import com.obsalor.wbzc_application.adapter.MessageAdapter;
import com.obsalor.wbzc_application.bean.CountryTeamBean;
import com.obsalor.wbzc_application.bean.CountryTeamLikeBean;
import com.obsalor.wbzc_application.bean.CountryTeamListBean;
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

/**
 * 社区  团队
 */
public class CountryTeamActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.countryTeam_recycle)
    RecyclerView countryTeamRecycle;
    @BindView(R.id.countryteam_refresh)
    SwipeRefreshLayout countryteamRefresh;


    /**
     * The activity itself, passed to the loading dialog, preference reads and relogin helper.
     */
    private Context context = this;
    private List<CountryTeamBean> countryTeamBeenList;
    //适配器
    private CountryTeamAdapter countryTeamAdapter;
    //分页参数
    private int pagePosition = 1;
    /**
     * Member id per row, kept in the same order as countryTeamBeenList; teamLike searches it to
     * find which row to refresh.
     */
    private List<Integer> memberIdlist;
    /**
     * Set by activityClassifyList from preferences and read again by activityClassifyItemList, so
     * a row refresh relies on a prior list load.
     */
    private String userid;
    /**
     * Liked flag per row; the click listener reads it to decide between a toast and a like
     * request.
     */
    private List<Boolean> listStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_countryteam);
        ButterKnife.bind(this);
        // Order matters: init creates the lists and adapter that the next two calls use.
        init();
        activityClassifyList();
        initclick();
        refresh();
    }

    private void refresh() {
        countryteamRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // All three lists are cleared together so positions stay aligned; without this,
                // reloaded rows would be appended after the old ones.
                countryTeamBeenList.clear();
                memberIdlist.clear();
                listStatus.clear();
                activityClassifyList();
                // The spinner stops at once rather than on response; the loading indicator covers
                // the wait.
                countryteamRefresh.setRefreshing(false);
            }
        });
    }

    private void initclick() {
        try {
            countryTeamAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // A row already liked only shows a toast; otherwise its member id is sent,
                    // e.g. tapping row 2 calls teamLike(memberIdlist.get(2)).
                    if (listStatus.get(position) == true) {
                        ToastUtil.showToastCenter("您已点过赞");
                    } else {
                        teamLike(memberIdlist.get(position));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        try {
            memberIdlist = new ArrayList<>();
            listStatus = new ArrayList<>();
            itemHeadBackTitle.setText("社区团队");
            countryTeamBeenList = new ArrayList<>();
            // The adapter gets countryTeamBeenList; later adds and edits to that list are each
            // followed by a notify call.
            countryTeamAdapter = new CountryTeamAdapter(countryTeamBeenList,this);
            countryTeamRecycle.setLayoutManager(new LinearLayoutManager(this));
            countryTeamRecycle.setAdapter(countryTeamAdapter);
            countryTeamAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * 团队信息列表
     */
    public void activityClassifyList() {
        try {
            // Shown before the request; onNext and onError both cancel it.
            Utils.getInstance().initLoading(context);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            // Reads the LOGIN_TOKEN key from the LOGIN_TOKEN preference file in private mode,
            // defaulting to an empty string, and keeps it in the field for row refreshes.
            userid = getSharedPreferences("LOGIN_TOKEN", 0).getString("LOGIN_TOKEN", "");
            // The request is subscribed on a new thread and results are delivered on the main
            // thread, where the lists and adapter may be touched.
            loginInterface.teamList(pagePosition, userid, (String) SPUtils.get(context, "LOGIN_TOKEN", ""))
                    .subscribeOn(Schedulers.newThread())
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
                        public void onError(Throwable throwable) {
                            Utils.getInstance().cancelLoading();
                            // The network toast appears only when the connection status is 0; any
                            // other failure just hides the loading indicator.
                            if (Utils.getInstance().getConnectStatus(context) == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                            Utils.getInstance().cancelLoading();
                        }

                        @Override
                        public void onNext(String s) {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                // A 401 starts the relogin flow but parsing still continues below;
                                // a body without status raises JSONException, which is only
                                // printed.
                                if (jsonObject.getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // The same text is parsed again into CountryTeamListBean, and rows are
                            // added only when status is 200.
                            CountryTeamListBean teamBean = JSON.parseObject(s, CountryTeamListBean.class);
                            if (teamBean.getStatus() == 200) {
                                // Each entry becomes a display bean; the count becomes text by
                                // concatenation, e.g. 5 becomes "5", and isUp goes to both the
                                // bean and listStatus.
                                for (int i = 0; i < teamBean.getData().size(); i++) {
                                    CountryTeamBean countryTeamBean = new CountryTeamBean();
                                    countryTeamBean.setDepartment(teamBean.getData().get(i).getDepartment());
                                    countryTeamBean.setName(teamBean.getData().get(i).getMembername());
                                    countryTeamBean.setImageHeadURL(teamBean.getData().get(i).getAvatar());
                                    countryTeamBean.setImageHelpURL(teamBean.getData().get(i).isUp());
                                    countryTeamBean.setHelpCount(teamBean.getData().get(i).getCount()+"");
                                    countryTeamBeenList.add(countryTeamBean);
                                    // Id and flag are appended in the same pass as the bean, which
                                    // keeps the three lists aligned.
                                    memberIdlist.add(teamBean.getData().get(i).getMemberid());
                                    listStatus.add(teamBean.getData().get(i).isUp());
                                }
                                // A single full redraw after every row has been appended.
                                countryTeamAdapter.notifyDataSetChanged();
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 团队   点赞
     * @param memberId             被点赞成员的id
     */
    public void teamLike(int memberId) {
        try {
            Utils.getInstance().initLoading(context);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            // This local value hides the field, so teamLike does not update the stored userid.
            String userid = getSharedPreferences("LOGIN_TOKEN", 0).getString("LOGIN_TOKEN", "");
            // Sends the user value, the liked member's id and the stored token.
            loginInterface.teamGood(userid, memberId,(String) SPUtils.get(context,"LOGIN_TOKEN",""))
                    .subscribeOn(Schedulers.newThread())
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
                        public void onError(Throwable throwable) {
                            // Unlike the list loaders, the error is logged before the loading
                            // indicator is hidden.
                            LogUtil.e(throwable + "");
                            Utils.getInstance().cancelLoading();
                            if (Utils.getInstance().getConnectStatus(context) == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                        }

                        @Override
                        public void onNext(String s) {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // Only status 200 refreshes a row; any other status just hides the
                            // loading indicator.
                            CountryTeamLikeBean likeBean = JSON.parseObject(s, CountryTeamLikeBean.class);
                            if (likeBean.getStatus() == 200) {
                                // 刷新被点赞成员所在的条目
                                int position = memberIdlist.indexOf(memberId);
                                // indexOf takes an Object, so the int is boxed and matched by
                                // value against the first row with that id; -1, e.g. after a
                                // refresh has cleared the list, skips the update.
                                if (position >= 0) {
                                    activityClassifyItemList(position);
                                }
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取某一个列表数据   点赞获取数据
     * @param position      需要刷新的位置
     */
    public void activityClassifyItemList(int position) {
        // Fetches the same page as activityClassifyList and reads only the entry at position, so
        // the server's order must match the cached rows.
        try {
            Utils.getInstance().initLoading(context);
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            // Uses the userid field, not a fresh preference read.
            loginInterface.teamList(pagePosition, userid,(String) SPUtils.get(context,"LOGIN_TOKEN",""))
                    .subscribeOn(Schedulers.newThread())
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
                        public void onError(Throwable throwable) {
                            // Same error handling as the full list load: the toast appears only
                            // when the connection status is 0.
                            Utils.getInstance().cancelLoading();
                            if (Utils.getInstance().getConnectStatus(context) == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                            Utils.getInstance().cancelLoading();
                        }

                        @Override
                        public void onNext(String s) {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(s);
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                if (jsonObject.getInt("status") == 401) {
                                    ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            CountryTeamListBean teamBean = JSON.parseObject(s, CountryTeamListBean.class);
                            // Any status other than 200 leaves the row as it was.
                            if (teamBean.getStatus() == 200) {
                                // Only the liked flag and the like count are copied into the cached
                                // row, and the other fields keep their values. notifyItemChanged
                                // redraws just that row.
                                boolean satus = teamBean.getData().get(position).isUp();
                                CountryTeamBean bean = countryTeamBeenList.get(position);
                                bean.setImageHelpURL(satus);
                                bean.setHelpCount(teamBean.getData().get(position).getCount() + "");
                                // Updating listStatus makes the next tap on this row show the
                                // already-liked toast instead of sending a second like.
                                listStatus.set(position, satus);
                                countryTeamAdapter.notifyItemChanged(position);
                            }
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
