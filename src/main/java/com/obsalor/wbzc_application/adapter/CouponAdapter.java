/*
 * Lists coupons in a RecyclerView, showing for each one a company logo, title, content, price,
 * unit and validity time. Each bind fills the texts and starts a Picasso load of the logo, then
 * picks a look from the coupon's status. Status 0 restores the background and text colors the
 * holder captured from its freshly inflated layout. Any other status switches to a used
 * background, light text colors and a gray logo. Because holders are recycled, either branch has
 * to fully overwrite what the other one set.
 */
package com.obsalor.wbzc_application.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.obsalor.wbzc_application.R;
import com.obsalor.wbzc_application.bean.CouponBean;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHold> {
    private List<CouponBean> list;
    private Context context;

    public CouponAdapter(List<CouponBean> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public CouponViewHold onCreateViewHolder(ViewGroup parent, int viewType) {
        CouponViewHold couponViewHold = new CouponViewHold(LayoutInflater.from(context).inflate(R.layout.item_coupon, parent, false));
        return couponViewHold;
    }

    @Override
    public void onBindViewHolder(CouponViewHold holder, int position) {
        // The logo load starts before the status is checked. The status branch below may cancel
        // it.
        Picasso.with(context).load(list.get(position).getLogo())
                .placeholder(R.mipmap.icon_logo)
                .into(holder.item_coupon_companyLogo);
        holder.item_coupon_duration.setText(list.get(position).getTime());
        holder.item_coupon_price.setText(list.get(position).getPrice());
        holder.item_couponContent.setText(list.get(position).getContent());
        holder.item_couponName.setText(list.get(position).getTitle());

        // Any nonzero status counts as used. For example, status 1 or 2 both take this branch and
        // status 0 takes the else branch.
        if (list.get(position).getStatus() != 0) {
            holder.item_coupon_layout.setBackground(context.getResources().getDrawable(R.mipmap.icon_alreadyused));
            holder.item_couponUnit.setTextColor(context.getResources().getColor(R.color.getpolicy_item_light));
            holder.item_coupon_price.setTextColor(context.getResources().getColor(R.color.getpolicy_item_light));
            holder.item_couponName.setTextColor(context.getResources().getColor(R.color.getpolicy_item_light));
            // Cancelling first stops the pending logo load from finishing later and writing over
            // the gray logo set on the next line.
            Picasso.with(context).cancelRequest(holder.item_coupon_companyLogo);
            holder.item_coupon_companyLogo.setImageResource(R.mipmap.icon_logo_gray);
        } else {
            // The values restored here were captured in the holder's constructor before any bind
            // changed them. That lets a holder that showed a used coupon go back to the layout's
            // own look. The logo needs no reset here because the Picasso load above replaces it.
            holder.item_coupon_layout.setBackground(holder.defaultBackground);
            holder.item_couponUnit.setTextColor(holder.defaultUnitColors);
            holder.item_coupon_price.setTextColor(holder.defaultPriceColors);
            holder.item_couponName.setTextColor(holder.defaultNameColors);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CouponViewHold extends RecyclerView.ViewHolder {
        ImageView item_coupon_companyLogo;
        TextView item_couponUnit;
        TextView item_coupon_price;
        TextView item_coupon_duration;
        TextView item_couponContent;
        TextView item_couponName;
        RelativeLayout item_coupon_layout;
        /**
         * Snapshot of the background and text colors as inflated from item_coupon. The status 0
         * branch restores these values exactly.
         */
        Drawable defaultBackground;
        ColorStateList defaultUnitColors;
        ColorStateList defaultPriceColors;
        ColorStateList defaultNameColors;

        public CouponViewHold(View itemView) {
            super(itemView);
            item_coupon_companyLogo = (ImageView) itemView.findViewById(R.id.item_coupon_companyLogo);
            item_coupon_price = (TextView) itemView.findViewById(R.id.item_coupon_price);
            item_coupon_duration = (TextView) itemView.findViewById(R.id.item_coupon_duration);
            item_couponContent = (TextView) itemView.findViewById(R.id.item_couponContent);
            item_couponName = (TextView) itemView.findViewById(R.id.item_couponName);
            item_coupon_layout = (RelativeLayout) itemView.findViewById(R.id.item_coupon_layout);
            item_couponUnit = (TextView) itemView.findViewById(R.id.item_couponUnit);
            // These reads must follow the findViewById calls and come before any bind, so that
            // they record the layout defaults and not a used coupon's styling.
            defaultBackground = item_coupon_layout.getBackground();
            defaultUnitColors = item_couponUnit.getTextColors();
            defaultPriceColors = item_coupon_price.getTextColors();
            defaultNameColors = item_couponName.getTextColors();
        }
    }
}
