/*
 * Shows a list of tag groups as a sectioned list and lets the user pick tags from it. Each
 * TagsEntity becomes one section: its header shows tagsName, and each entry in its tagInfoList
 * becomes an item showing tagName. Tapping an item flips its checked flag in mSelectedPositions,
 * recolors the item, and adds its tagName to result or removes it. The listener then receives that
 * same result list. setData must supply the list before binding. updateDataSet swaps the list and
 * clears the checked map, but it does not touch result.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.FirmTypeBean;
import com.obsalor.wbzc_application.util.LogUtil;
import com.obsalor.wbzc_application.utils.EmptyUtils;
import com.obsalor.wbzc_application.view.DescHolder;
import com.obsalor.wbzc_application.view.HeaderHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirmTypeAdapter extends SectionedRecyclerViewAdapter<HeaderHolder, DescHolder, RecyclerView.ViewHolder>{
    private LayoutInflater mInflater;
    private Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * Checked state keyed by section index, then by item position within that section; a missing
     * key at either level reads as unchecked in isItemChecked.
     */
    private Map<Integer, Map<Integer, Boolean>> mSelectedPositions = new HashMap<>();
    public ArrayList<FirmTypeBean.TagsEntity> allTagList;
    private boolean mIsSelectable = false;
    /*当前firmType*/
    private List<String> result = new ArrayList<>();

    public FirmTypeAdapter(Context context){
        this.context = context;
        mInflater = LayoutInflater.from(context);
    }

    public void setData(ArrayList<FirmTypeBean.TagsEntity> allTagList){
        this.allTagList = allTagList;
        notifyDataSetChanged();
    }

    /**
     * Records the position's state in its section's map, so a section keeps every checked item.
     * The loop after it only logs the names of checked items.
     */
    private void setItemChecked(int section, int position, boolean isChecked) {
        // A new section gets an empty inner map here, and the put two lines down stores it; an
        // existing map is updated in place and stored again.
        Map<Integer,Boolean> positionMap = mSelectedPositions.containsKey(section) ? mSelectedPositions.get(section) : new HashMap<Integer, Boolean>();
        positionMap.put(position,isChecked);
        mSelectedPositions.put(section, positionMap);
        if (mSelectedPositions!=null){
            for (Map.Entry<Integer, Map<Integer, Boolean>> entry : mSelectedPositions.entrySet()) {
                Map<Integer, Boolean> map = entry.getValue();
                for (Map.Entry<Integer, Boolean> booleanEntry : map.entrySet()) {
                    // The bounds checks skip stored keys that no longer fit the current
                    // allTagList, such as positions recorded before the list was replaced.
                    if (entry.getKey() < allTagList.size()
                            && booleanEntry.getKey() < allTagList.get(entry.getKey()).tagInfoList.size()
                            && isItemChecked(entry.getKey(), booleanEntry.getKey())){
                        LogUtil.e(map.size()+"========================================="+allTagList.get(entry.getKey()).tagInfoList.get(booleanEntry.getKey()).tagName);
                    }
                }
            }
        }
    }

    /**
     * Returns false when the outer map is empty, the section has no map or an empty one, or the
     * position has no entry; otherwise it returns the stored flag. If any exception is thrown,
     * status keeps false.
     */
    private boolean isItemChecked(int section, int position) {
        boolean status = false;
        try {
            if (mSelectedPositions==null || mSelectedPositions.size() == 0){
                status = false;
            }else {
                if (mSelectedPositions.get(section)==null||mSelectedPositions.get(section).size()==0){
                    status = false;
                }else {
                    if (mSelectedPositions.get(section).get(position)==null){
                        status = false;
                    }else {
                        status = mSelectedPositions.get(section).get(position);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return status;
    }

    private boolean isSelectable() {
        return mIsSelectable;
    }

    private void setSelectable(boolean selectable) {
        mIsSelectable = selectable;
    }

    public void updateDataSet(ArrayList<FirmTypeBean.TagsEntity> allTagList) {
        this.allTagList = allTagList;
        mSelectedPositions = new HashMap<>();
        LogUtil.e("已选择0项");
    }

    public List<String> getSelectedItem() {
        return result;
    }

    public interface OnItemClickListener{
        void onItemClick(List<String> Result);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getSectionCount() {
        // A null or empty list yields zero sections, as judged by EmptyUtils.isEmpty.
        return EmptyUtils.isEmpty(allTagList)?0:allTagList.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // Expects allTagList and this section's tagInfoList to be non-null once sections are
        // counted.
        return allTagList.get(section).tagInfoList.size();
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        // No section has a footer, which matches the footer factory returning null and the empty
        // footer binder.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.item_firmtype_title, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DescHolder(mInflater.inflate(R.layout.item_firmtype_desc, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        // The holder is kept out of recycling. Binding never sets the background or text color
        // from the checked map, so colors applied on click stay with this item's own view.
        holder.setIsRecyclable(false);
        holder.item_Tvfirmtype_title.setText(allTagList.get(section).tagsName);
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {}

    @Override
    protected void onBindItemViewHolder(DescHolder holder, final int section, final int position) {
        holder.setIsRecyclable(false);
        holder.descView.setText(allTagList.get(section).tagInfoList.get(position).tagName);
        // A null or empty tag name hides the text view; nothing here makes it visible again.
        if (allTagList.get(section).tagInfoList.get(position).tagName==null||allTagList.get(section).tagInfoList.get(position).tagName.length() == 0){
            holder.descView.setVisibility(View.GONE);
        }

        // section and position are captured as final when the item is bound, and the click toggles
        // that pair.
        holder.item_LinerfirmtypeDesc.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Unchecking resets the normal background and text color, then removes the name
                // from result.
                if (isItemChecked(section, position)) {
                    setItemChecked(section, position, false);
                    holder.item_LinerfirmtypeDesc.setBackground(context.getResources().getDrawable(R.drawable.select_firmtype_btn));
                    holder.descView.setTextColor(context.getResources().getColor(R.color.meet_word_color));
                    // Every entry equal to the name is removed, and i-- re-examines the slot the
                    // next entry shifted into. With [A,B,A] and A unchecked: index 0 removes A,
                    // leaving [B,A]; B at 0 is kept; A at 1 is removed, leaving [B].
                    for (int i = 0; i < result.size(); i++) {
                        if (result.get(i).equals(allTagList.get(section).tagInfoList.get(position).tagName)){
                            result.remove(i);
                            i--;
                        }
                    }
                }else {
                    // Checking applies the selected background and text color and appends the
                    // name. A name shared by two checked items is appended twice.
                    setItemChecked(section, position, true);
                    holder.item_LinerfirmtypeDesc.setBackground(context.getResources().getDrawable(R.drawable.select_firmtype_selectbtn));
                    holder.descView.setTextColor(context.getResources().getColor(R.color.colorWrite));
                    result.add(allTagList.get(section).tagInfoList.get(position).tagName);
                }
                LogUtil.e(result.toString());
                // The listener gets the live result list itself, so later clicks change the list
                // it holds.
                onItemClickListener.onItemClick(getSelectedItem());
            }
        });
    }

}
