/*
 * Shows one company chosen from a search, lists its staff, and lets the user join it. onCreate
 * reads the selected row from the serializable extra rowsBean and fills the name, logo and labels.
 * It then stores the company id and requests the staff list, whose rows are appended to the list
 * the adapter already holds. A join tap sends the stored id with the user id and token; on status
 * 200 the saved has-company flag is set and the member list screen replaces this one. Both
 * requests show a loading indicator and hide it in onNext or onError.
 */
package com.obsalor.wbzc_application.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.MyFirmJoinListAdapter;
import com.obsalor.wbzc_application.adapter.MyFirmLabelAdapter;
import com.obsalor.wbzc_application.bean.FirmDetailBean;
import com.obsalor.wbzc_application.bean.HomeSaveBean;
import com.obsalor.wbzc_application.bean.JoinFirmSearchBean;
import com.obsalor.wbzc_application.bean.MyFirmJoinListBean;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;
import com.obsalor.wbzc_application.view.SpacingTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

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

public class MyFirmJoinActivity extends BaseActivity {

  @BindView(R.id.myfirmjoin_firmImage)
  ImageView myfirmjoinFirmImage;
  @BindView(R.id.myfirmjoin_firmName)
  TextView myfirmjoinFirmName;
  @BindView(R.id.myfirmjoin_TvleLabel)
  SpacingTextView myfirmjoinTvleLabel;
  @BindView(R.id.myfirmjoin_recycleLabel)
  RecyclerView myfirmjoinRecycleLabel;
  @BindView(R.id.myfirmjoinList)
  RecyclerView myfirmjoinList;
  @BindView(R.id.myfirmmember_finish)
  LinearLayout myfirmmemberFinish;

  private List<String> labelList;  //标签列表
  private JoinFirmSearchBean.DataBean.RowsBean rowsBean;
  /**
   * Holds the same labelList instance, so labels added to labelList appear once setData is called
   * again.
   */
  private MyFirmLabelAdapter labelAdapter;
  /**
   * Collects the split labels into one string for the text view; it is only appended to, never
   * cleared.
   */
  private StringBuilder stringBuilder;
  /**
   * Passed by reference to myFirmJoinListAdapter, so appending staff rows here and notifying the
   * adapter is how the list gets shown.
   */
  private List<MyFirmJoinListBean> list ;
  private MyFirmJoinListAdapter myFirmJoinListAdapter;
  /**
   * Stays 0 when the activity starts without a rowsBean extra, and joinFirm then sends 0.
   */
  private int companyid;
  private Context context;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_myfirmjoin);
    ButterKnife.bind(this);
    try {
      init();
      addactivity(this);
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void init() {
    context = this;
    stringBuilder = new StringBuilder();
    list = new ArrayList<>();
    labelList=new ArrayList<>();
    labelAdapter = new MyFirmLabelAdapter(this);
    labelAdapter.setData(labelList);
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
    //设置列表的方向
    myfirmjoinRecycleLabel.setLayoutManager(linearLayoutManager);
    myfirmjoinRecycleLabel.setAdapter(labelAdapter);

    myFirmJoinListAdapter = new MyFirmJoinListAdapter(list, this);
    myfirmjoinList.setLayoutManager(new LinearLayoutManager(this));
    myfirmjoinList.setAdapter(myFirmJoinListAdapter);
    myFirmJoinListAdapter.notifyDataSetChanged();

    // With no extras or no rowsBean, nothing below runs: the header stays empty, no staff request
    // is made and companyid stays 0.
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      rowsBean = (JoinFirmSearchBean.DataBean.RowsBean) bundle.getSerializable("rowsBean");
      if (rowsBean != null) {
        myfirmjoinFirmName.setText(rowsBean.getCompanyname());   //设置公司名称
        Glide.with(this).load(Utils.getInstance().isphotoUrlNull(rowsBean.getLogourl()))
            .apply(GlideUtil.getInstance().options()).into(myfirmjoinFirmImage);//企业图标
        //先判断公司的标签是否为空,不为空时，加入标签列表

        if (rowsBean.getLabels() != null) {
          if (rowsBean.getLabels().length()>0){
            // Example: labels "Design;Print" split into two entries; the text view shows them run
            // together as "DesignPrint" and the label list gets both. String.split drops trailing
            // empties, so "Design;Print;" gives the same two.
            String[] split = rowsBean.getLabels().split(";");
            for (int i = 0; i < split.length; i++) {
              stringBuilder.append(split[i]);
            }
            myfirmjoinTvleLabel.setText(stringBuilder.toString());
            Collections.addAll(labelList, split);
            labelAdapter.setData(labelList);
          }
        }
        companyid = rowsBean.getCompanyid();
        // The id is stored before the request so the join button uses the same company.
        firmandemployee(companyid);
      }
    }
  }

  @OnClick({R.id.item_head_back_return, R.id.myfirmjoin_addbutton, R.id.myfirmjoin_addbutton2})
  public void onViewClicked(View view) {
    try {
      switch (view.getId()) {
        case R.id.item_head_back_return: //返回
          finish();
          break;
        case R.id.myfirmjoin_addbutton: //加入企业
          joinFirm(companyid);
          break;
        default:
          break;
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }
  /**
   * 加入企业的接口请求
   */

  public void joinFirm(int companyid) {
    Utils.getInstance().initLoading(this);
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(Path.ROOTURL).addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create()) // 需要添加 Gson converter
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();

    ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
    String token = (String) SPUtils.get(context, "LOGIN_TOKEN", "");

    // 获取userid
    SharedPreferences user = getSharedPreferences("LOGIN_TOKEN",
        Activity.MODE_PRIVATE);
    // The user id comes from the private preferences file named LOGIN_TOKEN, under the key of the
    // same name, and is an empty string if absent.
    String userid = user.getString("LOGIN_TOKEN", "");
    Observable<String> observable = spaceInterface.joinFrim(userid, companyid, token);
    // The request runs on a new thread, the empty doOnNext step on the io scheduler, and the
    // subscriber on the main thread, where it can show toasts and start activities.
    observable.subscribeOn(Schedulers.newThread())
        .observeOn(Schedulers.io())
        .doOnNext(new Action1<String>() {
          @Override
          public void call(String s) {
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
            LogUtil.e(e + "");
            // The user sees a message only when the connection status is 0; other errors are just
            // logged after the loading indicator closes.
            if (Utils.getInstance().getConnectStatus(context) == 0) {
              ToastUtil.showToastCenter("请检查网络连接");
            }
          }

          @Override
          public void onNext(String s) {
            Utils.getInstance().cancelLoading();
            LogUtil.e(s);
            // 用户在其他设备登录后 token 失效，弹出提示
            try {
              // The 401 check does not stop processing: the response is parsed again below, and
              // since 401 is not 200 its msg is also shown as a toast after the re-login prompt.
              JSONObject jo = new JSONObject(s);
              if (jo.getInt("status") == 401) {
                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
            try {
              JSONObject jsonObject = new JSONObject(s);
              if (jsonObject.getInt("status") == 200) { //加入成功
                ToastUtil.showToastCenter("加入成功");
                // Runs only once the status is 200.
                clearActivity();
                //加入企业成功之后，把state置为true
                HomeSaveBean.setHasCompany(MyFirmJoinActivity.this, true);

                //开启企业人员列表的页面
                Intent intent = new Intent(MyFirmJoinActivity.this, MyFirmMemberActivity.class);
                // The has-company flag is set before this start, so MyFirmActivity will open the
                // member list directly next time.
                startActivity(intent);
                // Finishing removes this screen, so back from the member list does not return to
                // the join page.
                finish();
              } else {
                // Any other status, including 401, shows the server's msg field; a response
                // without msg throws JSONException, which is only printed.
                ToastUtil.showToastCenter(jsonObject.getString("msg"));
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
        });
  }

  //查询企业下的人员，根据companyid
  public void firmandemployee(int firmId) {
    Utils.getInstance().initLoading(this);
    Retrofit retrofit = new Retrofit.Builder()
        .baseUrl(Path.ROOTURL).addConverterFactory(ScalarsConverterFactory.create())
        .addConverterFactory(GsonConverterFactory.create()) // 需要添加 Gson converter
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();

    ConnectionInterface spaceInterface = retrofit.create(ConnectionInterface.class);
    String token = (String) SPUtils.get(context, "LOGIN_TOKEN", "");

    Observable<String> observable = spaceInterface.frimstaff(firmId,token);
    observable.subscribeOn(Schedulers.newThread())
        .observeOn(Schedulers.io())
        .doOnNext(new Action1<String>() {
          @Override
          public void call(String s) {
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
            LogUtil.e(e + "");
            if (Utils.getInstance().getConnectStatus(context) == 0) {
              ToastUtil.showToastCenter("请检查网络连接");
            }
          }

          @Override
          public void onNext(String s) {
            Utils.getInstance().cancelLoading();
            LogUtil.e(s);
            // 用户在其他设备登录后 token 失效，弹出提示
            try {
              JSONObject jo = new JSONObject(s);
              if (jo.getInt("status") == 401) {
                ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
              }
            } catch (JSONException e) {
              e.printStackTrace();
            }
            // The body is mapped with fastjson whatever the 401 check above found; only status 200
            // fills rows, and any other status leaves the list unchanged.
            FirmDetailBean firmDetailBean = JSON.parseObject(s, FirmDetailBean.class);
            if (firmDetailBean.getStatus()==200) {
              FirmDetailBean.DataBean row = firmDetailBean.getData();
              List<FirmDetailBean.DataBean.PersonsBean> persons = firmDetailBean.getData().getPersons();
              MyFirmJoinListBean myFirmJoinListBean;
              // Each person becomes one row carrying the shared company name. Rows are appended
              // without clearing, and the adapter is refreshed once per person, so three persons
              // cause three full refreshes.
              for (int i = 0; i < persons.size(); i++) {
                myFirmJoinListBean = new MyFirmJoinListBean();
                myFirmJoinListBean.setMyfirmjoin_company(row.getCompanyname());
                myFirmJoinListBean.setMyfirmjoin_imageUrl(persons.get(i).getHeadimgurl());
                myFirmJoinListBean.setMyfirmjoin_name(persons.get(i).getName());
                myFirmJoinListBean.setMyfirmjoin_address(persons.get(i).getCity());
                list.add(myFirmJoinListBean);
                myFirmJoinListAdapter.notifyDataSetChanged();
              }



            }
          }
        });
  }

}
