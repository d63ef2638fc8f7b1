/*
 * Image viewer that reads a semicolon-separated string of photo entries from the "joinphotos"
 * extra, drops blank entries, and shows the rest in a horizontal RecyclerView through
 * ProjectJoinImageAdapter. Two labels show the one-based position of the first visible image and
 * the total count, and tapping any image closes the screen.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.adapter.ProjectJoinImageAdapter;
import com.obsalor.wbzc_application.util.LogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/*
* 图片放大
* */
public class ProjectJoinImageDetailDialog extends BaseActivity {
    @BindView(R.id.dialog_imageRecycleview)
    RecyclerView dialogImageRecycleview;
    @BindView(R.id.dialog_imagecurrentNum)
   TextView dialogImagecurrentNum;
    @BindView(R.id.dialog_imageamount)
    TextView dialogImageamount;
    private List<String> list;
    private String joinphotos;
    private ProjectJoinImageAdapter projectJoinImageAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_projectjoinimage);
        ButterKnife.bind(this);
        try{
            init();
            event();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void init(){
        list = new ArrayList<>();
        Bundle bundle = getIntent().getExtras();
        joinphotos = bundle.getString("joinphotos");
        // A null "joinphotos" value leaves the list empty, so the total label shows 0.
        if(joinphotos != null){
            String[] split = joinphotos.split(";");
            Collections.addAll(list, split);
            // Blank entries are removed in place; i is decremented after each removal so the
            // element that shifts into slot i is checked too. For "a.jpg;;b.jpg" the split gives
            // three entries, the empty middle one is removed, and two remain.
            for (int i = 0;i < list.size();i++){
                if(list.get(i).trim().length()<= 0 || list.get(i) ==""){
                    list.remove(i);
                    i--;
                }
            }
        }
        LogUtil.e(list.toString());
        projectJoinImageAdapter = new ProjectJoinImageAdapter(this,list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        dialogImageRecycleview.setLayoutManager(linearLayoutManager);
        dialogImageRecycleview.setAdapter(projectJoinImageAdapter);
        dialogImageamount.setText(""+list.size());
        // Starts at 1 because the list is shown from its first item.
        dialogImagecurrentNum.setText("1");
        dialogImageRecycleview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on each scroll state change and turns the zero-based first visible position
                // into a one-based label, so position 2 shows as 3.
                int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                dialogImagecurrentNum.setText(""+(position+1));
            }
        });
    }

    private void event(){
        //我们自定义的recycleview的监听器
        projectJoinImageAdapter.setOnItemClickListener(new ProjectJoinImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A tap on any image, whatever its position, closes the viewer.
                finish();
            }
        });
    }
}
