/*
 * Entry screen for the user's company. When the saved has-company flag is set, it opens the member
 * list right away. Otherwise it waits for a tap on join, which opens the company search, or on
 * create, which opens the creation screen and closes this one.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.HomeSaveBean;

public class MyFirmActivity extends BaseActivity {

  @BindView(R.id.item_head_back_title)
  TextView itemHeadBackTitle;
  @BindView(R.id.myfirm_recycleLayout)
  RecyclerView myfirmRecycleLayout;
  @BindView(R.id.myfirm_nodata)
  LinearLayout myfirmNodata;
  private static final int RESULT_CREATE = 100;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_myfirm);
    ButterKnife.bind(this);
    // Setup failures are only printed, leaving the screen shown with whatever was set before the
    // error.
    try {
      init();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


  /**
   * 初始化
   */
  private void init() {
    itemHeadBackTitle.setText("我的企业");
    //当前登录用户已经加入企业，直接跳转到企业成员列表
    if (HomeSaveBean.getHasCompany(MyFirmActivity.this)){
      Intent intent = new Intent(MyFirmActivity.this, MyFirmMemberActivity.class);
      // This screen is not finished, so pressing back from the member list returns here.
      startActivity(intent);
    }
  }


  @OnClick({R.id.item_head_back_return, R.id.activity_joinfirmLayout, R.id.activity_createfirmLayout})
  public void onViewClicked(View view) {
    try {
      switch (view.getId()) {
        case R.id.item_head_back_return: //返回
          finish();
          break;
        case R.id.activity_joinfirmLayout://加入企业
          startActivity(new Intent(MyFirmActivity.this, JoinFirmSearchActivity.class));
          // Unlike the create branch, this one keeps the screen open and registers it with the
          // base class's addactivity.
          addactivity(this);
          break;
        case R.id.activity_createfirmLayout://创建企业
          startActivity(new Intent(MyFirmActivity.this, CreateFirmActivity.class));
          finish();
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }


}
