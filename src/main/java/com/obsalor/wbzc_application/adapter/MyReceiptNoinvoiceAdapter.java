/*
 * Builds a sectioned, checkable list on SectionedRecyclerViewAdapter: getSectionCount and
 * getItemCountForSection give the base class the shape, and the base class calls back the header
 * and item create and bind methods. Until setData supplies a list there are zero sections. A
 * checkbox click flips the check flag stored on that row's bean, then sends the listener every
 * checked price, the section index and the clicked row's order id. Only the beans hold selection
 * state, so recycling a holder can't lose a check.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.InvoiceBean;
import com.obsalor.wbzc_application.util.LogUtil;

import java.util.ArrayList;

/**
 * Sectioned list. Each TagsEntity is one section with a time-group header, its tag info entries
 * are the rows, and no section has a footer. Checkbox selections are kept on each row's bean.
 */
public class MyReceiptNoinvoiceAdapter extends SectionedRecyclerViewAdapter<MyReceiptNoinvoiceAdapter.HeaderHolder, MyReceiptNoinvoiceAdapter.DescHolder, RecyclerView.ViewHolder>{


    private Context mContext;
    private LayoutInflater mInflater;
    private OnItemClickListener onItemClickListener;
    private ArrayList<InvoiceBean.TagsEntity> taglist;
    private SparseBooleanArray mBooleanMap,sparseBooleanArray;
    private boolean mIsSelectable = false;
    public MyReceiptNoinvoiceAdapter(Context mContext) {
        this.mContext = mContext;
        mInflater = LayoutInflater.from(mContext);
        mBooleanMap = new SparseBooleanArray();
        sparseBooleanArray = new SparseBooleanArray();
    }

    /**
     * Replaces the data and redraws. Checks are kept on the rows' beans, so they move with their
     * rows, and rows new to the data start unchecked.
     */
    public void setData(ArrayList<InvoiceBean.TagsEntity> taglist){
        this.taglist = taglist;
        notifyDataSetChanged();
    }

    /**
     * The first argument indexes taglist and the second indexes that entry's tag info list.
     * Callers pass the section and then the row, so the order matches.
     */
    private void setItemChecked(int position ,int section, boolean isChecked){
        taglist.get(position).getTagInfoList().get(section).setCheck(isChecked);
    }

    /**
     * The row's own check flag, which the fragment sets to false for every order it adds.
     */
    private boolean isItemChecked(int position,int section) {
        return taglist.get(position).getTagInfoList().get(section).isCheck();
    }


    private boolean isSelectable() {
        return mIsSelectable;
    }

    private void setSelectable(boolean selectable) {
        mIsSelectable = selectable;
    }

    /**
     * Walks sections in order and rows in order, collecting the price of each checked row. For
     * example, sections [[A unchecked, B checked], [C checked]] give [B's price, C's price]. Equal
     * prices each appear once per checked row. A null taglist gives an empty list.
     */
    public ArrayList<String> getSelectedItem() {
        ArrayList<String> selectList = new ArrayList<String>();
        if (taglist != null) {
            for (int i=0;i<taglist.size();i++) {
                // The null test sits in the loop condition, so a section whose tag info list is
                // null adds nothing instead of throwing.
                for (int j=0;taglist.get(i).getTagInfoList() != null && j<taglist.get(i).getTagInfoList().size();j++) {
                    if (isItemChecked(i,j)) {
                        selectList.add(taglist.get(i).getTagInfoList().get(j).getPrice());
                    }
                }
            }
        }
        return selectList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected int getSectionCount() {
        // Zero before setData, so the base class shows an empty list until data arrives.
        return taglist == null ? 0 : taglist.size();
    }

    @Override
    protected int getItemCountForSection(int section) {
        // A null tag info list counts as zero rows, which matches how getSelectedItem skips such a
        // section. This reads the tagInfoList field directly rather than the getter.
        int count = 0;
        if (taglist.get(section).tagInfoList != null) {
            count = taglist.get(section).tagInfoList.size();
        }
        return count;
    }
    @Override
    protected boolean hasFooterInSection(int section) {
        // Every section answers false, and that is why the footer create method here can return
        // null and the footer bind method can do nothing.
        return false;
    }

    @Override
    protected HeaderHolder onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        return new HeaderHolder(mInflater.inflate(R.layout.item_myreceiptnoinvoice_head, parent, false));
    }

    @Override
    protected RecyclerView.ViewHolder onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    protected DescHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return new DescHolder(mInflater.inflate(R.layout.item_myreceiptnoinvoice_content, parent, false));
    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderHolder holder, int section) {
        holder.timegroup.setText(taglist.get(section).getTimegroup());
    }

    @Override
    protected void onBindSectionFooterViewHolder(RecyclerView.ViewHolder holder, int section) {

    }

    @Override
    protected void onBindItemViewHolder(final DescHolder holder, final int section , final int position) {
        // The box shows the row's check flag. Clicks below change only that flag, which is what
        // getSelectedItem reads.
        holder.box.setChecked(isItemChecked(section, position));
        holder.myreceiptnoinvoice_centent.setText(taglist.get(section).getTagInfoList().get(position).getCentent());
        holder.myreceiptnoinvoice_price.setText(taglist.get(section).getTagInfoList().get(position).getPrice());
        holder.myreceiptnoinvoice_time.setText(taglist.get(section).getTagInfoList().get(position).getTime());
        // A new listener is set on every bind. The handler decides from the bean's flag rather
        // than the box's state, then sets the box to match. For example, clicking an unchecked row
        // sets its flag to true, checks the box, and the list sent to the listener now includes
        // that row's price.
        holder.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isItemChecked(section, position)) {
                    setItemChecked(section, position, false);
                    holder.box.setChecked(false);
                }else{
                    setItemChecked(section,position,true);
                    holder.box.setChecked(true);
                }
                // Logs the current selection together with the clicked row's price.
                // getSelectedItem runs again on the next line, so the listener receives its own
                // fresh list.
                LogUtil.e(getSelectedItem()+"======="+taglist.get(section).getTagInfoList().get(position).getPrice());
                // onItemClickListener has to be set before the first click, since there is no null
                // check. The position argument receives the section index, and the order id is
                // sent whether the click checked the row or unchecked it.
                onItemClickListener.onItemClick(getSelectedItem(),section,taglist.get(section).getTagInfoList().get(position).getOrderId());

            }
        });
    }

    /**
     * Looks up the checkbox and the three text views once, when the holder is created.
     */
    public class DescHolder extends RecyclerView.ViewHolder{
        private CheckBox box;
        private TextView myreceiptnoinvoice_centent;
        private TextView myreceiptnoinvoice_price;
        private TextView myreceiptnoinvoice_time;
        public DescHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView(){
            box = (CheckBox)itemView.findViewById(R.id.fragment_myreceiptnoinvoice_check);
            myreceiptnoinvoice_centent = (TextView) itemView.findViewById(R.id.fragment_myreceiptnoinvoice_centent);
            myreceiptnoinvoice_price = (TextView) itemView.findViewById(R.id.fragment_myreceiptnoinvoice_price);
            myreceiptnoinvoice_time = (TextView) itemView.findViewById(R.id.fragment_myreceiptnoinvoice_time);

        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder{

        public TextView timegroup;

        public HeaderHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView(){
            timegroup = (TextView)itemView.findViewById(R.id.fragment_myreceiptnoinvoice_timegroup);
        }
    }
    /**
     * selectedItems is the list of checked prices built by getSelectedItem. position receives the
     * section index, and orderId belongs to the row that was clicked.
     */
    public interface OnItemClickListener {
        void onItemClick(ArrayList<String> selectedItems,int position,String orderId);
    }
}
