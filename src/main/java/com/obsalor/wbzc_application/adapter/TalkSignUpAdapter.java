/*
 * Shows talk sign-up entries from TalkSiginUpBean in item_talk_signup rows with an image, title,
 * summary and time. The constructor takes the list and Context. Binding loads the image with
 * Picasso and the icon_noimage placeholder, sets the three texts as the bean returns them, and
 * attaches a click listener to the row's LinearLayout. Clicks are delivered through
 * MessageAdapter.OnItemClickListener, the type that setOnItemClickListener takes, together with
 * the row view and the bound position.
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
import com.obsalor.wbzc_application.bean.TalkSiginUpBean;

import java.util.List;

public class TalkSignUpAdapter extends RecyclerView.Adapter<TalkSignUpAdapter.TalkSignUpViewHolder> {

    private List<TalkSiginUpBean> talkSiginUpBeansList;
    /**
     * Typed as MessageAdapter.OnItemClickListener, so callers must pass that interface and not the
     * OnItemClickListener declared at the end of this class.
     */
    private MessageAdapter.OnItemClickListener onItemClickListener;
    private Context context;

    public TalkSignUpAdapter(List<TalkSiginUpBean> talkSiginUpBeans, Context context) {
        talkSiginUpBeansList = talkSiginUpBeans;
        this.context = context;
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public TalkSignUpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TalkSignUpViewHolder talkSignUpViewHolder = new TalkSignUpViewHolder(LayoutInflater.from(context).inflate(R.layout.item_talk_signup, parent, false));
        return talkSignUpViewHolder;
    }

    @Override
    public void onBindViewHolder(final TalkSignUpViewHolder holder, final int position) {
        // The URL and all three texts are used exactly as the bean returns them, with no null
        // substitution.
        Picasso.with(context).load(talkSiginUpBeansList.get(position).getSiginUpImageUrl()).placeholder(R.mipmap.icon_noimage).into(holder.item_talk_iamge);
        holder.item_talk_content.setText(talkSiginUpBeansList.get(position).getSiginSummary());
        holder.item_talk_time.setText(talkSiginUpBeansList.get(position).getSiginUpTime());
        holder.item_talk_title.setText(talkSiginUpBeansList.get(position).getSiginUpTitle());

        holder.item_talk_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before the first tap. The position reported is the
                // value captured at this bind.
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return talkSiginUpBeansList.size();
    }

    /**
     * Finds the image, the three texts and the clickable LinearLayout once per inflated row.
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

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
