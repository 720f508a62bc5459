/*
 * Wires the product page's six TextView fields to their layout views and releases them. Binding
 * from the activity searches its window's decor view, so setContentView must already have run.
 * unbind clears the target before the fields and refuses a second call.
 */
package com.syrinor.Page;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrinor.R;

/**
 * Binds the six product value views by id. Each lookup throws, naming the field, if the id is
 * missing or the view has another type.
 */
public class ProDetails_ViewBinding implements Unbinder {
  private ProDetails target;

  public ProDetails_ViewBinding(ProDetails target) {
    // Uses the whole decor view as root, so ids anywhere in the window are found.
    this(target, target.getWindow().getDecorView());
  }

  public ProDetails_ViewBinding(ProDetails target, View source) {
    this.target = target;

    target.Name = Utils.findRequiredViewAsType(source, R.id.ProDet_Name, "field 'Name'", TextView.class);
    target.Details = Utils.findRequiredViewAsType(source, R.id.ProDet_Details, "field 'Details'", TextView.class);
    target.Mrp = Utils.findRequiredViewAsType(source, R.id.ProDet_Mrp, "field 'Mrp'", TextView.class);
    target.Disc = Utils.findRequiredViewAsType(source, R.id.ProDet_Disc, "field 'Disc'", TextView.class);
    target.SpDisc = Utils.findRequiredViewAsType(source, R.id.ProDet_SpDisc, "field 'SpDisc'", TextView.class);
    target.Net = Utils.findRequiredViewAsType(source, R.id.ProDet_Net, "field 'Net'", TextView.class);
  }

  @Override
  public void unbind() {
    ProDetails target = this.target;
    // The target is nulled right after this check, so only the first call gets past it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's six fields are null until it is bound again.
    target.Name = null;
    target.Details = null;
    target.Mrp = null;
    target.Disc = null;
    target.SpDisc = null;
    target.Net = null;
  }
}
