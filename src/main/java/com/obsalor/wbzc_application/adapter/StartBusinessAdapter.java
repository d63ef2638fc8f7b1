/*
 * Shows StartBusinessBean entries as tiles inflated from item_startbusiness, each with an image, a
 * name text and a CornerLabelView corner label. The list comes in through the constructor. Taps on
 * a tile's FrameLayout go to the listener set by setOnItemClickListener and pass the bean's id and
 * corner type rather than the row position. Images are loaded through Picasso with icon_noimage as
 * the placeholder, and a missing or blank URL takes a separate path.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.StartBusinessBean;
import com.obsalor.wbzc_application.view.CornerLabelView;

import java.util.List;

public class StartBusinessAdapter extends RecyclerView.Adapter<StartBusinessAdapter.StartBusinessViewHolder>{

    private List<StartBusinessBean> list;
    private Context context;
    private OnItemClickListener onItemClickListener;

    public StartBusinessAdapter(List<StartBusinessBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public StartBusinessViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StartBusinessViewHolder startBusinessViewHolder=  new StartBusinessViewHolder(LayoutInflater.from(context).inflate(R.layout.item_startbusiness,parent,false));
        return startBusinessViewHolder;
    }

    @Override
    public void onBindViewHolder(final StartBusinessViewHolder holder, final int position) {
        // The null check comes first so that trim() is never called on null. A null URL and one
        // that is empty after trimming, such as "   ", both make the same load of the literal
        // "null" path with the placeholder. Any other URL is loaded as given.
        if (list.get(position).getImageURl()==null){
            Picasso.with(context).load("null").placeholder(R.mipmap.icon_noimage).into(holder.item_startBusiness_image);
        }else {
            if (list.get(position).getImageURl().trim().length()==0){
                Picasso.with(context).load("null").placeholder(R.mipmap.icon_noimage).into(holder.item_startBusiness_image);
            }else {
                Picasso.with(context).load(list.get(position).getImageURl()).placeholder(R.mipmap.icon_noimage).into(holder.item_startBusiness_image);
            }
        }
        holder.item_startBusiness_text.setText(list.get(position).getNameText());
        holder.CornerLabelView.setText(list.get(position).getCornerText());
        holder.startbusiness_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second argument is the bean id, although the interface calls it postion, and
                // the third is getCornerType. The bean is read again at click time using the bound
                // position. The listener must be set before any tap.
                onItemClickListener.onItemClick(holder.itemView,list.get(position).getId(),list.get(position).getCornerType());
            }
        });
    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    class StartBusinessViewHolder extends RecyclerView.ViewHolder {

        ImageView item_startBusiness_image;
        CornerLabelView CornerLabelView;
        TextView item_startBusiness_text;
        FrameLayout startbusiness_layout;
        public StartBusinessViewHolder(View itemView) {
            super(itemView);
            item_startBusiness_image=(ImageView)itemView.findViewById(R.id.item_startBusiness_image);
            CornerLabelView =(CornerLabelView) itemView.findViewById(R.id.item_startBusiness_corner);
            item_startBusiness_text=(TextView)itemView.findViewById(R.id.item_startBusiness_text);
            startbusiness_layout=(FrameLayout)itemView.findViewById(R.id.startbusiness_layout);
        }
    }
    /**
     * Receives the tapped row view, the bean id and that bean's corner type.
     */
    public interface OnItemClickListener{
        void onItemClick(View view ,int postion,int labelType);
    }
}
