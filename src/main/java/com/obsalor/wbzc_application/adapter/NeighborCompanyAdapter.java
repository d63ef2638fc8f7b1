/*
 * Shows company logos in a RecyclerView, with one image row per bean in the list given to the
 * constructor. Each bind loads the bean's logo URL through Picasso into the row's image, and a tap
 * on the image goes to the listener set through setOnItemClickListener. That listener is typed as
 * MessageAdapter.OnItemClickListener, not as the interface declared at the end of this class.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.NeighborCompanyListBean;

import java.util.List;

public class NeighborCompanyAdapter  extends RecyclerView.Adapter<NeighborCompanyAdapter.NeighborCompanyViewHolder>{

    private Context context;
    private List<NeighborCompanyListBean> companyImageUrl;
    /**
     * Typed as MessageAdapter.OnItemClickListener, so callers pass that interface to
     * setOnItemClickListener.
     */
    private MessageAdapter.OnItemClickListener onItemClickListener;

    public NeighborCompanyAdapter(Context context, List<NeighborCompanyListBean> Urls) {
        this.context= context;
        this.companyImageUrl = Urls;
    }
    public  void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    @Override
    public NeighborCompanyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NeighborCompanyViewHolder neighborCompanyViewHolder = new NeighborCompanyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_neighbor_company, parent, false));
        return neighborCompanyViewHolder;
    }

    @Override
    public void onBindViewHolder(final NeighborCompanyViewHolder holder, final int position) {
        // icon_nologo shows while the logo loads.
        Picasso.with(context).load(companyImageUrl.get(position).getCompanyLogo())
                .placeholder(R.mipmap.icon_nologo)
                .into(holder.companyIamgeid);
        // A new listener is set on every bind, and it captures this bind's position. There is no
        // null check, so a tap before setOnItemClickListener throws.
        holder.companyIamgeid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(holder.itemView,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return companyImageUrl.size();
    }

    class NeighborCompanyViewHolder extends RecyclerView.ViewHolder{
        ImageView companyIamgeid;
        public NeighborCompanyViewHolder(View itemView) {
            super(itemView);
            companyIamgeid = (ImageView) itemView.findViewById(R.id.item_neighbor_company_iamge);
        }
    }
    /**
     * Not the type that setOnItemClickListener accepts, which is
     * MessageAdapter.OnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
