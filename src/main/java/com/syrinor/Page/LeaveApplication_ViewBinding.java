/*
 * Assigns LeaveApplication's five annotated view fields from a root view and nulls them on unbind.
 */
package com.syrinor.Page;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrinor.R;

public class LeaveApplication_ViewBinding implements Unbinder {
  private LeaveApplication target;

  public LeaveApplication_ViewBinding(LeaveApplication target) {
    // The decor view is the default root, so views are only found after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  public LeaveApplication_ViewBinding(LeaveApplication target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, and the field name
    // goes into the message.
    target.LapDate = Utils.findRequiredViewAsType(source, R.id.LapDate, "field 'LapDate'", TextView.class);
    target.LapNo = Utils.findRequiredViewAsType(source, R.id.LapNo, "field 'LapNo'", TextView.class);
    // LapReason is bound as an EditText, matching the field type the activity declares.
    target.LapReason = Utils.findRequiredViewAsType(source, R.id.LapReason, "field 'LapReason'", EditText.class);
    target.DateFor = Utils.findRequiredViewAsType(source, R.id.LapForDateDate, "field 'DateFor'", TextView.class);
    target.LapSave = Utils.findRequiredViewAsType(source, R.id.LapSave, "field 'LapSave'", Button.class);
  }

  @Override
  public void unbind() {
    LeaveApplication target = this.target;
    // Unbinding a second time throws, because the target was dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.LapDate = null;
    target.LapNo = null;
    target.LapReason = null;
    target.DateFor = null;
    target.LapSave = null;
  }
}
