/*
 * Binds country team members to RecyclerView rows that show a round avatar, a department, a name,
 * a help count and a help icon. The constructor supplies the member list and Context. Each bind
 * pulls one bean by position and loads the avatar through Picasso. The boolean from isImageHelpURL
 * chooses which of two local icons to show. A click listener set through setOnItemClickListener is
 * wired to the row layout with the row view and position, but only for rows bound after the
 * listener exists.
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
import com.obsalor.wbzc_application.bean.CountryTeamBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CountryTeamAdapter extends RecyclerView.Adapter<CountryTeamAdapter.CountryTeamVeiwHolder> {
    private List<CountryTeamBean> countryTeamBeenList;
    private Context context;
    private MessageAdapter.OnItemClickListener onItemClickListener;

    public CountryTeamAdapter(List<CountryTeamBean> countryTeamBeenList, Context context) {
        this.countryTeamBeenList = countryTeamBeenList;
        this.context = context;
    }

    public void setOnItemClickListener(MessageAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public CountryTeamVeiwHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CountryTeamVeiwHolder countryTeamVeiwHolder = new CountryTeamVeiwHolder(LayoutInflater.from(context).inflate(R.layout.item_countryteam, parent, false));
        return countryTeamVeiwHolder;
    }

    @Override
    public void onBindViewHolder(final CountryTeamVeiwHolder holder, final int position) {
        // The avatar is loaded from its URL into the CircleImageView, with a local placeholder
        // shown until it arrives or if it never loads.
        Picasso.with(context).load(countryTeamBeenList.get(position).getImageHeadURL())
                .placeholder(R.mipmap.icon_noimage).into(holder.imageHead);
        // Both branches set an icon explicitly. Without that, a recycled holder would keep the
        // icon of whichever member it showed before. true selects affirm_good and false selects
        // icon_countryteam_approval.
        if (countryTeamBeenList.get(position).isImageHelpURL()) {
            holder.iamgeHelp.setImageResource(R.mipmap.affirm_good);
        } else {
            holder.iamgeHelp.setImageResource(R.mipmap.icon_countryteam_approval);
        }
        holder.Department.setText(countryTeamBeenList.get(position).getDepartment());
        holder.helpCounter.setText(countryTeamBeenList.get(position).getHelpCount());
        holder.Name.setText(countryTeamBeenList.get(position).getName());

        // With no listener set at bind time, the row gets no click handler. A handler attached to
        // this holder earlier is left in place.
        if (onItemClickListener != null) {
            holder.country_team_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(holder.itemView, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return countryTeamBeenList.size();
    }

    /**
     * Holds the six views of one row, all looked up once when the holder is created instead of on
     * every bind.
     */
    class CountryTeamVeiwHolder extends RecyclerView.ViewHolder {
        CircleImageView imageHead;
        TextView Department;
        TextView Name;
        ImageView iamgeHelp;
        TextView helpCounter;
        LinearLayout country_team_layout;

        public CountryTeamVeiwHolder(View itemView) {
            super(itemView);
            imageHead = (CircleImageView) itemView.findViewById(R.id.item_country_imageView);
            Department = (TextView) itemView.findViewById(R.id.item_country_depart);
            Name = (TextView) itemView.findViewById(R.id.item_country_name);
            iamgeHelp = (ImageView) itemView.findViewById(R.id.item_country_help);
            helpCounter = (TextView) itemView.findViewById(R.id.item_country_helpCounter);
            country_team_layout = (LinearLayout) itemView.findViewById(R.id.country_team_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View ItemView, int position);
    }
}
