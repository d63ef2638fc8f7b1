/*
 * Shows meeting times as a list of buttons, one per MeetingTimeBtnBean, each labelled with the
 * bean's time string. The list is given once in the constructor and held by reference, so a caller
 * that changes it must call the adapter's notify methods itself. No click handling is attached
 * here.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MeetingTimeBtnBean;

import java.util.List;

public class MeetingTimeBtnAdapter extends RecyclerView.Adapter<MeetingTimeBtnAdapter.MeetingTimeBtnViewHolder> {

    private Context context;    //上下文
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private List<MeetingTimeBtnBean> meetingTimeBtnBeans;   //数据集

    public MeetingTimeBtnAdapter(Context context, List<MeetingTimeBtnBean> meetingTimeBtnBeans) {
        this.context = context;
        this.meetingTimeBtnBeans = meetingTimeBtnBeans;
    }

    @Override
    public MeetingTimeBtnViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MeetingTimeBtnViewHolder meetingTimeBtnViewHolder = new MeetingTimeBtnViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_meetingtime,parent,false));
        return meetingTimeBtnViewHolder;
    }

    @Override
    public void onBindViewHolder(MeetingTimeBtnViewHolder holder, final int position) {
        // Only the label is set on bind. The button's other properties keep whatever the
        // item_meetingtime layout gave it when the holder was created.
        holder.item_meetingtimeBtn.setText(meetingTimeBtnBeans.get(position).getTime());
    }

    @Override
    public int getItemCount() {
        return meetingTimeBtnBeans.size();
    }

    class MeetingTimeBtnViewHolder extends RecyclerView.ViewHolder{
        Button item_meetingtimeBtn;     //按钮
        public MeetingTimeBtnViewHolder(View itemView) {
            super(itemView);
            item_meetingtimeBtn = itemView.findViewById(R.id.item_meetingtimeBtn);
        }
    }
}
