/*
 * Shows completed talk entries from TalkCompleteBean in rows that use the item_talk_signup layout,
 * each with an image, title, summary and time. The constructor takes the list and Context. Binding
 * loads the image through Picasso with icon_noimage as the placeholder and sets the three texts
 * directly from the bean. Taps on a row's LinearLayout go to this adapter's own
 * OnItemClickListener, set through setOnItemClickListener, along with the row view and the
 * position captured at bind time.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.TalkCompleteBean;

import java.util.List;

public class TalkCompleteAdapter extends RecyclerView.Adapter<TalkCompleteAdapter.TalkSignUpViewHolder> {

    private List<TalkCompleteBean> talkSiginUpBeansList;
    private TalkCompleteAdapter.OnItemClickListener onItemClickListener;
    private Context context;

    public TalkCompleteAdapter(List<TalkCompleteBean> talkSiginUpBeans, Context context) {
        talkSiginUpBeansList = talkSiginUpBeans;
        this.context = context;
    }

    public void setOnItemClickListener(TalkCompleteAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public TalkSignUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TalkSignUpViewHolder talkSignUpViewHolder = new TalkSignUpViewHolder(LayoutInflater.from(context).inflate(R.layout.item_talk_signup, parent, false));
        return talkSignUpViewHolder;
    }

    @Override
    public void onBindViewHolder(final TalkSignUpViewHolder holder, final int position) {
        // The image URL goes to Picasso unchecked, and the texts are set as returned, so null
        // values are not turned into blanks here.
        Picasso.with(context).load(talkSiginUpBeansList.get(position).getCompleteImageUrl()).placeholder(R.mipmap.icon_noimage).into(holder.item_talk_iamge);
        holder.item_talk_content.setText(talkSiginUpBeansList.get(position).getCompleteSummary());
        holder.item_talk_time.setText(talkSiginUpBeansList.get(position).getCompleteTime());
        holder.item_talk_title.setText(talkSiginUpBeansList.get(position).getCompleteTitle());

        // Each bind replaces the previous listener, so a reused holder reports its latest
        // position. The listener field must be set before the first tap.
        holder.item_talk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return talkSiginUpBeansList.size();
    }

    /**
     * Looks up the same view IDs as the sign-up adapter's holder because both adapters inflate
     * item_talk_signup.
     */
    class TalkSignUpViewHolder extends RecyclerView.ViewHolder {


        ImageView item_talk_iamge;
        TextView item_talk_content, item_talk_title, item_talk_time;
        LinearLayout item_talk_layout;

        public TalkSignUpViewHolder(View itemView) {
            super(itemView);
            item_talk_iamge = (ImageView) itemView.findViewById(R.id.item_talk_iamge);
            item_talk_content = (TextView) itemView.findViewById(R.id.item_talk_content);
            item_talk_title = (TextView) itemView.findViewById(R.id.item_talk_title);
            item_talk_time = (TextView) itemView.findViewById(R.id.item_talk_time);
            item_talk_layout = (LinearLayout) itemView.findViewById(R.id.item_talk_layout);
        }
    }

    /**
     * Receives the tapped row view and its adapter position.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
