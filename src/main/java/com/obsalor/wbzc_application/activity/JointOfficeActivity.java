package com.obsalor.wbzc_application.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;

/**
 * Office booking entry (extras "title", "name", "type": 1 shared desk, 2 independent office):
 * the room row opens SelectSeatActivity with the same type, and the room and community it picks
 * (result code 100) are shown.
 */
public class JointOfficeActivity extends BaseActivity {

    private static final int SELECT_SEAT = 1;

    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.jointoffice_name)
    TextView jointofficeName;
    @BindView(R.id.jointoffice_room)
    TextView jointofficeRoom;
    @BindView(R.id.jointoffice_community)
    TextView jointofficeCommunity;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jointoffice);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        itemHeadBackTitle.setText(intent.getStringExtra("title"));
        jointofficeName.setText(intent.getStringExtra("name"));
        type = intent.getIntExtra("type", 1);
    }

    @OnClick({R.id.item_head_back_return, R.id.jointoffice_selectLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.item_head_back_return:
                finish();
                break;
            case R.id.jointoffice_selectLayout:
                Intent intent = new Intent(this, SelectSeatActivity.class);
                intent.putExtra("type", type);
                startActivityForResult(intent, SELECT_SEAT);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SELECT_SEAT && resultCode == 100 && data != null) {
            jointofficeRoom.setText(data.getStringExtra("roomName"));
            jointofficeCommunity.setText(data.getStringExtra("community"));
        }
    }
}
