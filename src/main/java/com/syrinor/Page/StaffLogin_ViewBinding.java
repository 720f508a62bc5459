/*
 * Binds the four login views of StaffLogin to its fields, then clears them in unbind. The
 * one-argument constructor searches the activity's decor view, while the other searches the root
 * it is given. Each lookup throws if its id is missing or the view is not of the expected type,
 * and unbind may run only once.
 */
package com.syrinor.Page;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrinor.R;

public class StaffLogin_ViewBinding implements Unbinder {
  private StaffLogin target;

  public StaffLogin_ViewBinding(StaffLogin target) {
    // The content view must already be set, because the lookup starts from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  public StaffLogin_ViewBinding(StaffLogin target, View source) {
    this.target = target;

    // These ids must exist in the layout that StaffLogin sets, or the lookup throws when the
    // object is built.
    target.Id = Utils.findRequiredViewAsType(source, R.id.txtStaffLog_id, "field 'Id'", EditText.class);
    target.Pass = Utils.findRequiredViewAsType(source, R.id.txtStaffLog_Pass, "field 'Pass'", EditText.class);
    target.Adm = Utils.findRequiredViewAsType(source, R.id.chkStaffLog_Adm, "field 'Adm'", CheckBox.class);
    target.Login = Utils.findRequiredViewAsType(source, R.id.cmdStaffLog_Ok, "field 'Login'", Button.class);
  }

  @Override
  public void unbind() {
    StaffLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a second unbind throws instead of running again.
    this.target = null;

    target.Id = null;
    target.Pass = null;
    target.Adm = null;
    target.Login = null;
  }
}
