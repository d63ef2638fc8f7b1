/*
 * Lists community entries from item_pioneercommunity, each with an image loaded through Picasso
 * and a line of text. Taps on the row's inner layout go to a listener of type
 * MessageAdapter.OnItemClickListener, set through setOnItemClickListener. That listener must be
 * set before the first tap, because the click handler calls it without a check. The list passed to
 * the constructor is kept and read at each bind.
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
import com.obsalor.wbzc_application.bean.PionnerCommunityBean;

import java.util.List;

public class PioneerCommunityAdapter extends RecyclerView.Adapter<PioneerCommunityAdapter.PioneerCommunityViewHolder> {

    private List<PionnerCommunityBean> pionnerList;
    private Context context;
    private MessageAdapter.OnItemClickListener onItemClickListener;

    public PioneerCommunityAdapter(Context context, List<PionnerCommunityBean> pionnerList) {
        this.context = context;
        this.pionnerList = pionnerList;
    }

    /**
     * Callers pass a MessageAdapter.OnItemClickListener here, and that is the type the row click
     * handler calls.
     */
    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public PioneerCommunityAdapter.PioneerCommunityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PioneerCommunityAdapter.PioneerCommunityViewHolder pioneerCommunityViewHolder = new PioneerCommunityAdapter.PioneerCommunityViewHolder(LayoutInflater.from(context).inflate(R.layout.item_pioneercommunity, parent, false));
        return pioneerCommunityViewHolder;
    }

    @Override
    public void onBindViewHolder(PioneerCommunityAdapter.PioneerCommunityViewHolder holder, int position) {

        // The URL comes straight from the bean, and internet_industry_park is shown until the
        // image loads.
        Picasso.with(context).load(pionnerList.get(position).getUrl())
                .placeholder(R.mipmap.internet_industry_park)
                .into(holder.item_pionner_image);
        holder.item_pionner_text.setText(pionnerList.get(position).getText());

        // The click is caught on the inner layout but reported with holder.itemView, the whole
        // row, together with the position captured at this bind.
        holder.item_home_pionneercommunity_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.itemView, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        return pionnerList.size();
    }

    /**
     * Caches the row's image, text and clickable layout, so each bind skips the view lookups.
     */
    class PioneerCommunityViewHolder extends RecyclerView.ViewHolder {

        ImageView item_pionner_image;
        TextView item_pionner_text;
        LinearLayout item_home_pionneercommunity_layout;

        public PioneerCommunityViewHolder(View itemView) {
            super(itemView);
            item_pionner_image = (ImageView) itemView.findViewById(R.id.item_pionner_image);
            item_pionner_text = (TextView) itemView.findViewById(R.id.item_pionner_text);
            item_home_pionneercommunity_layout = (LinearLayout) itemView.findViewById(R.id.item_home_pionneercommunity_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
