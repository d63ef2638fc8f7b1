/*
 * Lets the user pick a space and then a seat. It fetches the spaces for the stored login token,
 * fills a horizontal strip with their names, and shows a SelectSeatFragment for the chosen space
 * in the frame layout. The first fragment is opened from the first entry of the raw response,
 * before the name filter applies; later fragments come from a strip click, whose position indexes
 * the parallel id lists. The fragment reports back through SendMessageValue, which updates the
 * count under the selected name and, when its status flag is true, returns the room details with
 * result code 100 and closes.
 */
package com.obsalor.wbzc_application.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.SelectSeatAdapter;
import com.obsalor.wbzc_application.bean.GetunionSpace;
import com.obsalor.wbzc_application.bean.SeatDetailBean;
import com.obsalor.wbzc_application.bean.SelectSeatBean;
import com.obsalor.wbzc_application.fragment.SelectSeatFragment;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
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

public class SelectSeatActivity extends BaseActivity implements SelectSeatFragment.CallBackValue {
    private FragmentManager fm;
    private FragmentTransaction ft;
    /**
     * Read from the launching intent's "type" extra, 0 when absent, and passed unchanged to every
     * fragment this activity opens.
     */
    private int type;

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.activity_selectseatRecycleView)
    RecyclerView activitySelectseatRecycleView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Backing list of the strip's adapter; each entry's title is a space name, and its account
     * text starts empty and later holds the remaining count.
     */
    private List<SelectSeatBean> list;
    private SelectSeatAdapter adapter;
    /**
     * Index of the last clicked strip entry; it stays 0 until a click, so until then
     * SendMessageValue updates the first entry.
     */
    private int titlePosition;
    /**
     * Space names in strip order, used by SendMessageValue to rebuild an entry's title.
     */
    private List<String> titleStringList = new ArrayList<>();
    /**
     * spaceIdList, BandIdList and CommunityList run parallel to list: entry i of each belongs to
     * the space shown at strip position i, so they are only ever appended together.
     */
    private List<Integer> spaceIdList;
    private List<Integer> BandIdList;
    private List<String> CommunityList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selectseat);
        ButterKnife.bind(this);
        spaceIdList = new ArrayList<>();
        BandIdList = new ArrayList<>();
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        // initTitle must run before initSpace because it creates list, adapter and CommunityList,
        // which the response handler appends to; ButterKnife.bind above must already have set the
        // bound views it uses.
        initTitle();
        initSpace();
        // The click listener can be set after the request starts because the response is delivered
        // later on the main thread.
        initDataTitle();
    }

    /**
     * Handle to the space request, kept so onDestroy can stop it.
     */
    private Subscription subscribe;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops further callbacks from reaching this activity after it is destroyed.
        subscribe.unsubscribe();
    }

    private void initSpace() {
        // The loading indicator started here is closed by whichever of onNext, onCompleted or
        // onError runs.
        Utils.getInstance().initLoading(this);
        // The scalars converter is registered first so a String response body is handed over as
        // raw JSON text rather than parsed by Gson; both callbacks below parse it themselves.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
        // The token comes from preferences under LOGIN_TOKEN, or an empty string when none is
        // stored. The request runs on a new thread, and results are delivered on the main thread,
        // where the fragment transaction and adapter updates take place.
        subscribe = spaceInterface.getSpaces((String) SPUtils.get(SelectSeatActivity.this, "LOGIN_TOKEN", ""))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // doOnNext runs before the subscriber's onNext for the same response, so
                        // the first fragment is shown before the strip is filled.
                        final GetunionSpace space = JSON.parseObject(s, GetunionSpace.class);
                        // Any non-200 status or an empty data list leaves the frame empty; null is
                        // checked first so isEmpty is never called on a null list.
                        if (space.getStatus() != 200 || space.getData() == null || space.getData().isEmpty()) {
                            return;
                        }
                        fm = getFragmentManager();
                        ft = fm.beginTransaction();
                        final SelectSeatFragment seatFragment = new SelectSeatFragment();
                        Bundle bundle = new Bundle();
                        // Uses the first space and its first ban as the initial selection, whether
                        // or not its name is filtered out of the strip. For example, a first space
                        // with id 3 and first ban 7 opens the fragment with str=3 and bandId=7.
                        bundle.putInt("str", space.getData().get(0).getSpaceid());
                        bundle.putInt("bandId", space.getData().get(0).getBans().get(0).getBanid());
                        bundle.putInt("type", type);
                        bundle.putString("spaceName", space.getData().get(0).getSpacename());
                        seatFragment.setArguments(bundle);
                        ft.replace(R.id.activity_selectseatFramelayout, seatFragment);
                        ft.commit();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Utils.getInstance().cancelLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        Utils.getInstance().cancelLoading();
                        Toast.makeText(SelectSeatActivity.this, "加载失败，请检查网络", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(String s) {
                        Utils.getInstance().cancelLoading();
                        try {
                            JSONObject object=new JSONObject(s);
                            // A 401 status starts the re-login flow with its message. A body that
                            // is not JSON, or that lacks an integer status, only logs the
                            // JSONException, and processing continues.
                            if (object.getInt("status")==401){
                                ReLoginUtil.getInstance().login(SelectSeatActivity.this,"Token失效请重新登录");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        GetunionSpace space = JSON.parseObject(s, GetunionSpace.class);
                        if (space.getStatus() == 200) {
                            // Each space whose name lacks "筹建中" appends one entry, in response
                            // order, to the visible list, titleStringList, spaceIdList, BandIdList
                            // and CommunityList. Only the first ban of each space is kept.
                            for (int i = 0; i < space.getData().size(); i++) {
                                SelectSeatBean seatBean = new SelectSeatBean();
                                seatBean.setSelectseat_title(space.getData().get(i).getSpacename());
                                // Account text starts empty; SendMessageValue later fills in the
                                // remaining count.
                                seatBean.setSelectseat_account("");
                                if (!space.getData().get(i).getSpacename().contains("筹建中")) {
                                    titleStringList.add(space.getData().get(i).getSpacename());
                                    list.add(seatBean);
                                    spaceIdList.add(space.getData().get(i).getSpaceid());
                                    BandIdList.add(space.getData().get(i).getBans().get(0).getBanid());
                                    CommunityList.add(space.getData().get(i).getSpacename());
                                }
                            }
                            // One refresh after the loop shows every appended entry.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initTitle() {
        CommunityList = new ArrayList<>();
        itemHeadBackTitle.setText("在线选座");
        list = new ArrayList<>();
        adapter = new SelectSeatAdapter(list, this);
        linearLayoutManager = new LinearLayoutManager(this);
        // A horizontal layout turns the space names into a scrolling tab strip.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activitySelectseatRecycleView.setLayoutManager(linearLayoutManager);
        activitySelectseatRecycleView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void initDataTitle() {
        adapter.notifyDataSetChanged();
        adapter.setOnItemClickListener(new SelectSeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Recorded so SendMessageValue knows which strip entry to update.
                titlePosition = position;
                //移除全部的状态
                for (int i = 0; i < activitySelectseatRecycleView.getChildCount(); i++) {
                    View view1 = activitySelectseatRecycleView.getChildAt(i);
                    SelectSeatAdapter.SelectSeatViewHolder viewHolder1 = (SelectSeatAdapter.SelectSeatViewHolder) activitySelectseatRecycleView.getChildViewHolder(view1);
                    viewHolder1.reservemeet_title.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                    viewHolder1.reservemeet_account.setTextColor(getResources().getColor(R.color.getpolicy_item_light));
                }
                //设置当前的状态
                View view2 = linearLayoutManager.findViewByPosition(position);
                SelectSeatAdapter.SelectSeatViewHolder viewHolder2 = (SelectSeatAdapter.SelectSeatViewHolder) activitySelectseatRecycleView.getChildViewHolder(view2);
                viewHolder2.reservemeet_title.setTextColor(getResources().getColor(R.color.getpolicy_item_dark));
                viewHolder2.reservemeet_account.setTextColor(getResources().getColor(R.color.getpolicy_item_dark));
                fm = getFragmentManager();
                ft = fm.beginTransaction();
                final SelectSeatFragment selectSeatFragment = new SelectSeatFragment();
                Bundle bundle = new Bundle();
                // Position indexes the parallel lists, so the strip entry, space id, first ban id
                // and name all refer to the same space.
                bundle.putInt("str", spaceIdList.get(position));
                bundle.putInt("bandId", BandIdList.get(position));
                bundle.putInt("type", type);
                bundle.putString("spaceName", CommunityList.get(position));
                selectSeatFragment.setArguments(bundle);
                // Replace swaps out whichever fragment was shown for this space's new one.
                ft.replace(R.id.activity_selectseatFramelayout, selectSeatFragment);
                ft.commit();
            }
        });
    }

    /**
     * Only the back button has a case below; a click on the other bound id falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.item_head_back_return, 2131690145})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                finish();
                break;
        }
    }

    @Override
    public void SendMessageValue(SeatDetailBean seatDetailBean, int surplus, String community, int roomId, int banId, int roomType, boolean status) {
        // Called by the fragment, it rebuilds the selected strip entry from its stored title plus
        // the remaining count as text; for example, surplus 12 shows "12" under that name.
        SelectSeatBean seatBean = new SelectSeatBean();
        seatBean.setSelectseat_title(titleStringList.get(titlePosition));
        seatBean.setSelectseat_account(surplus + "");
        // Removing and then adding at the same index replaces the entry without shifting the
        // others.
        list.remove(titlePosition);
        list.add(titlePosition, seatBean);
        adapter.notifyDataSetChanged();
        // When status is true, the selected room's name, community, room id, ban id and room type
        // go back to the caller with result code 100, and the activity closes.
        if (status) {
            Intent intent = new Intent();
            intent.putExtra("roomName", seatDetailBean.getRoomname());
            intent.putExtra("community", community);
            intent.putExtra("roomId", roomId);
            intent.putExtra("bandId", banId);
            intent.putExtra("roomType", roomType);
            setResult(100, intent);
            finish();
        }
    }
}
