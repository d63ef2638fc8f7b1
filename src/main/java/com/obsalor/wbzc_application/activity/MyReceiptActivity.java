/*
 * Shows a three-tab screen in which each tab swaps a different fragment into one frame layout,
 * starting on the noinvoice fragment. onCreate binds the views, then init sets the header title
 * and commits the first fragment. Clicks reach onViewClicked through the generated binding, which
 * sets the three indicator lines and label colors and replaces the fragment. The fm and ft fields
 * are reassigned on every use, and each transaction is committed once, so a fresh transaction is
 * begun before every replace.
 */
package com.obsalor.wbzc_application.activity;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.fragment.MyreceiptApplicationRecordFragment;
import com.obsalor.wbzc_application.fragment.MyreceiptNoinvoiceFragment;
import com.obsalor.wbzc_application.fragment.MyreceiptOpenInvoiceFragment;

public class MyReceiptActivity extends BaseActivity {
    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.myreceipt_noinvoice_view)
    View myreceiptNoinvoiceView;
    @BindView(R.id.myreceipt_noinvoice)
    RelativeLayout myreceiptNoinvoice;
    @BindView(R.id.myreceipt_applicationRecord_view)
    View myreceiptApplicationRecordView;
    @BindView(R.id.myreceipt_applicationRecord)
    RelativeLayout myreceiptApplicationRecord;
    @BindView(R.id.myreceipt_openInvoice_view)
    View myreceiptOpenInvoiceView;
    @BindView(R.id.myreceipt_openInvoice)
    RelativeLayout myreceiptOpenInvoice;
    @BindView(R.id.myreceipt_frameLayout)
    FrameLayout myreceiptFrameLayout;
    @BindView(R.id.myreceipt_noinvoice_word)
    TextView myreceiptNoinvoiceWord;
    @BindView(R.id.myreceipt_applicationRecord_word)
    TextView myreceiptApplicationRecordWord;
    @BindView(R.id.myreceipt_openInvoice_word)
    TextView myreceiptOpenInvoiceWord;
    /**
     * Shared by init and onViewClicked; each begins a new transaction because a
     * FragmentTransaction that has been committed cannot be committed again.
     */
    private FragmentManager fm;
    private FragmentTransaction ft;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myreceipt);
        // Binding has to follow setContentView, since the binder searches the window's decor view
        // and throws if a required id is missing.
        ButterKnife.bind(this);
        // Any exception from init is printed and swallowed, so the activity stays open with
        // whatever state init had reached.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void init() {
        itemHeadBackTitle.setText("我的发票");
        fm=getFragmentManager();
        ft=fm.beginTransaction();
        // replace removes whatever fragment sits in the frame layout and adds this new instance;
        // on first launch the frame is empty, so it simply adds.
        ft.replace(R.id.myreceipt_frameLayout,new MyreceiptNoinvoiceFragment());
        ft.commit();
    }

    /**
     * All four ids share this one handler: the binder wires each view to call it with the clicked
     * view, and the switch tells them apart by id.
     */
    @OnClick({R.id.item_head_back_return, R.id.myreceipt_noinvoice, R.id.myreceipt_applicationRecord, R.id.myreceipt_openInvoice})
    public void onViewClicked(View view) {
        try {
            fm=getFragmentManager();
            // The transaction is begun before the switch, so each tab branch only queues its
            // replace and the single commit after the switch applies it.
            ft=fm.beginTransaction();
            Resources resource = (Resources)getBaseContext().getResources();
            // csl (dark) colors the selected tab's label; cs2 and cs3 both load the light color
            // and go to the two unselected labels.
            ColorStateList csl = (ColorStateList)resource.getColorStateList(R.color.getpolicy_item_dark);
            ColorStateList cs2 = (ColorStateList)resource.getColorStateList(R.color.getpolicy_item_light);
            ColorStateList cs3 = (ColorStateList)resource.getColorStateList(R.color.getpolicy_item_light);
                switch (view.getId()) {
                    // No replace is queued on this path, so the commit below applies an empty
                    // transaction after finish.
                    case R.id.item_head_back_return:
                        finish();
                        break;
                    case R.id.myreceipt_noinvoice:
                        // Each tab case has the same pattern: its own indicator is shown, the
                        // other two are hidden, its label goes dark and the others light, then its
                        // fragment is queued. INVISIBLE rather than GONE keeps the hidden
                        // indicators' space, so the tab row does not shift.
                        myreceiptNoinvoiceView.setVisibility(View.VISIBLE);
                        myreceiptApplicationRecordView.setVisibility(View.INVISIBLE);
                        myreceiptOpenInvoiceView.setVisibility(View.INVISIBLE);
                        myreceiptNoinvoiceWord.setTextColor(csl);
                        myreceiptApplicationRecordWord.setTextColor(cs2);
                        myreceiptOpenInvoiceWord.setTextColor(cs3);
                        ft.replace(R.id.myreceipt_frameLayout,new MyreceiptNoinvoiceFragment());
                        break;
                    case R.id.myreceipt_applicationRecord:
                        myreceiptNoinvoiceView.setVisibility(View.INVISIBLE);
                        myreceiptApplicationRecordView.setVisibility(View.VISIBLE);
                        myreceiptOpenInvoiceView.setVisibility(View.INVISIBLE);
                        myreceiptNoinvoiceWord.setTextColor(cs2);
                        myreceiptApplicationRecordWord.setTextColor(csl);
                        myreceiptOpenInvoiceWord.setTextColor(cs3);
                        ft.replace(R.id.myreceipt_frameLayout,new MyreceiptApplicationRecordFragment());
                        break;
                    case R.id.myreceipt_openInvoice:
                        myreceiptNoinvoiceView.setVisibility(View.INVISIBLE);
                        myreceiptApplicationRecordView.setVisibility(View.INVISIBLE);
                        myreceiptOpenInvoiceView.setVisibility(View.VISIBLE);
                        myreceiptNoinvoiceWord.setTextColor(cs3);
                        myreceiptApplicationRecordWord.setTextColor(cs2);
                        myreceiptOpenInvoiceWord.setTextColor(csl);
                        ft.replace(R.id.myreceipt_frameLayout,new MyreceiptOpenInvoiceFragment());
                        break;
            }
            // Commit is asynchronous; the new fragment appears when the main thread next processes
            // pending transactions.
            ft.commit();
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }
}
