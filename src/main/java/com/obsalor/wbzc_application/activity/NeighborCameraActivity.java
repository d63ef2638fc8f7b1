/*
 * Lets a user write a text post with an optional photo and send it to the server. Tapping the
 * grid's last cell opens the picture selector. onActivityResult adds the compressed image paths to
 * mPicList for the grid adapter and keeps the result Intent in intentdata. On submit, empty text
 * is rejected. If a selection is kept, each compressed image is uploaded through OssUtil and
 * OssService under a date-based key, and ResultURL passes a returned URL to getList; otherwise
 * getList runs with an empty image string. getList sends the post as JSON with the stored token,
 * and on status 200 it sets result 101, broadcasts Constants.ACTION and finishes.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.GridViewAdapter;
import com.obsalor.wbzc_application.bean.NeighborpublishBean;
import com.obsalor.wbzc_application.bean.NeighborpublishMessageBean;
import com.obsalor.wbzc_application.config.PictureSelectorConfig;
import com.obsalor.wbzc_application.enums.ImageUPLoadEnums;
import com.obsalor.wbzc_application.interfaces.OSSResultUrl;
import com.obsalor.wbzc_application.ossUtil.OssService;
import com.obsalor.wbzc_application.ossUtil.OssUtil;
import com.obsalor.wbzc_application.ossUtil.UIDispatcher;
import com.obsalor.wbzc_application.ossUtil.UIProgressCallback;
import com.obsalor.wbzc_application.retrofitInterface.ConnectionInterface;
import com.obsalor.wbzc_application.util.Constants;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.util.Path;
import com.obsalor.wbzc_application.util.ReLoginUtil;
import com.obsalor.wbzc_application.util.SPUtils;
import com.obsalor.wbzc_application.util.ToastUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

public class NeighborCameraActivity extends BaseActivity  implements OSSResultUrl  {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.item_head_back_submit)
    TextView itemHeadBackSubmit;
    @BindView(R.id.neighborcamera_word)
    EditText neighborcameraWord;
    @BindView(R.id.neighborcamera_grid)
    GridView neighborcameraGrid;

    /**
     * Holds the latest picture-selector result and is replaced on every selection, so submit
     * uploads only that selection, while mPicList keeps growing across selections; null means
     * submit posts text only.
     */
    private Intent intentdata;
    private String Imageurl = null;
    private GridViewAdapter mGridViewAddImgAdapter;
    private Context context = NeighborCameraActivity.this;
    private Map<String, String> resultMap;

    /**
     * Compressed image paths shown by the grid; it is handed to GridViewAdapter, and
     * notifyDataSetChanged makes the grid show new entries.
     */
    private ArrayList<String> mPicList = new ArrayList<>();
    private Bitmap bitmap;
    private OssUtil ossUtil;
    private OssService ossService;
    private UIDispatcher UIDispatcher;


    private String flag;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_neighborcamera);
        ButterKnife.bind(this);
        // If init or event throws, the exception is printed and the activity stays open with
        // whatever setup had finished.
        try {
            init();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        resultMap = new HashMap<>();
        itemHeadBackTitle.setText("邻友圈");
        mGridViewAddImgAdapter = new GridViewAdapter(this, mPicList);
        neighborcameraGrid.setAdapter(mGridViewAddImgAdapter);
    }

    private void event() {
        neighborcameraGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the last visible child, treated as the add-image cell, opens the selector;
                // taps on other cells do nothing here.
                if (position == parent.getChildCount() - 1) {
                    // With one picture already chosen the add cell does nothing; otherwise the
                    // allowed count is 1 - size, e.g. 0 pictures gives selectPic(1).
                    if (mPicList.size() == 1) {

                    } else {
                        selectPic(1 - mPicList.size());
                    }
                }
            }
        });
    }

    /**
     * 返回相册选择数据；
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 结果回调
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results for request code 188 are handled; cancelled results and other codes are
        // ignored.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    try {
                        // The whole Intent is kept so the submit handler can read the same
                        // selection again through PictureSelector.
                        intentdata = data;
                        for (LocalMedia l : PictureSelector.obtainMultipleResult(intentdata)) {
                            // Only items already compressed are added, by their compress path;
                            // other items are skipped and never shown.
                            if (l.isCompressed()) {
                                String path = l.getCompressPath();
                                mPicList.add(path);
                                mGridViewAddImgAdapter.notifyDataSetChanged();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
            }
        }
    }

    @OnClick({R.id.item_head_back_return, R.id.item_head_back_submit})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.item_head_back_submit:
                    // The loading dialog appears before validation, so the empty-text branch has
                    // to cancel it itself.
                    Utils.getInstance().initLoading(this);
                    if (neighborcameraWord.getText().toString().trim().isEmpty()){
                        Utils.getInstance().cancelLoading();
                        ToastUtil.showToastCenter("内容不能为空");
                    }else {
                        // Submit is disabled to block repeat posts; only getList's onError enables
                        // it again, because success and other statuses finish the activity.
                        itemHeadBackSubmit.setClickable(false);
                        if (intentdata!=null){
                            // Uploads come from the stored selection result, not from mPicList.
                            List<LocalMedia> pic = PictureSelector.obtainMultipleResult(intentdata);
                            refreshAdapter(pic);
                        } else{
                            getList("");
                        }
                        // This toast shows as soon as the request or upload starts, before any
                        // response arrives.
                        Toast.makeText(context,"提交中，请稍后",Toast.LENGTH_SHORT).show();
                     }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the maximum picture count to PictureSelectorConfig; the chosen pictures come back
     * through onActivityResult.
     */
    private void selectPic(int maxTotal) {
        PictureSelectorConfig.initMultiConfig(this, maxTotal);
    }

    /**
     * For each compressed item, a new OssUtil is created and initialised. When its Result callback
     * supplies an OssService, a multipart upload of the file starts, and the loading dialog is
     * cancelled when the upload completes. Because the anonymous callback reads the ossUtil field
     * only when Result fires, it uses whichever instance was assigned last.
     */
    private void refreshAdapter(List<LocalMedia> picList) {
        for (LocalMedia localMedia : picList) {
            if (localMedia.isCompressed()) {
                final String picPath = localMedia.getCompressPath();
                ossUtil = new OssUtil(ossService, this, NeighborCameraActivity.this);
                ossUtil.initOSS(new OssUtil.OnItemClickListener() {
                    @Override
                    public void Result(OssService ossService) {
                        // The object key is the day folder followed by "/android", a seconds
                        // timestamp and ".jpg", so two uploads in the same second get the same
                        // key.
                        String fileName = "/android" + getProjectName() + ".jpg";
                        ossService.asyncMultiPartUpload(getPacekageName() + fileName,
                                picPath, ossUtil.getMultiPartCallback().addCallback(new Runnable() {
                                    @Override
                                    public void run() {
                                        Utils.getInstance().cancelLoading();
                                    }
                                }),
                                new ProgressCallbackFactory<>().get());
                    }
                }, context);
            }
        }
    }

    /**
     * Formats the current local time down to the second as 14 digits (yyyyMMddHHmmss), used as the
     * file name part of the upload key.
     */
    private String getProjectName() {
        Date date = new Date();
        SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String timeNow = timeFormat.format(date);
        return timeNow;
    }

    /**
     * Formats only the current day as 8 digits (yyyyMMdd), used as the key prefix so uploads are
     * grouped by day.
     */
    private String getPacekageName() {
        Date date = new Date();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        String dataceil = sf.format(date);
        return dataceil;
    }

    /**
     * Builds progress callbacks bound to the UIDispatcher field; each progress event logs a
     * whole-number percentage and then defers to the base class.
     */
    private class ProgressCallbackFactory<T> {
        public UIProgressCallback<T> get() {
            return new UIProgressCallback<T>(UIDispatcher) {
                @Override
                public void onProgress(T request, final long currentSize, final long totalSize) {
                    // Multiplying before dividing keeps the whole percentage in long arithmetic,
                    // e.g. 512 of 2048 bytes gives 100*512/2048 = 25.
                    final int progress = (int) (100 * currentSize / totalSize);
                    addCallback(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.e("进度: " + String.valueOf(progress));
                        }
                    });
                    super.onProgress(request, currentSize, totalSize);
                }
            };
        }
    }

    /**
     * Posts the text and an image URL (empty when there is no image) as JSON. A new Retrofit
     * client is built on every call. The scalars converter is registered before Gson, so plain
     * String bodies and responses go through it.
     */
    public void getList(String imageURl) {
        Utils.getInstance().initLoading(NeighborCameraActivity.this);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(Path.ROOTURL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        ConnectionInterface loginInterface = retrofit.create(ConnectionInterface.class);
        // Mode 0 is Context.MODE_PRIVATE; the user id comes from the "LOGIN_TOKEN" entry of this
        // preferences file, and the token sent as the second argument comes from SPUtils.
        SharedPreferences sp = this.getSharedPreferences("LOGIN_TOKEN",
                0);
        NeighborpublishMessageBean neighborpublishMessageBean = new NeighborpublishMessageBean();
        neighborpublishMessageBean.setImagesinfo(imageURl);
        neighborpublishMessageBean.setUserid(sp.getString("LOGIN_TOKEN", ""));
        neighborpublishMessageBean.setWordinfo(neighborcameraWord.getText().toString());
        String loginjson = JSON.toJSONString(neighborpublishMessageBean);
        // The request runs on a new thread and the empty doOnNext runs on the io scheduler. The
        // subscriber is moved to the main thread so its toasts, view changes and finish calls run
        // on the UI thread.
        loginInterface.submitMessage(loginjson, (String) SPUtils.get(this, "LOGIN_TOKEN", "")).
                subscribeOn(Schedulers.newThread())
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
                                   // On failure the loading dialog is hidden and the error logged.
                                   // The network toast appears only when the connection status is
                                   // 0, and submit is enabled again so the user can retry.
                                   Utils.getInstance().cancelLoading();
                                   LogUtil.e(e.toString());
                                   if (Utils.getInstance().getConnectStatus(NeighborCameraActivity.this) == 0) {
                                       ToastUtil.showToastCenter("请检查网络连接");
                                   }
                                   itemHeadBackSubmit.setClickable(true);
                               }

                               @Override
                               public void onNext(String loginCallback) {
                                   LogUtil.e(loginCallback);
                                   Utils.getInstance().cancelLoading();
                                   try {
                                       // The status is read with org.json first so that 401 can
                                       // trigger re-login; a JSON error is only printed, and
                                       // parsing then continues with fastjson below.
                                       JSONObject jsonObject = new JSONObject(loginCallback);
                                       int status = jsonObject.getInt("status");
                                       if (status == 401) {
                                           ReLoginUtil.getInstance().login(context, "Token失效请重新登录");
                                       }
                                   } catch (JSONException e) {
                                       e.printStackTrace();
                                   }
                                   NeighborpublishBean neigHbordetailCallbackBean = JSON.parseObject(loginCallback, NeighborpublishBean.class);
                                   // Only status 200 counts as success. Any other status,
                                   // including 401 after the re-login call, shows the settlement
                                   // toast and finishes.
                                   if (neigHbordetailCallbackBean.getStatus() == 200) {
                                       ToastUtil.showToastCenter("发表成功");
                                       // Result code 101 lets the calling screen detect a
                                       // successful post, and the Constants.ACTION broadcast tells
                                       // registered receivers.
                                       setResult(101);
                                       Intent intent = new Intent();
                                       intent.setAction(Constants.ACTION);
                                       sendBroadcast(intent);
                                       finish();
                                   } else {
                                       ToastUtil.showToastCenter("请确认您是否入驻");
                                       finish();
                                   }
                               }
                           }
                );
    }

    @Override
    public void ResultURL(ImageUPLoadEnums enums, String resultURL, String path) {
        getList(resultURL);
    }
}
