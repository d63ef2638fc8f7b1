/*
 * Lists four fixed space-booking options and opens the matching booking screen when one is tapped.
 * init sets the title, creates the list and adapter, and attaches them to the RecyclerView.
 * initEvent then fills the list from string and mipmap resources and sets the item click handler.
 * initEvent depends on init having created the list and adapter; if they were missing it would
 * throw, and onCreate's catch would leave the screen empty.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.GetSpaceAdapter;
import com.obsalor.wbzc_application.adapter.MessageAdapter;
import com.obsalor.wbzc_application.bean.GetSpaceBean;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class GetSpaceActivity extends BaseActivity {
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;

    @BindView(R.id.getSpce_recycleView)
    RecyclerView getSpceRecycleView;
    private GetSpaceAdapter getSpaceAdapter;//数据适配器
    /**
     * Handed to the adapter in init and appended to in initEvent; the order of the appends sets
     * the positions that the click switch uses.
     */
    private List<GetSpaceBean> getSpaceBeanList;
    private Subscription subscribe;//订阅
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_getspace);
        ButterKnife.bind(this);
        try {
            init();
            initEvent();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where no subscription was ever assigned.
        if(subscribe!=null){
            subscribe.unsubscribe();
        }
    }

    /**
     * The four items are added in a fixed order: independent office at 0, shared office at 1,
     * conference room at 2, activity venue at 3.
     */
    private void initEvent() {
        //数据适配器的对应数据
        GetSpaceBean getSpaceBean1 = new GetSpaceBean();
        getSpaceBean1.setTitle(getResources().getString(R.string.home_getSpace_IndependentOfficeName));
        getSpaceBean1.setContext(getResources().getString(R.string.home_getSpace_IndependentOffice));
        getSpaceBean1.setImageUrl(R.mipmap.icon_independentoffice4);
        getSpaceBeanList.add(getSpaceBean1);
        // The adapter is told about the change after each add, so the list is redrawn four times
        // during setup.
        getSpaceAdapter.notifyDataSetChanged();

        GetSpaceBean getSpaceBean2 = new GetSpaceBean();
        getSpaceBean2.setTitle(getResources().getString(R.string.home_getSpace_ShareOfficeName));
        getSpaceBean2.setContext(getResources().getString(R.string.home_getSpace_ShareOffice));
        getSpaceBean2.setImageUrl(R.mipmap.icon_shareoffice2);
        getSpaceBeanList.add(getSpaceBean2);
        getSpaceAdapter.notifyDataSetChanged();

        GetSpaceBean getSpaceBean3 = new GetSpaceBean();
        getSpaceBean3.setTitle(getResources().getString(R.string.home_getSpace_ConferenceRoomName));
        getSpaceBean3.setContext(getResources().getString(R.string.home_getSpace_ConferenceRoom));
        getSpaceBean3.setImageUrl(R.mipmap.icon_conferenceroom2);
        getSpaceBeanList.add(getSpaceBean3);
        getSpaceAdapter.notifyDataSetChanged();

        GetSpaceBean getSpaceBean4 = new GetSpaceBean();
        getSpaceBean4.setTitle(getResources().getString(R.string.home_getSpace_ActivityOriginName));
        getSpaceBean4.setContext(getResources().getString(R.string.home_getSpace_ActivityOrigin));
        getSpaceBean4.setImageUrl(R.mipmap.icon_activityorigin2);
        getSpaceBeanList.add(getSpaceBean4);
        getSpaceAdapter.notifyDataSetChanged();

        //数据适配器的点击事件
        getSpaceAdapter.setOnItemClickListener(new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions map to screens: 0 opens JointOfficeActivity with type 2, 1 opens it
                // with type 1, and 2 and 3 open ReserveMeetActivity and VenuesActivity with no
                // extras; any other position does nothing.
                switch (position) {
                    case 0://预定独立办公空间
                        Intent intents = new Intent(view.getContext(), JointOfficeActivity.class);
                        intents.putExtra("name", "预定独立办公空间");
                        intents.putExtra("title", "独立办公");
                        // JointOfficeActivity also gets a "name" and a "title" string, and the
                        // type number tells the independent office apart from the shared one.
                        intents.putExtra("type", 2);
                        startActivity(intents);

                        break;
                    case 1://预定共享办公工位
                        Intent intent = new Intent(view.getContext(), JointOfficeActivity.class);
                        intent.putExtra("name", "预定共享办公工位");
                        intent.putExtra("title", "共享办公");
                        intent.putExtra("type", 1);
                        startActivity(intent);
                        break;
                    case 2://预定会议包间
                        startActivity(new Intent(view.getContext(), ReserveMeetActivity.class));
                        break;
                    case 3://预定活动场馆
                        startActivity(new Intent(view.getContext(), VenuesActivity.class));
                        break;
                }
            }
        });
    }
    /*初始化标题、列表和适配器*/
    private void init() {
        itemHeadBackTitle.setText(R.string.home_getSpace);
        // The list starts empty and is filled only by initEvent.
        getSpaceBeanList = new ArrayList<>();
        getSpaceAdapter=new GetSpaceAdapter(this, getSpaceBeanList);
        getSpceRecycleView.setLayoutManager(new LinearLayoutManager(this));
        getSpceRecycleView.setAdapter(getSpaceAdapter);
        // The adapter is notified while the list is still empty.
        getSpaceAdapter.notifyDataSetChanged();
    }

    /**
     * The back row finishes the activity and returns to the previous screen.
     */
    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }
}
