/*
 * Shows a single business-plan file, either as an image or as a PDF, chosen by values passed in
 * the launching intent. onCreate binds the views, then init reads the "state", "address" and
 * "title" extras into fields, and event uses them. event prefixes the address with "sdcard" and
 * branches on state: 1 loads the file into the ImageView through Glide, 2 opens it in the PDFView.
 * Any other state leaves both views as the layout defines them. The three PDF listener callbacks
 * the class implements have empty bodies, and the back button finishes the activity.
 */
package com.obsalor.wbzc_application.activity;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.LogUtil;

import java.io.File;

public class BusplanActivity extends BaseActivity implements OnPageChangeListener,OnLoadCompleteListener,OnDrawListener {

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    /**
     * Display mode from the "state" extra: 1 means image, 2 means PDF; a missing extra gives 0,
     * which displays nothing.
     */
    private int state;
    /**
     * Relative file path from the "address" extra; event() overwrites it with the
     * "sdcard"-prefixed form before use.
     */
    private String address;

    @BindView(R.id.busplan_image)
    ImageView busplanImage;

    @BindView(R.id.pdfview)
    PDFView pdfview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_busplan);
        // Must run before init(), which writes to the bound title view.
        ButterKnife.bind(this);
        try {
            // init() has to run first because event() reads the state and address it stores.
            init();
            event();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void init() {
        try {
            // The fixed default title stays unless the extras carry a non-null "title".
            itemHeadBackTitle.setText("商业计划书");
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                state = bundle.getInt("state", 0);
                address = bundle.getString("address");
                String title = bundle.getString("title");
                if (title != null) {
                    itemHeadBackTitle.setText(title);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void event() {
        try {
            // For example "docs/plan.pdf" becomes "sdcard/docs/plan.pdf"; a missing extra
            // concatenates as "sdcard/null".
            address = "sdcard" + File.separator + address;
            switch (state) {
                case 1:
                    busplanImage.setVisibility(View.VISIBLE);
                    //显示照片
                    Glide.with(BusplanActivity.this).load("file:///" + address)
                            .apply(GlideUtil.getInstance().options())
                            .into(busplanImage);
                    break;
                case 2:
                    //展示pdf
                    pdfview.setVisibility(View.VISIBLE);
                    File file = new File(address);
                    LogUtil.e(file.exists()+"=====文件============"+address);
                    // Opens at page 1 with horizontal swiping and no minimap, registering this
                    // activity for page-change, load and draw events.
                    pdfview.fromFile(file)
                            .defaultPage(1)
                            .onPageChange(this)
                            .onLoad(this)
                            .onDraw(this)
                            .showMinimap(false)
                            .swipeVertical(false)
                            .enableSwipe(true)
                            .load();
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }

    /**     * 页面变化时触发   */
@Override
public void onPageChanged(int page, int pageCount) {
    }

    /**     * 加载完成是调用     */
@Override
public void loadComplete(int nbPages) {
    }

/**
 * Like onPageChanged and loadComplete, this callback only satisfies its interface and does
 * nothing.
 */
@Override
public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
    }
}
