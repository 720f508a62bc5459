package com.syrinor.Page;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrinor.R;

/**
 * Binds the report's search box and list by id. Each lookup throws, naming the field, if the id
 * is missing or the view has another type.
 */
public class MarketingDetailsDisplay_ViewBinding implements Unbinder {
  private MarketingDetailsDisplay target;

  public MarketingDetailsDisplay_ViewBinding(MarketingDetailsDisplay target) {
    this(target, target.getWindow().getDecorView());
  }

  public MarketingDetailsDisplay_ViewBinding(MarketingDetailsDisplay target, View source) {
    this.target = target;

    target.Search = Utils.findRequiredViewAsType(source, R.id.MDD_Search, "field 'Search'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.MDD_Recy, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketingDetailsDisplay target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Search = null;
    target.recyclerView = null;
  }
}
