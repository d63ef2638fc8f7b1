/*
 * Shows a fundraising screen: a head card for the user's project, or a placeholder when there is
 * none, above two lists of users, one for type 3 and one for every other type. getList fetches one
 * response and posts it, tagged with a code, to the main-thread handler, which appends its users
 * and project to the lists behind the three adapters. Swipe-to-refresh and a successful return
 * from CreateProjectActivity clear all three lists and refetch with DATAUPDATE. A follow click
 * sends attention, and then reloadFollowList clears only the clicked list and refetches with
 * INVESTOR or OUTFIT. init must run before inievent and refresh, because they use the lists and
 * adapters it creates.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.obsalor.wbzc_application.adapter.GetFoundsHeadListAdapter;
import com.obsalor.wbzc_application.adapter.InvestorListAdapter;
import com.obsalor.wbzc_application.bean.GetFoundsBtnBean;
import com.obsalor.wbzc_application.bean.GetFoundsHeadListBean;
import com.obsalor.wbzc_application.bean.GetfoundmonthlyGBean;
import com.obsalor.wbzc_application.bean.InvertorListBean;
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

public class GetfoundsActivity extends BaseActivity {
    /**
     * Message codes for handler: REFRESH stops the swipe spinner, and DATAUPDATE, INVESTOR and
     * OUTFIT say which lists a fetched response fills. RESULT is used differently, as the request
     * code for starting CreateProjectActivity, which onActivityResult matches.
     */
    private static final int REFRESH=100;
    private static final int RESULT=101;
    private static final int DATAUPDATE=102;
    private static final int INVESTOR=103;
    private static final int OUTFIT=104;
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.getfount_investorList)
    RecyclerView getfountInvestorList;
    @BindView(R.id.getfount_institutionList)
    RecyclerView getfountInstitutionList;
    @BindView(R.id.getfounds_headrecycle)
    RecyclerView getfoundsHeadrecycle;
    @BindView(R.id.getfounds_createproject)
    TextView getfoundsCreateproject;
    @BindView(R.id.getfounds_immediately_released)
    LinearLayout getfoundsImmediatelyReleased;
    @BindView(R.id.getfounds_headLayout)
    LinearLayout getfoundsHeadLayout;
    @BindView(R.id.getfounds_refresh)
    SwipeRefreshLayout getfoundsRefresh;
    /**
     * Initialised with the activity itself; it is used for layout managers, adapters, the
     * connection check and re-login.
     */
    private Context context = this;
    private GetFoundsHeadListAdapter getFoundsHeadListAdapter;
    /**
     * investorListAdapter shows invertorList in the investor RecyclerView, and adapter shows
     * organizationList in the institution RecyclerView. Both are InvestorListAdapter instances
     * with separate click listeners.
     */
    private InvestorListAdapter investorListAdapter;
    private InvestorListAdapter adapter;
    private  List<GetFoundsHeadListBean> list;
    private List<InvertorListBean> invertorList;
    private List<InvertorListBean> organizationList;
    /**
     * Every parsed response that reached the handler, in arrival order. Nothing in this class
     * clears it, so it grows across refreshes, and only its last entry is read, by the head card
     * click.
     */
    private List<GetfoundmonthlyGBean> getfoundmonthlyGBeansList;
    /**
     * Created on the main thread together with the activity, so handleMessage runs on the main
     * looper, after whatever main-thread work is current, such as onCreate. getList's onNext posts
     * each status-200 response here.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case REFRESH:
                    // REFRESH is sent straight after a refetch is queued, so the spinner stops
                    // without waiting for the response.
                    getfoundsRefresh.setRefreshing(false);
                    break;
                case DATAUPDATE:
                    try {
                        // This case only appends. Callers clear all three lists first, otherwise a
                        // second fetch would show every user twice.
                        GetfoundmonthlyGBean bean= (GetfoundmonthlyGBean) msg.getData().getSerializable("data");
                        getfoundmonthlyGBeansList.add(bean);
                        // Each user becomes one row: type 3 goes to the investor list and any
                        // other type to the organization list. For example, users with types 3, 1
                        // and 3 give two investor rows and one organization row.
                        for(int i=0;i<bean.getData().getUsers().size();i++){
                            InvertorListBean invertorListBean=new InvertorListBean();
                            invertorListBean.setPosition(bean.getData().getUsers().get(i).getPosition());
                            invertorListBean.setInverstorImageurl(bean.getData().getUsers().get(i).getAvatar());
                            invertorListBean.setInverstorNick(bean.getData().getUsers().get(i).getName());
                            invertorListBean.setFocus(bean.getData().getUsers().get(i).isFocus());
                            invertorListBean.setIndustry(bean.getData().getUsers().get(i).getIndustry());
                            invertorListBean.setId(bean.getData().getUsers().get(i).getId());
                            if (bean.getData().getUsers().get(i).getType()==3){
                                invertorList.add(invertorListBean);
                            }else {
                                organizationList.add(invertorListBean);
                            }
                            investorListAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();
                        }
                        // A non-null project swaps the placeholder layout for the head list. With
                        // no project, the placeholder is shown again.
                        if (bean.getData().getProject()!=null){
                            getfoundsHeadrecycle.setVisibility(View.VISIBLE);
                            getfoundsHeadLayout.setVisibility(View.GONE);
                            GetFoundsHeadListBean getFoundsHeadListBean=new GetFoundsHeadListBean();
                            // A failed cast of getTitle to String is caught here. The card is then
                            // not added, while the head recycler has already been made visible
                            // above.
                            try {
                                getFoundsHeadListBean.setGetfondheadlist_content((String) bean.getData().getProject().getTitle());
                                getFoundsHeadListBean.setGetfondheadlist_image(bean.getData().getProject().getImageurl());
                                list.add(getFoundsHeadListBean);
                                getFoundsHeadListAdapter.notifyDataSetChanged();
                            }catch (Exception e){
                                e.printStackTrace();
                            }

                        }else {
                            getfoundsHeadrecycle.setVisibility(View.GONE);
                            getfoundsHeadLayout.setVisibility(View.VISIBLE);
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                case INVESTOR:
                    try {
                        // The bean is still appended to getfoundmonthlyGBeansList, so a later head
                        // card click sees this newest response.
                        GetfoundmonthlyGBean bean= (GetfoundmonthlyGBean) msg.getData().getSerializable("data");
                        getfoundmonthlyGBeansList.add(bean);
                        for(int i=0;i<bean.getData().getUsers().size();i++){
                            InvertorListBean invertorListBean=new InvertorListBean();
                            invertorListBean.setPosition(bean.getData().getUsers().get(i).getPosition());
                            invertorListBean.setInverstorImageurl(bean.getData().getUsers().get(i).getAvatar());
                            invertorListBean.setInverstorNick(bean.getData().getUsers().get(i).getName());
                            invertorListBean.setFocus(bean.getData().getUsers().get(i).isFocus());
                            invertorListBean.setIndustry(bean.getData().getUsers().get(i).getIndustry());
                            invertorListBean.setId(bean.getData().getUsers().get(i).getId());
                            // Only users of type 3 go back into invertorList. organizationList is
                            // left as it is.
                            if (bean.getData().getUsers().get(i).getType()==3){
                                invertorList.add(invertorListBean);
                            }
                            investorListAdapter.notifyDataSetChanged();

                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
                case OUTFIT:
                    try {
                        // Mirrors INVESTOR, but fills organizationList and notifies adapter
                        // instead.
                        GetfoundmonthlyGBean bean= (GetfoundmonthlyGBean) msg.getData().getSerializable("data");
                        getfoundmonthlyGBeansList.add(bean);
                        for(int i=0;i<bean.getData().getUsers().size();i++){
                            InvertorListBean invertorListBean=new InvertorListBean();
                            invertorListBean.setPosition(bean.getData().getUsers().get(i).getPosition());
                            invertorListBean.setInverstorImageurl(bean.getData().getUsers().get(i).getAvatar());
                            invertorListBean.setInverstorNick(bean.getData().getUsers().get(i).getName());
                            invertorListBean.setFocus(bean.getData().getUsers().get(i).isFocus());
                            invertorListBean.setIndustry(bean.getData().getUsers().get(i).getIndustry());
                            invertorListBean.setId(bean.getData().getUsers().get(i).getId());
                            // Only users of a type other than 3 go back into organizationList.
                            // invertorList is left as it is.
                            if (bean.getData().getUsers().get(i).getType()!=3){
                                organizationList.add(invertorListBean);
                            }

                            adapter.notifyDataSetChanged();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    break;
            }
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getfound);
        // Binds the @BindView fields that init and inievent read. Before this call, every view
        // field is null.
        ButterKnife.bind(this);
        try{
            // Order matters: init creates the lists and adapters that inievent attaches listeners
            // to. If init throws anything other than a missing-resource error, this catch skips
            // inievent entirely.
            init();
            inievent();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Only installs the swipe listener. The first fetch has already been queued by inievent.
        refresh();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached when CreateProjectActivity, started from the release button with RESULT,
        // finishes with RESULT_OK. The screen then reloads exactly as it does on a swipe refresh.
        if (resultCode==RESULT_OK&&requestCode==RESULT){
            try {
                if (organizationList!=null){
                    organizationList.clear();
                }
                if (invertorList!=null){
                    invertorList.clear();
                }
                if (list!=null){
                    list.clear();
                }

                // The adapters are notified right after clearing, so the RecyclerViews drop their
                // old rows before the refetched data arrives.
                getFoundsHeadListAdapter.notifyDataSetChanged();
                investorListAdapter.notifyDataSetChanged();
                adapter.notifyDataSetChanged();
                getList(DATAUPDATE);
                handler.sendEmptyMessage(REFRESH);
            }catch (Exception e){
                e.printStackTrace();
            }

        }
        
    }

    private void inievent() {
        try{
            // The fetch is queued first, but its response is handled on the main thread only after
            // this method and onCreate return. The placeholder shown below is therefore the
            // initial state, which DATAUPDATE may then swap out.
            getList(DATAUPDATE);
            getfoundsHeadrecycle.setVisibility(View.GONE);
            getfoundsHeadLayout.setVisibility(View.VISIBLE);
            getfoundsHeadrecycle.setLayoutManager(new LinearLayoutManager(context));
            getfoundsHeadrecycle.setAdapter(getFoundsHeadListAdapter);
            getFoundsHeadListAdapter.setOnItemClickListener(new GetFoundsHeadListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The latest response's DataBean (the one holding the card's project) is handed
                    // to CreateProjectActivity as a Serializable under "data".
                    GetfoundmonthlyGBean bean=getfoundmonthlyGBeansList.get(getfoundmonthlyGBeansList.size() - 1);
                    // The list cannot be empty here, because a head card is added only after its
                    // bean has been appended in DATAUPDATE.
                    Intent intent=new Intent(GetfoundsActivity.this,CreateProjectActivity.class);
                    Bundle bundle=new Bundle();
                    GetfoundmonthlyGBean.DataBean dataBean=bean.getData();
                    bundle.putSerializable("data",dataBean);
                    intent.putExtras(bundle);
                    GetfoundsActivity.this.startActivity(intent);
                }
            });
            // The callback passes the row's user id, and the code argument decides which list is
            // refetched after the follow request.
            investorListAdapter.setOnItemClickListener(new InvestorListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int posiition, int id) {
                    // The follow request is sent first. Once it answers, reloadFollowList clears
                    // invertorList and refills it through INVESTOR.
                    attention(id, INVESTOR);
                }
            });
            adapter.setOnItemClickListener(new InvestorListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int posiition, int id) {
                    // Same as the investor list, but organizationList is refilled through OUTFIT.
                    attention(id, OUTFIT);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void refresh() {
        try {
            // Clearing before getList(DATAUPDATE) is required because DATAUPDATE appends to all
            // three lists.
            getfoundsRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    if (organizationList!=null){
                        organizationList.clear();
                    }
                    if (invertorList!=null){
                        invertorList.clear();
                    }
                    if (list!=null){
                        list.clear();
                    }

                    getFoundsHeadListAdapter.notifyDataSetChanged();
                    investorListAdapter.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    getList(DATAUPDATE);
                    handler.sendEmptyMessage(REFRESH);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void init() {
        try{
            // Each list is created before the adapter that is given it, so the handler's add calls
            // and the notifyDataSetChanged calls work on the lists the adapters were built with.
            getfoundmonthlyGBeansList=new ArrayList<>();
            list=new ArrayList<>();
            getFoundsHeadListAdapter=new GetFoundsHeadListAdapter(context,list);
            // Only Resources.NotFoundException is caught in this method. Any other exception
            // reaches onCreate's catch, which then skips inievent.
            itemHeadBackTitle.setText(getResources().getText(R.string.getfounds_title));
            invertorList=new ArrayList<>();
            organizationList=new ArrayList<>();

            investorListAdapter=new InvestorListAdapter(GetfoundsActivity.this,invertorList);
            getfountInvestorList.setLayoutManager(new LinearLayoutManager(GetfoundsActivity.this));
            getfountInvestorList.setAdapter(investorListAdapter);
            getfountInstitutionList.setLayoutManager(new LinearLayoutManager(GetfoundsActivity.this));
            adapter=new InvestorListAdapter(GetfoundsActivity.this,organizationList);
            getfountInstitutionList.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }catch (Resources.NotFoundException e){
            e.printStackTrace();
        }

    }

    @OnClick({R.id.item_head_back_return, R.id.getfounds_createproject, R.id.getfounds_immediately_released, R.id.getfount_investor, R.id.getfount_institution})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                finish();
                break;
            case R.id.getfounds_immediately_released:
                try{
                    Intent intent=new Intent(GetfoundsActivity.this,CreateProjectActivity.class);
                    // Started for a result with request code RESULT, so that onActivityResult can
                    // reload the screen after a project is released.
                    startActivityForResult(intent,RESULT);
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
              case R.id.getfount_investor:
                  try {
                      Intent intentList1 = new Intent(GetfoundsActivity.this, AuthUserListActivity.class);
                      Bundle bundle1 = new Bundle();
                      // AuthUserListActivity receives the list kind as the int extra "type": 4
                      // from this button, 3 from the institution button.
                      bundle1.putInt("type", 4);
                      intentList1.putExtras(bundle1);
                      startActivity(intentList1);
                  }catch (Exception e){
                      e.printStackTrace();
                  }


                break;
            case R.id.getfount_institution:
                try{
                    Intent intentList = new Intent(GetfoundsActivity.this, AuthUserListActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 3);
                    intentList.putExtras(bundle);
                    startActivity(intentList);
                }catch (Exception e){
                    e.printStackTrace();
                }

                break;
        }
    }
    public void getList(final int code){
        try{
            // Shows the loading indicator. onNext and onError both cancel it, while onCompleted
            // does nothing.
            Utils.getInstance().initLoading(GetfoundsActivity.this);
            Retrofit retrofit=new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface=retrofit.create(ConnectionInterface.class);
            // The token is sent twice: once read directly from the LOGIN_TOKEN preferences file
            // and once through SPUtils. Both reads fall back to an empty string.
            loginInterface.getfoundmonthly(getSharedPreferences("LOGIN_TOKEN",MODE_PRIVATE).getString("LOGIN_TOKEN",""), (String) SPUtils.get(GetfoundsActivity.this,"LOGIN_TOKEN",""))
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
                        public void onError(Throwable e) {
                            Utils.getInstance().cancelLoading();
                            // The network toast appears only when getConnectStatus returns 0.
                            // Other failures just close the loader.
                            if (Utils.getInstance().getConnectStatus(context) == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                        }

                        @Override
                        public void onNext(String response) {
                            Utils.getInstance().cancelLoading();
                            LogUtil.e(response);
                            try {
                                JSONObject jsonObject=new JSONObject(response);
                                // A 401 status starts re-login, but the response is still parsed
                                // below. A body that is not JSON only prints its JSONException,
                                // and the code goes on to parse it anyway.
                                if (jsonObject.getInt("status")==401){
                                    ReLoginUtil.getInstance().login(context,"Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            GetfoundmonthlyGBean bean= JSON.parseObject(response,GetfoundmonthlyGBean.class);
                            // Only status 200 reaches the handler. The code value picks which
                            // lists get filled: for example, INVESTOR from a follow reload fills
                            // only invertorList.
                            if (bean.getStatus()==200){
                                Message msg=handler.obtainMessage();
                                msg.what=code;
                                Bundle bun=new Bundle();
                                // The bean travels as a Serializable under "data", the key that
                                // every handler case reads back.
                                bun.putSerializable("data",bean);
                                msg.setData(bun);
                                msg.sendToTarget();
                            }

                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }


    /**
     * Clears only the list that matches code, then refetches with the same code so the handler
     * refills only that list. Any code other than INVESTOR clears organizationList; for example,
     * OUTFIT clears it, and its refetch adds only users whose type is not 3.
     */
    private void reloadFollowList(int code) {
        if (code == INVESTOR) {
            invertorList.clear();
            investorListAdapter.notifyDataSetChanged();
        } else {
            organizationList.clear();
            adapter.notifyDataSetChanged();
        }
        getList(code);
    }

    /**
     * 关注或取消关注
     */
    private void attention(int id, final int code) {
        try{
            // Logs the runtime's maximum heap size before each follow request. The value plays no
            // part in the request.
            long maxMemory=Runtime.getRuntime().maxMemory();
            LogUtil.e(maxMemory+"==================Runtime.getRuntime().maxMemory()");

            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(Path.ROOTURL)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
            ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
            // Sends the clicked row's user id together with the same two token values that getList
            // uses.
            loginInterface.attention(id, getSharedPreferences("LOGIN_TOKEN", MODE_PRIVATE).getString("LOGIN_TOKEN", ""), (String) SPUtils.get(GetfoundsActivity.this, "LOGIN_TOKEN", ""))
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
                        public void onError(Throwable e) {
                            // On failure the subscription is dropped and the loader closed, but
                            // the clicked list is still cleared and refetched, so it shows what
                            // the server now returns.
                            unsubscribe();
                            Utils.getInstance().cancelLoading();
                            reloadFollowList(code);
                            if (Utils.getInstance().getConnectStatus(context) == 0) {
                                ToastUtil.showToastCenter("请检查网络连接");
                            }
                        }

                        @Override
                        public void onNext(String response) {

                            LogUtil.e(response);
                            // cancelLoading runs before reloadFollowList, whose getList call shows
                            // the loader again for the refetch.
                            Utils.getInstance().cancelLoading();
                            try {
                                JSONObject jsonObject=new JSONObject(response);
                                if (jsonObject.getInt("status")==401){
                                    ReLoginUtil.getInstance().login(context,"Token失效请重新登录");
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            GetFoundsBtnBean getFoundsBtnBean = JSON.parseObject(response, GetFoundsBtnBean.class);
                            // The server's message is shown as a toast only when the status is
                            // 200.
                            if (getFoundsBtnBean.getStatus() == 200) {
                                ToastUtil.showToastCenter(getFoundsBtnBean.getMsg());
                            }
                            // The clicked list is reloaded whatever the status, now that the
                            // request has been answered.
                            reloadFollowList(code);
                            // Both adapters are notified once more, after one list has been
                            // cleared and its refetch queued.
                            investorListAdapter.notifyDataSetChanged();
                            adapter.notifyDataSetChanged();


                        }
                    });
        }catch (Exception e){
            e.printStackTrace();
        }

    }

}
