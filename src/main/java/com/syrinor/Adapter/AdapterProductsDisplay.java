/*
 * Shows product cards with a name and an image, and passes a tapped product to the
 * OnItemClickListener given to the constructor. Each bind calls ViewHolder.bind to attach the
 * click handler, then fills the text and image. Card tints come from the r, g and b fields, which
 * keep their values between binds. The colour a card gets therefore depends on how many binds came
 * before it, not on its position.
 */
package com.syrinor.Adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.syrinor.R;
import com.syrinor.Response.ProductResponse;

import java.util.List;

public class AdapterProductsDisplay extends RecyclerView.Adapter<AdapterProductsDisplay.ViewHolder> {
    List<ProductResponse> list;
    LayoutInflater inflater;
    Context context;
    /**
     * Starting colour components; every bind raises them further.
     */
    int r=10;
    int g=25;
    int b=45;

    public AdapterProductsDisplay(List<ProductResponse> list, LayoutInflater inflater, Context context,  OnItemClickListener onItemClickListener) {
        this.list=list;
        this.inflater=inflater;
        this.context=context;
       this.onItemClickListener=onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.product, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
    // Attaches the click handler for the item at this position before the views are filled.
    holder.bind(list.get(position), onItemClickListener);

    final ProductResponse pResponse=list.get(position);
    holder.ProName.setText(pResponse.nAME+"");
        Glide.with(context).load(pResponse.pICPATH).into(holder.Pic);

       // Card tint; r, g and b keep growing across binds, and each wraps at 256
       for(int k=0; k<list.size(); k++){
          // Each pass adds k times a step, and only the last pass's colour stays on the card; with
          // three items, the first bind goes from the start values to r=25, g=43, b=57.
          r+=k*5;
           g+=k*6;
           b+=k*4;
           holder.cardView.setCardBackgroundColor(Color.rgb(r%256,g%256,b%256));
       }



    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView ProName;
        ImageView Pic;
        CardView cardView;

        public ViewHolder(View v) {
            super(v);
            ProName=v.findViewById(R.id.txt_Procuct);
            Pic=v.findViewById(R.id.img_Prodcut);
            cardView=v.findViewById(R.id.card_main_pro);

        }

        /**
         * The parameter named list holds one ProductResponse, the row's item.
         */
        public void bind(final ProductResponse list, final OnItemClickListener onItemClickListener ){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the bound item itself, not its position.
                    onItemClickListener.onItemClick(list);
                }
            });
        }
    }

    public interface OnItemClickListener{
        void onItemClick(ProductResponse productResponse);
    }
    /**
     * Set in the constructor and passed into every bind.
     */
    OnItemClickListener onItemClickListener;
}
