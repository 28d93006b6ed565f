/*
 * Turns the activity's mixed list into ListView rows. Data entries become a plan row with five
 * text fields. Every other entry is cast to NativeExpressAdView and moved into the container of an
 * ad row. A new row view is inflated on each getView call, and the holder objects only gather view
 * references for that call.
 */
package com.example.harry.nativeads;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.harry.nativeads.utils.Data;
import com.google.android.gms.ads.NativeExpressAdView;

import java.util.ArrayList;

public class NativeAdsAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's, so both share one list object.
     */
    ArrayList<Object> data = new ArrayList<>();
    LayoutInflater inflater;
    Context mContext;

    public NativeAdsAdapter(Activity context, ArrayList<Object> data) {
        mContext = context;
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // Counts ads as well as plans, so every position is either a plan or an ad row.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = null;

        // Anything other than Data falls to the ad branch and is cast, so the list may hold only
        // these two types or the cast throws ClassCastException.
        if (data.get(position) instanceof Data) {

            ViewHolderName holderName = new ViewHolderName();

            // attachToRoot is false because the ListView attaches the returned row itself.
            view = inflater.inflate(R.layout.list_item_jio_plan, parent, false);

            holderName.tvName = view.findViewById(R.id.tvName);
            holderName.tvDay = view.findViewById(R.id.tvDay);
            holderName.tvPrice = view.findViewById(R.id.tvPrice);
            holderName.tvLimited = view.findViewById(R.id.tvLimited);
            holderName.tvSpeed = view.findViewById(R.id.tvSpeed);


            holderName.tvName.setText(((Data) data.get(position)).getName());
            holderName.tvDay.setText(((Data) data.get(position)).getDay());
            holderName.tvPrice.setText(((Data) data.get(position)).getPrice());
            holderName.tvLimited.setText(((Data) data.get(position)).getLimited());
            holderName.tvSpeed.setText(((Data) data.get(position)).getSpeed());

        } else {
            ViewHolder holder = new ViewHolder();
            view = inflater.inflate(R.layout.ads_layout, parent, false);
            // llView is held as a ViewGroup so the ad view can be added to it.
            holder.adCardView = view.findViewById(R.id.llView);

            // The same ad object, loaded once by the activity, is reused each time this position
            // is drawn, so it is moved rather than rebuilt.
            holder.adView = (NativeExpressAdView) data.get(position);
            // An ad view can only have one parent, so detach it from the previous row first
            if (holder.adView.getParent() != null) {
                ((ViewGroup) holder.adView.getParent()).removeView(holder.adView);
            }

            holder.adCardView.addView(holder.adView);
        }
        return view;
    }

    public class ViewHolder {

        ViewGroup adCardView;
        NativeExpressAdView adView;
    }

    public class ViewHolderName {

        TextView tvName, tvDay, tvPrice, tvSpeed,
                tvLimited;

    }

}
