/*
 * Shows the help-and-feedback screen: onCreate inflates the layout, binds views and sets the
 * header title, and onViewClicked maps each button to an action. The back button finishes the
 * activity, three help entries open WebViewActivity with a title and a page URL built from
 * Path.ROOT, and the submit button opens OpinionBackActivity for a result. Exceptions from setup
 * and from click handling are caught and only printed.
 */
package com.obsalor.wbzc_application.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.Path;

public class HelpCallbackDetailActivity extends BaseActivity {
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    /**
     * Kept so the click handler can build intents with this activity as context.
     */
    private Context context = this;
    /**
     * Request code passed to startActivityForResult for the feedback screen.
     */
    private static final int RESULT = 100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_helpcallbackdetail);
        // Binding must follow setContentView, because the views are looked up in the layout just
        // inflated.
        ButterKnife.bind(this);
        try{
            init();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private void init() {
        itemHeadBackTitle.setText("帮助与反馈");
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The feedback screen's result arrives here under request code RESULT; only the superclass
        // handles it.
        super.onActivityResult(requestCode, resultCode, data);

    }

    @OnClick({R.id.item_head_back_return, R.id.help_home, R.id.help_message, R.id.help_mine, R.id.help_submit})
    public void onViewClicked(View view) {
        try{
            // The bundle always carries the title; each web-page case adds its own url key before
            // attaching the bundle and starting the intent.
            Intent intent = new Intent(context,WebViewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("title","帮助与反馈");
            switch (view.getId()) {
                case R.id.item_head_back_return:
                    finish();
                    break;
                case R.id.help_home:
                    bundle.putString("url", Path.ROOT +"app/helpfeedbak_index.html");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.help_message:
                    bundle.putString("url", Path.ROOT +"app/helpfeedbak_message.html");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.help_mine:
                    bundle.putString("url", Path.ROOT +"app/helpfeedbak_mine.html");
                    intent.putExtras(bundle);
                    startActivity(intent);
                    break;
                case R.id.help_submit:
                    // Feedback uses a separate intent with no extras, started for a result under
                    // request code RESULT (100).
                    Intent intents = new Intent(context,OpinionBackActivity.class);
                    startActivityForResult(intents,RESULT);
                    break;
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
