/*
 * Assigns the dashboard's annotated view fields from a root view and clears them again on unbind.
 */
package com.syrinor.Page;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrinor.R;

public class AdminDashBoard_ViewBinding implements Unbinder {
  private AdminDashBoard target;

  public AdminDashBoard_ViewBinding(AdminDashBoard target) {
    // Without an explicit root, views are searched in the activity's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AdminDashBoard_ViewBinding(AdminDashBoard target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and it names the
    // field in the message.
    target.User = Utils.findRequiredViewAsType(source, R.id.txtStaff_Name_Admin, "field 'User'", TextView.class);
    target.Marketing = Utils.findRequiredViewAsType(source, R.id.crdAdm_Marketing, "field 'Marketing'", CardView.class);
    target.Leave = Utils.findRequiredViewAsType(source, R.id.crdAdm_Leave, "field 'Leave'", CardView.class);
    target.ReportMarketing = Utils.findRequiredViewAsType(source, R.id.crdAdm_RptMarketing, "field 'ReportMarketing'", CardView.class);
  }

  @Override
  public void unbind() {
    AdminDashBoard target = this.target;
    // Unbinding twice throws, since the first call drops the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.User = null;
    target.Marketing = null;
    target.Leave = null;
    target.ReportMarketing = null;
  }
}
