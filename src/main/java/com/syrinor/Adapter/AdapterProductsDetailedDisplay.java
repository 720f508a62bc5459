/*
 * Shows product cards with a name and an image, and a tap opens the ProDetails screen with that
 * product's fields. Rows are read straight from the given list by position, with no filtering.
 * Each bind loads the image through Glide and attaches a fresh click handler for the item that the
 * row shows.
 */
package com.syrinor.Adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrinor.Page.ProDetails;
import com.syrinor.R;
import com.syrinor.Response.ProductDetailedResponse;

import java.util.List;

public class AdapterProductsDetailedDisplay extends RecyclerView.Adapter<AdapterProductsDetailedDisplay.ViewHolder> {
    List<ProductDetailedResponse> list;
    LayoutInflater inflater;
    Context context;
    int r=1;
    int g=4;
    int b=8;

    public AdapterProductsDetailedDisplay(List<ProductDetailedResponse> list,LayoutInflater inflater,Context context ) {
        this.list=list;
        this.inflater=inflater;
        this.context=context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.productdetailed, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final ProductDetailedResponse pdResponse=list.get(position);
        holder.ProName.setText(pdResponse.nAME+"");
        // Glide loads pICPATH in the background and places it in the image view, tied to this
        // context's lifecycle.
        Glide.with(context).load(pdResponse.pICPATH).into(holder.Pic);
        // The handler is set again on every bind so that a recycled row opens the item it now
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A product with an empty name shows a toast instead of opening details.
                if(pdResponse.nAME.isEmpty()){
                    Toast.makeText(context,"Please select offer....",Toast.LENGTH_SHORT).show();
                }
                else{

                    // Extras are looked up by case-sensitive key, so any reader must use these
                    // exact spellings, such as "Name" with a capital N and "net" carrying lSTAMT.
                    Intent i= new Intent(context,ProDetails.class);
                    i.putExtra("details", pdResponse.dETAILS);
                    i.putExtra("Name", pdResponse.nAME);
                    i.putExtra("mrp", pdResponse.mRP);
                    i.putExtra("disc", pdResponse.dISC);
                    i.putExtra("spdisc", pdResponse.sPDISC);
                    i.putExtra("net", pdResponse.lSTAMT);
                    context.startActivity(i);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Holds the row's views, found once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView ProName;
        ImageView Pic;
        CardView cardView;

        public ViewHolder(View v) {
            super(v);
            ProName=v.findViewById(R.id.txt_Procuct_Details);
            Pic=v.findViewById(R.id.img_Prodcut_Details);
            cardView=v.findViewById(R.id.card_pro_detail);
        }

    }
}
