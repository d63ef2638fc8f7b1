/*
 * Fills a company-detail screen from a GetProjectJoinDetailBean passed as the "detail"
 * serializable extra. init reads the nested data object and writes its address, city, company,
 * project name, title and summary through isNull. It writes the forward, scan and up counts as
 * plain strings. The separator line is hidden when the project name or title ends up blank. Any
 * exception, such as a missing extra or null nested data, is caught and stops the remaining fields
 * from being filled.
 */
package com.obsalor.wbzc_application.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.GetProjectJoinDetailBean;

public class CompanyDetailsActivity extends BaseActivity {

    @BindView(R.id.item_head_back_return)
    LinearLayout itemHeadBackReturn;
    @BindView(R.id.item_head_back_title)
    TextView itemHeadBackTitle;
    @BindView(R.id.companydetails_title)
    TextView companydetailsTitle;
    @BindView(R.id.companydetails_companyName)
    TextView companydetailsCompanyName;
    @BindView(R.id.companydetails_projectName)
    TextView companydetailsProjectName;
    @BindView(R.id.companydetails_line)
    TextView companydetailsLine;
    @BindView(R.id.companydetails_companyDetailLocation)
    TextView companydetailsCompanyDetailLocation;
    @BindView(R.id.companydetails_companyLocation)
    TextView companydetailsCompanyLocation;
    @BindView(R.id.companydetails_Upsnum)
    TextView companydetailsUpsnum;
    @BindView(R.id.companydetails_Forwardnum)
    TextView companydetailsForwardnum;
    @BindView(R.id.companydetails_Scannum)
    TextView companydetailsScannum;
    @BindView(R.id.companydetails_companyAbstract)
    TextView companydetailsCompanyAbstract;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_companydetails);
        ButterKnife.bind(this);
        // init catches its own exceptions, so a bad extra leaves a partly filled screen instead of
        // crashing onCreate.
        init();
    }

    private void init() {
        try {
            // Fields are filled in the order below, so an exception partway through leaves the
            // later views with their layout text.
            itemHeadBackTitle.setText("公司详情");
            //读取传入的详情数据
            GetProjectJoinDetailBean getProjectJoinDetailBean = (GetProjectJoinDetailBean) getIntent().
                    getExtras().getSerializable("detail");

            // Concatenating with "" turns a null value into the text "null", which isNull then
            // replaces with a single space.
            companydetailsCompanyDetailLocation.
                    setText(isNull("" + getProjectJoinDetailBean.
                            getData().getData().getAddress()));

            companydetailsCompanyLocation.setText(
                    isNull("" + getProjectJoinDetailBean.getData().getData().getCity()));

            companydetailsCompanyName.setText(isNull("" + getProjectJoinDetailBean.getData().getData().getCompany()

            ));
            // The count fields skip isNull and show the concatenated value exactly as it converts
            // to text.
            companydetailsForwardnum.setText("" + getProjectJoinDetailBean.getData().getData().getForwardnum()

            );
            companydetailsProjectName.setText(isNull("" + getProjectJoinDetailBean.getData().getData().getProjectname()


            ));
            companydetailsScannum.setText("" + getProjectJoinDetailBean.getData().getData().getScannum()

            );
            companydetailsTitle.setText(isNull("" + getProjectJoinDetailBean.getData().getData().getTitle()

            ));
            companydetailsUpsnum.setText("" + getProjectJoinDetailBean.getData().getData().getUpsnum()

            );
            companydetailsCompanyAbstract.
                    setText(isNull("" + getProjectJoinDetailBean.getData().getData().getSummary()

                    ));
            // isNull's one-space placeholder trims to length 0, so a missing project name or title
            // counts as blank here and hides the line.
            if (companydetailsProjectName.getText().toString().trim().length() == 0 || companydetailsTitle.getText().toString().trim().length() == 0) {
                companydetailsLine.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.item_head_back_return)
    public void onViewClicked() {
        finish();
    }

    /**
     * Returns a single space for null, empty or whitespace-only text, or the literal "null"; for
     * example "null" and "  " both become " ", while "abc" is returned unchanged.
     */
    private String isNull(String string) {
        try {
            string = string == null ||
                    string.trim().length() == 0 ||
                    string.equals("null")
                    ? " "
                    : string;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }
}
