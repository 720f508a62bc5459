/*
 * Shows marketing-visit records as cards built from the mktdetails layout and narrows them with a
 * case-insensitive text search. Two lists are kept: list holds every record, while listFiltered
 * holds the rows on screen, and both getItemCount and onBindViewHolder read only listFiltered. The
 * Filter builds a new row list off the main thread, and publishResults swaps it into listFiltered
 * and redraws. An empty query brings back the full list.
 */
package com.syrinor.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrinor.R;
import com.syrinor.Response.MarketingResponse;

import java.util.ArrayList;
import java.util.List;

public class AdapterMarketingDisplay extends RecyclerView.Adapter<AdapterMarketingDisplay.ViewHolder> implements Filterable {
    List<MarketingResponse> list;
    List<MarketingResponse> listFiltered;
    LayoutInflater inflater;
    Context context;
    UserAdapterListener listener;

    public AdapterMarketingDisplay(List<MarketingResponse> list, LayoutInflater inflater, Context context,
                                   UserAdapterListener listener) {
        this.list = list;
        // Starts as the same list object as list, so every row shows until a filter runs.
        this.listFiltered = list;
        this.inflater = inflater;
        this.context = context;
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.mktdetails, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final MarketingResponse mResponse=listFiltered.get(position);
        // Concatenating with "" turns a null field into the text "null" instead of passing null to
        // setText.
        holder.StaffName.setText(mResponse.sTAFF+"");
        holder.Doc.setText(mResponse.bILLNO+"");
        holder.Date.setText(mResponse.dATE1+"");
        holder.CusCode.setText(mResponse.cODE+"");
        holder.CusName.setText(mResponse.nAME1+"");
        // The same mTime value fills both the visit-time and time views.
        holder.VTime.setText(mResponse.mTime+"");
        holder.Time.setText(mResponse.mTime+"");
        // The note and phone number share one view, on two lines.
        holder.CusReply.setText(mResponse.nOTE+"\n"+mResponse.pHONE);
    }

    @Override
    public int getItemCount() {
        return listFiltered.size();
    }


    /**
     * Looks up each row's TextViews once when the row is inflated, so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView StaffName;
        TextView Doc;
        TextView Date;
        TextView CusCode;
        TextView CusName;
        TextView VTime;
        TextView Time;
        TextView CusReply;

        public ViewHolder(View v) {
            super(v);
            StaffName = v.findViewById(R.id.mkt_Det_Staff);
            Doc = v.findViewById(R.id.mkt_Det_Bill);
            Time = v.findViewById(R.id.mkt_Det_Time);
            Date = v.findViewById(R.id.mkt_Det_Date);
            CusCode = v.findViewById(R.id.mkt_Det_CusCode);
            CusName = v.findViewById(R.id.mkt_Det_CusName);
            VTime = v.findViewById(R.id.mkt_Det_VisTime);
            CusReply = v.findViewById(R.id.mkt_Det_CusReply);

        }

    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                // This runs on the filter's worker thread, so it builds its own list and leaves
                // listFiltered to publishResults on the main thread.
                List<MarketingResponse> filteredList;

                // An empty query hands back the original list object rather than a copy, which
                // restores every row.
                if (charString.isEmpty()) {
                    filteredList = list;
                } else {
                    filteredList = new ArrayList<>();
                    for (MarketingResponse row : list) {

                        // A row matches if the lowercased query occurs in its name, staff, date or
                        // note; code, bill number and phone are not searched, so a query of "adm"
                        // keeps a row whose staff is "ADMIN".
                        if(row.nAME1.toLowerCase().contains(charString.toLowerCase()) || row.sTAFF.toLowerCase().contains(charString.toLowerCase()) || row.dATE1.toLowerCase().contains(charString.toLowerCase()) || row.nOTE.toLowerCase().contains(charString.toLowerCase()))
                        {
                            filteredList.add(row);
                        }

                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replacing the reference and calling notifyDataSetChanged redraws all rows from
                // the new list.
                listFiltered = (ArrayList<MarketingResponse>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }
    /**
     * Callback type that receives one selected MarketingResponse row.
     */
    public interface UserAdapterListener {
        void onContactSelected(MarketingResponse user);
    }
}
