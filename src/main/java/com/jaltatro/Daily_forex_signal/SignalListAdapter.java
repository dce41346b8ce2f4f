/*
 * Turns a list of SignalModel entries into list rows, recycling each row's views through a
 * ViewHolder kept in the row's tag. getView colours the row by position parity and animates it
 * according to scroll direction. It also maps status, trade result and action to label text and
 * colour, and stores on the currency view a tagged string of all fields in the format
 * SignalDetails parses back. The caller's list is kept by reference and read directly in getCount
 * and getItem, so changes to it show after notifyDataSetChanged.
 */
package com.jaltatro.Daily_forex_signal;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class SignalListAdapter extends ArrayAdapter<SignalModel> implements View.OnClickListener{

    private ArrayList<SignalModel> dataSet;
    Context mContext;


    private static class ViewHolder {

        TextView txtName;
        TextView txtStatus;
        TextView txtResult;
        TextView info;

    }

    public SignalListAdapter(ArrayList<SignalModel> data, Context context) {
        // No list is passed to the superclass, so ArrayAdapter's own storage stays empty and only
        // the overrides below see dataSet.
        super(context, R.layout.listview_row);
        this.dataSet = data;
        this.mContext=context;

    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public SignalModel getItem(int position) {
        return dataSet.get(position);
    }


    @Override
    public long getItemId(int position) {
        // The row position doubles as the ID, so an item's ID changes when rows before it are
        // added or removed.
        return position;
    }

    @Override
    public void onClick(View v) {

        // Expects the tag to be the Integer position, which getView sets on the action view.
        int position=(Integer) v.getTag();
        SignalModel dataModel=getItem(position);

        v.getId();
    }



    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        SignalModel dataModel = getItem(position);
        // Check if an existing view is being reused, otherwise inflate the view
        ViewHolder viewHolder; // view lookup cache stored in tag

        final View result;

        // A null convertView means no recycled row, so one is inflated and its four views are
        // cached. Otherwise the cached holder is reused, and every field below must be set again
        // for the new item.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.listview_row, parent, false);
            viewHolder.txtName = convertView.findViewById(R.id.currency);
            viewHolder.txtStatus = convertView.findViewById(R.id.active_expire);
            viewHolder.txtResult = convertView.findViewById(R.id.waiting);
            viewHolder.info = convertView.findViewById(R.id.item_info);
            convertView.setTag(viewHolder);
            result=convertView;



        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            result=convertView;
        }

        // Odd positions get white and even positions grey, so rows 0, 2 and 4 are grey.
        if (position % 2 == 1) {
            convertView.setBackgroundColor(Color.parseColor("#ffffff"));
        }else
        {
            convertView.setBackgroundColor(Color.parseColor("#cccccc"));
        }

        // lastPosition starts at -1, so row 0 slides up. Moving from row 5 back to row 2 gives 2 <
        // 5 and the down-from-top animation.
        Animation animation = AnimationUtils.loadAnimation(mContext, (position > lastPosition) ? R.anim.up_from_bottom : R.anim.down_from_top);
        result.startAnimation(animation);
        lastPosition = position;

        // tagged string that the details screen parses back
        String taggedSignal="<lastup>"+dataModel.getLast_update()+"><action>"+dataModel.getAction()+"><status>"+dataModel.getStatus()+ "><currency>"+dataModel.getCurrency()+
                "><openp>"+dataModel.getOpen_Price()+"><takep1>"+dataModel.getTake_profit()+"><takep2>"+dataModel.getTake_profit_2()+"><takp3>"+dataModel.getTake_Profit_3()+"><stopl>"+dataModel.getStop_Loss()+
                "><lastup>"+dataModel.getLast_update()+"><trade_close>"+dataModel.getTrade_close()+"><trade_result>"+dataModel.getTrade_Result()+">";
        // The tag holds the whole signal, so whoever reads it needs no further lookup; each value
        // ends at the next ">" when parsed back.
        viewHolder.txtName.setText(dataModel.getCurrency());
        viewHolder.txtName.setTag(taggedSignal);

        // Any status other than active, expired or pending is shown as Active.
        if (dataModel.getStatus().equalsIgnoreCase("active")) {
            viewHolder.txtStatus.setText("Active");
            viewHolder.txtStatus.setTextColor(Color.parseColor("#46BA47"));

        }else if (dataModel.getStatus().equalsIgnoreCase("expired")) {
            viewHolder.txtStatus.setText("Expired");
            viewHolder.txtStatus.setTextColor(Color.BLACK);

        }else if (dataModel.getStatus().equalsIgnoreCase("pending")) {
            viewHolder.txtStatus.setText("Pending");
            viewHolder.txtStatus.setTextColor(Color.YELLOW);
        }else
        {
            viewHolder.txtStatus.setText("Active");
            viewHolder.txtStatus.setTextColor(Color.parseColor("#46BA47"));

        }

        // Matching ignores case but not spaces, so " Trade Close" with a leading space gets a
        // colour of its own, apart from "TRADE CLOSE". Any other value, "Take Profit 3" included,
        // leaves the label blank.
        if (dataModel.getTrade_Result().equalsIgnoreCase("waiting")) {
           viewHolder.txtResult.setText("Waiting");
            viewHolder.txtResult.setTextColor(Color.parseColor("#46BA47"));

        }else if (dataModel.getTrade_Result().equalsIgnoreCase("Take Profit")) {
            viewHolder.txtResult.setText("Take profit");
            viewHolder.txtResult.setTextColor(Color.parseColor("#46BA47"));
        }
        else if (dataModel.getTrade_Result().equalsIgnoreCase("Stop Loss")) {
            viewHolder.txtResult.setText("Stop Loss");
            viewHolder.txtResult.setTextColor(Color.RED);

        }

        else if (dataModel.getTrade_Result().equalsIgnoreCase("TRADE CLOSE")) {
            viewHolder.txtResult.setText("Trade Close");
            viewHolder.txtResult.setTextColor(Color.parseColor("#46BA47"));

        }
        else if (dataModel.getTrade_Result().equalsIgnoreCase(" Trade Close")) {
            viewHolder.txtResult.setText("Trade Close");
            viewHolder.txtResult.setTextColor(Color.parseColor("#4d5c97"));

        }
        else if (dataModel.getTrade_Result().equalsIgnoreCase("Take Profit 1")) {
            viewHolder.txtResult.setText("Take Profit 1");
            viewHolder.txtResult.setTextColor(Color.parseColor("#46BA47"));

        }
        else if (dataModel.getTrade_Result().equalsIgnoreCase("Take Profit 2")) {
            viewHolder.txtResult.setText("Take Profit 2");
            viewHolder.txtResult.setTextColor(Color.parseColor("#46BA47"));

        }

        else {
            viewHolder.txtResult.setText("");
            viewHolder.txtResult.setTextColor(Color.GREEN);

        }

        if (dataModel.getAction().equalsIgnoreCase("Buy")) {
            viewHolder.info.setText(dataModel.getAction());
            viewHolder.info.setTextColor(Color.parseColor("#46BA47"));

        } else if (dataModel.getAction().equalsIgnoreCase("Sell")) {
            viewHolder.info.setText(dataModel.getAction());
            viewHolder.info.setTextColor(Color.RED);

        } else {
            viewHolder.info.setText("");
        }

        // This position tag is what onClick reads back.
        viewHolder.info.setTag(position);
        return convertView;
    }

    /**
     * Index of the last row bound; it is used only to pick the animation direction.
     */
    private int lastPosition = -1;
}
