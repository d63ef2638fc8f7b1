/*
 * Lists messages as rows, each with an avatar, user name, message text and time taken from a
 * MessageBean. The list is fixed at construction and held by reference. On each bind the avatar
 * URL first passes through Utils.isphotoUrlNull and is then loaded by Glide with GlideUtil's
 * shared request options, while the text fields are set straight from the bean. A row tap is
 * forwarded to the optional OnItemClickListener with the row's root view and position.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.MessageBean;
import com.obsalor.wbzc_application.util.GlideUtil;
import com.obsalor.wbzc_application.util.Utils;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHold>{

    private Context context;    //上下文
    private List<MessageBean> messageList;  //数据集

    /**
     * Optional. A row gets a click handler only if this is non-null when the row is bound. Set it
     * before the list is shown, or rows bound earlier stay without a handler until they are
     * rebound.
     */
    private OnItemClickListener onItemClickListener;

    public MessageAdapter(Context context, List<MessageBean> messageList) {
        this.context = context;
        this.messageList = messageList;
    }

    //设置Item点击事件
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public MessageViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageViewHold messageViewHold = new MessageViewHold(
                LayoutInflater.from(context).inflate(R.layout.item_message,parent,false));
        return messageViewHold;
    }

    @Override
    public void onBindViewHolder(final MessageViewHold holder, final int position) {
        Glide.with(context)
                .load(Utils.getInstance().isphotoUrlNull(messageList.get(position).getImageUrl()))
                .apply(GlideUtil.getInstance().options())
                .into(holder.message_item_image);
        holder.message_item_time.setText(messageList.get(position).getTime());
        holder.message_item_userName.setText(messageList.get(position).getUsername());
        holder.message_item_userTalk.setText(messageList.get(position).getMessage());

        if (onItemClickListener!=null){
            holder.message_item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes holder.itemView, the whole row, rather than the tapped
                    // message_item_layout view v. position is the value captured at this bind.
                    onItemClickListener.onItemClick(holder.itemView,position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list is never null-checked here, so it must not be null.
        return messageList.size();

    }

    class MessageViewHold extends RecyclerView.ViewHolder{
        ImageView message_item_image;           //头像
        TextView message_item_userName;         //用户名
        TextView message_item_userTalk;         //申请信息
        TextView message_item_time;             //申请时间
        RelativeLayout message_item_layout;     //底部布局

        public MessageViewHold(View itemView) {
            super(itemView);
            message_item_image = itemView.findViewById(R.id.message_item_image);
            message_item_userName = itemView.findViewById(R.id.message_item_userName);
            message_item_userTalk = itemView.findViewById(R.id.message_item_userTalk);
            message_item_time = itemView.findViewById(R.id.message_item_time);
            message_item_layout = itemView.findViewById(R.id.message_item_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
