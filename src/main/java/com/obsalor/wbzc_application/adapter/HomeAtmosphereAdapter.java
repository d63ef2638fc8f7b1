/*
 * Feeds a RecyclerView that seems endless: getItemCount reports Integer.MAX_VALUE, and each bound
 * position wraps onto the image list by modulo, so the images repeat in order as the user scrolls.
 * Every bind also reports the raw position to the GetCountIndex callback given at construction, so
 * the host can follow where the list has got to.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.makeramen.roundedimageview.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;

import java.util.List;

public class HomeAtmosphereAdapter extends RecyclerView.Adapter<HomeAtmosphereAdapter.HomeAtmosphereViewHolder>{
    /**
     * Image resource ids handed to Picasso; binding divides by its size, so it must hold at least
     * one entry.
     */
    private List<Integer> iamgeList;//图片列表
    private Context context;
    private GetCountIndex getCountIndex;

    public HomeAtmosphereAdapter(List<Integer> policyBenefitsBeenList, Context context, GetCountIndex getCountIndex){
        this.iamgeList = policyBenefitsBeenList;
        this.context = context;
        this.getCountIndex = getCountIndex;

    }

    @Override
    public HomeAtmosphereViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        HomeAtmosphereViewHolder homeAtmosphereViewHolder = new HomeAtmosphereViewHolder(LayoutInflater.from(context).inflate(R.layout.item_policy_atmoshpere,viewGroup,false));
        return homeAtmosphereViewHolder;
    }

    @Override
    public void onBindViewHolder(HomeAtmosphereViewHolder holder, int position) {
        // Fires on every bind, before the image loads, with the unwrapped adapter position.
        getCountIndex.getcount(position);
        if(position != Integer.MAX_VALUE){
            // Maps the adapter position onto the list, e.g. with 3 images position 7 gives 7 % 3 =
            // 1, the second image.
            int index = position % iamgeList.size();
            Picasso.with(context).load(iamgeList.get(index)).placeholder(R.mipmap.icon_noimage).into(holder.item_policyBenefits_image);

        }
    }

    @Override
    public int getItemCount() {
        // The largest int, so scrolling in practice never reaches an end; what is shown comes from
        // the modulo in onBindViewHolder.
        return Integer.MAX_VALUE;
    }

    public class HomeAtmosphereViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView item_policyBenefits_image;//item 的图片

        public HomeAtmosphereViewHolder(View itemView) {
            super(itemView);
            item_policyBenefits_image = (RoundedImageView) itemView.findViewById(R.id.item_policyBenefits_image);

        }
    }

    /**
     * Implemented by the host to receive each bound adapter position.
     */
    public interface  GetCountIndex{
        void getcount(int position);
    }
}
