/*
 * Shows time slots as buttons that can be toggled on and off, and keeps the picks in two shared
 * structures. mSelectedPositions answers whether a position is checked, and mList holds the
 * checked positions in the order they were picked. A click updates both, repaints only that button
 * and passes mList to the listener, while getSelectedItem gives callers a separate list of the
 * same positions. When rows are rebound or recycled, the button color comes from
 * mSelectedPositions, so the two structures must always change together.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.XiangjiangTimeSelectBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 湘江科技园——会议室预定的时间段选择在页面的RecycleView的适配器
 */
public class XiangjiangTimeSelectAdapter extends RecyclerView.Adapter<XiangjiangTimeSelectAdapter.XiangjiangTimeSelectViewHolder> {

    /**
     * Selections are stored by slot position, so replacing or reordering this list leaves the
     * stored positions pointing at whatever slots now sit there.
     */
    private List<XiangjiangTimeSelectBean> xiangjiangTimeSelectBeanList;
    private Context context;
    /**
     * item的点击事件
     */
    private OnItemClickListener onItemClickListener;//声明接口
    /**
     * Keys that are missing read as false, so a slot that was never clicked counts as unchecked.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private boolean mIsSelectable = false;
    /**
     * 存储多选item的position
     */
    private ArrayList<Integer> mList = new ArrayList<>();

    public XiangjiangTimeSelectAdapter(Context context, List<XiangjiangTimeSelectBean> xiangjiangTimeSelectBeanList) {
        this.context = context;
        this.xiangjiangTimeSelectBeanList = xiangjiangTimeSelectBeanList;
    }

    /**
     * 设置item的监听事件的接口
     *
     * @param onItemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 返回当前选中的item
     *
     * @return
     */
    public ArrayList<Integer> getSelectedItem() {
        // Builds a new list, so a caller can change the result without touching mList. The order
        // is the order of selection; for example, picking slots 3 and then 1 returns [3, 1].
        ArrayList<Integer> selectList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            selectList.add(mList.get(i));
        }
        return selectList;
    }


    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    private boolean isItemChecked(int position) {
        // SparseBooleanArray.get returns false for positions that were never stored.
        return mSelectedPositions.get(position);
    }

    private boolean isSelectable() {
        return mIsSelectable;
    }

    private void setSelectable(boolean selectable) {
        mIsSelectable = selectable;
    }
    /**
     * Passing false for attachToRoot leaves it to RecyclerView to add the row.
     */
    @Override
    public XiangjiangTimeSelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //根据R.layout.item_xiangjiang_timeselect里面的视图，依次创建RecycleView所需要数量的ViewHolder(前提是该RecycleView绑定了适配器)
        XiangjiangTimeSelectViewHolder xiangjiangTimeSelectViewHolder = new XiangjiangTimeSelectViewHolder(LayoutInflater.from(context).inflate(R.layout.item_xiangjiang_timeselect, parent, false));
        return xiangjiangTimeSelectViewHolder;
    }

    /**
     * The color is set in both branches so that a recycled button never keeps the color of the
     * slot it showed before.
     */
    @Override
    public void onBindViewHolder(final XiangjiangTimeSelectViewHolder holder, final int position) {
        //依次绑定数据集合
        holder.item_xiangjiang_timeselect_btn.setText(xiangjiangTimeSelectBeanList.get(position).getSelectTime());
        if (isItemChecked(position)) {
            holder.item_xiangjiang_timeselect_btn.setBackgroundColor(context.getResources().getColor(R.color.getpolicy_item_green));
        } else {
            holder.item_xiangjiang_timeselect_btn.setBackgroundColor(context.getResources().getColor(R.color.selectseat_unselect));
        }
        /**
         * 点击按钮
         */
        holder.item_xiangjiang_timeselect_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                xiangjiangTimeSelectBeanList.get(position).getSelectTime();
                // A checked slot is removed from mList and marked false, and an unchecked slot is
                // appended and marked true. For example, with mList [3, 1, 5], a click on slot 1
                // leaves [3, 5] and switches that button to the unselected color.
                if (isItemChecked(position)) {
                    //删除ArrayList数组mList里面的指定某一项数据(已选中项)
                    for (int i = 0; i < mList.size(); i++) {
                        // Compares an Integer in mList with the int position by value. A position
                        // is appended only while it is unchecked, so it appears at most once.
                        if (mList.get(i).equals(position)){
                            if (mList.get(i)==position){
                                mList.remove(i);
                            }
                        }

                    }
                    setItemChecked(position, false);//选中状态改为未选中
                    // Only this button is repainted, with no notify call, so the other rows keep
                    // their current look.
                    holder.item_xiangjiang_timeselect_btn.setBackgroundColor(context.getResources().getColor(R.color.selectseat_unselect));
                } else {
                    mList.add(position);//添加进数组
                    setItemChecked(position, true);//设置为选中状态
                    // After either branch, the listener, which must be set before any click,
                    // receives mList itself rather than a copy. Edits it makes to that list
                    // therefore change what getSelectedItem later returns.
                    holder.item_xiangjiang_timeselect_btn.setBackgroundColor(context.getResources().getColor(R.color.getpolicy_item_green));
                }
                /**
                 * 调用接口的实现方法
                 */
                onItemClickListener.onItemClick(holder.itemView, mList);
            }
        });
    }

    @Override
    public int getItemCount() {
        // An empty list gives no buttons.
        return xiangjiangTimeSelectBeanList.size();
    }

    /**
     * 自定义的ViewHolder,持有每个Item的所有界面元素
     */
    class XiangjiangTimeSelectViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view in each row; its text shows the slot and its background shows whether the
         * slot is checked.
         */
        Button item_xiangjiang_timeselect_btn;

        public XiangjiangTimeSelectViewHolder(View itemView) {
            super(itemView);
            //分别拿到item布局里的各个控件
            item_xiangjiang_timeselect_btn = (Button) itemView.findViewById(R.id.item_xiangjiang_timeselect_btn);
        }
    }

    /**
     * RecycleView的每个item的点击事件接口
     */
    public interface OnItemClickListener {
        /**
         * @param view
         * @param xiangjiangTimeSelectBeanList 已选中item的position集合
         */
        public void onItemClick(View view, List<Integer> xiangjiangTimeSelectBeanList);
    }
}
