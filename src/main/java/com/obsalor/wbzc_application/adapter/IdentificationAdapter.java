/*
 * Shows a list of strings as tags that can be switched on and off, with more than one selected at
 * a time. Selection lives in a SparseBooleanArray keyed by adapter position, apart from the data
 * list. Each tap flips that position, recolours the row at once and sends the whole current
 * selection to the listener. updateDataSet swaps in a new list and starts an empty selection,
 * because position keys would otherwise mark whatever item now sits at each index.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class IdentificationAdapter extends RecyclerView.Adapter<IdentificationAdapter.IendtificationViewHolder> {
    private Context context;
    private List<String> list;
    /**
     * Receives the selection after each tap; it must be set before any tap, as the click handler
     * calls it without a check.
     */
    private OnItemClickListener onItemClickListener;
    // array used to perform multiple selection
    private SparseBooleanArray mSelectedPositions;
    private boolean mIsSelectable = false;

    public IdentificationAdapter(Context context,List<String> list){
        this.context = context;
        this.list = list;
        this.mSelectedPositions = new SparseBooleanArray();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Sets the checked state of the specified position to checked value.
     * @param position The item to check
     * @param isChecked The new checked state.
     */
    public void setItemChecked(int position, boolean isChecked) {
        // Unchecking stores a false entry rather than removing the key, so callers of
        // getItemChecked may see keys whose value is false.
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * 获取选中的数据
     * @return
     */
    public SparseBooleanArray getItemChecked() {

        // Returns the adapter's own array, so later taps change what the caller holds;
        // updateDataSet then swaps in a new array that the caller does not see.
        return mSelectedPositions;

    }

    /**
     * 获取该位置是否为选中状态
     * @param position
     * @return
     */
    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for a position never stored, so every item starts
        // out unchecked.
        return mSelectedPositions.get(position);
    }

    /**
     * 获取是否能被选择
     * @return
     */
    private boolean isSelectable() {
        return mIsSelectable;
    }

    /**
     * 设置选择
     * @param selectable
     */
    private void setSelectable(boolean selectable) {
        mIsSelectable = selectable;
    }

    /**
     *
     * 更新数据并清空选中状态
     */
    public void updateDataSet(ArrayList<String> list) {
        this.list = list;
        // A fresh array drops the old position-keyed selections.
        mSelectedPositions = new SparseBooleanArray();
        LogUtil.e("已选择0项");
    }

    public ArrayList< String >  getSelectedItem(){
        ArrayList<String > selectList = new ArrayList<String >();
        // Walks the data list in order, so results follow list order, not tap order; e.g. tapping
        // positions 3 then 1 gives [item 1, item 3].
        for(int i=0;i<list.size();i++){
            if(isItemChecked(i)){
                selectList.add(list.get(i));
            }
        }
        return selectList;
    }
    @Override
    public IendtificationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       IendtificationViewHolder iendtificationViewHolder = new IendtificationViewHolder(LayoutInflater.from(context).inflate(R.layout.item_identification,parent,false));
        return iendtificationViewHolder;
    }

    @Override
    public void onBindViewHolder(final IendtificationViewHolder holder, final int position) {
        holder.item_identification.setText(list.get(position));
        // Colours are set in both branches because a recycled holder keeps the colours of its
        // previous row.
        if(isItemChecked(position)){
            holder.item_identificationLayout.setBackgroundColor(context.getResources().getColor(R.color.getpolicy_item_green));
            holder.item_identification.setTextColor(context.getResources().getColor(R.color.colorWrite));
        }else{
            holder.item_identificationLayout.setBackgroundColor(context.getResources().getColor(R.color.identification_unselect));
            holder.item_identification.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
        }
        holder.item_identificationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the state; a first tap on a position never stored reads false and so
                // stores true.
                if(isItemChecked(position)){
                    setItemChecked(position,false);
                }else{
                    setItemChecked(position,true);
                }
                // Recolours the tapped row in place instead of asking the RecyclerView to rebind.
                if(isItemChecked(position)){
                    holder.item_identificationLayout.setBackgroundColor(context.getResources().getColor(R.color.getpolicy_item_green));
                    holder.item_identification.setTextColor(context.getResources().getColor(R.color.colorWrite));
                }else{
                    holder.item_identificationLayout.setBackgroundColor(context.getResources().getColor(R.color.identification_unselect));
                    holder.item_identification.setTextColor(context.getResources().getColor(R.color.getpolicy_item_dark));
                }
                // After every tap, including a deselect, the listener gets a newly built list of
                // all selected strings.
                onItemClickListener.onItemClick(getSelectedItem());
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    class IendtificationViewHolder extends RecyclerView.ViewHolder{
        TextView item_identification;
        LinearLayout item_identificationLayout;
        public IendtificationViewHolder(View itemView) {
            super(itemView);
            item_identification = (TextView) itemView.findViewById(R.id.item_identification);
            item_identificationLayout = (LinearLayout) itemView.findViewById(R.id.item_identificationLayout);
        }
    }
    public interface OnItemClickListener{
        /**
         * The list may be empty once the last selected tag has been switched off.
         */
        void onItemClick(List<String> selectList);
    }
}
