/*
 * Shows plain strings as a single-choice list in which at most one row is checked, tracked by
 * currentCheckedItemPosition, where -1 means none. The checked row shows its icon and one text
 * color, and every other row hides the icon and uses the other color. A tap only reports the
 * position to the listener, and check() both stores a position and redraws all rows, so the caller
 * chooses whether a tap changes the selection.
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

import com.obsalor.wbzc_application.R;

import java.util.List;

public class GetProjectSelectPopAdapter extends RecyclerView.Adapter<GetProjectSelectPopAdapter.GetProjectSelectPopViewHold> {
    private List<String> list;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * -1 means nothing is checked; any value outside 0 to size minus 1 matches no row, so nothing
     * shows as checked.
     */
    private int currentCheckedItemPosition;

    public GetProjectSelectPopAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
        currentCheckedItemPosition = -1;
    }


    /**
     * Stores the position without redrawing; call it before the list is shown, or use check() when
     * it is already on screen.
     */
    public void setDefaultCheckedItemPosition(int position) {
        currentCheckedItemPosition = position;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public int getCheckedItemPosition(){
        return currentCheckedItemPosition;
    }

    public void check(int postion){
        setDefaultCheckedItemPosition(postion);
        // A full refresh is needed so that the row checked before is also redrawn as unchecked.
        notifyDataSetChanged();
    }

    @Override
    public GetProjectSelectPopViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        GetProjectSelectPopViewHold getProjectSelectPopViewHold = new GetProjectSelectPopViewHold(LayoutInflater.from(context).inflate(R.layout.item_pop_getproject, parent, false));
        return getProjectSelectPopViewHold;
    }

    @Override
    public void onBindViewHolder(GetProjectSelectPopViewHold holder, final int position) {
        holder.projectName.setText(list.get(position));
        // Both branches set the icon and the text color because a reused holder may carry the
        // checked look from another row.
        if (currentCheckedItemPosition == position){
            holder.projecticon.setVisibility(View.VISIBLE);
            holder.projectName.setTextColor(context.getResources().getColor(R.color.entrepreneur_team_letter));
        }else {
            holder.projectName.setTextColor(context.getResources().getColor(R.color.getpolicy_item_light));
            holder.projecticon.setVisibility(View.GONE);
        }
        holder.projectLayout_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is the final value captured at bind time, not a lookup made at tap
                // time.
                onItemClickListener.onItemClick(view,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class GetProjectSelectPopViewHold extends RecyclerView.ViewHolder {
        TextView projectName;
        ImageView projecticon;
        RelativeLayout projectLayout_layout;

        public GetProjectSelectPopViewHold(View itemView) {
            super(itemView);
            projectName = itemView.findViewById(R.id.item_getprogect_projectName);
            projecticon = itemView.findViewById(R.id.item_getprogect_projecticon);
            projectLayout_layout = itemView.findViewById(R.id.projectLayout_layout);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int positon);
    }
}
