package com.syrinor.Page;

import android.view.View;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrinor.R;

/**
 * Binds the three choice cards by id. Each lookup throws, naming the field, if the id is missing
 * or the view has another type.
 */
public class PreLogin_ViewBinding implements Unbinder {
  private PreLogin target;

  public PreLogin_ViewBinding(PreLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  public PreLogin_ViewBinding(PreLogin target, View source) {
    this.target = target;

    target.Staff = Utils.findRequiredViewAsType(source, R.id.crdPre_Staff, "field 'Staff'", CardView.class);
    target.Client = Utils.findRequiredViewAsType(source, R.id.crdPre_Client, "field 'Client'", CardView.class);
    target.Guest = Utils.findRequiredViewAsType(source, R.id.crdPre_Guest, "field 'Guest'", CardView.class);
  }

  @Override
  public void unbind() {
    PreLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Staff = null;
    target.Client = null;
    target.Guest = null;
  }
}
