/*
 * Assigns each of Career's twelve annotated fields from a root view and sets them back to null on
 * unbind, after which the activity's view fields are unusable.
 */
package com.syrinor.Page;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrinor.R;

public class Career_ViewBinding implements Unbinder {
  private Career target;

  public Career_ViewBinding(Career target) {
    // The root defaults to the activity's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public Career_ViewBinding(Career target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type, and it names
    // the field so the failing binding is clear.
    target.Code = Utils.findRequiredViewAsType(source, R.id.Career_txtCode, "field 'Code'", TextView.class);
    // Name must be an AutoCompleteTextView, because Career sets an adapter and an item click
    // listener on it.
    target.Name = Utils.findRequiredViewAsType(source, R.id.Career_txtName, "field 'Name'", AutoCompleteTextView.class);
    target.Qualification = Utils.findRequiredViewAsType(source, R.id.Career_Qualification, "field 'Qualification'", TextView.class);
    target.EmpName = Utils.findRequiredViewAsType(source, R.id.Career_txtYourName, "field 'EmpName'", TextView.class);
    target.Address = Utils.findRequiredViewAsType(source, R.id.Career_txtAddress, "field 'Address'", TextView.class);
    target.Phone = Utils.findRequiredViewAsType(source, R.id.Career_txtPhone, "field 'Phone'", TextView.class);
    target.Mobile = Utils.findRequiredViewAsType(source, R.id.Career_txtMobile, "field 'Mobile'", TextView.class);
    target.Email = Utils.findRequiredViewAsType(source, R.id.Career_txtEmail, "field 'Email'", TextView.class);
    target.Experiance = Utils.findRequiredViewAsType(source, R.id.Career_txtExperiance, "field 'Experiance'", TextView.class);
    // Quali reads Career_txtQualification while Qualification reads the Career_Qualification
    // label, and the two are easy to swap.
    target.Quali = Utils.findRequiredViewAsType(source, R.id.Career_txtQualification, "field 'Quali'", TextView.class);
    target.Ctc = Utils.findRequiredViewAsType(source, R.id.Career_txtCtc, "field 'Ctc'", TextView.class);
    target.Submit = Utils.findRequiredViewAsType(source, R.id.Career_Submit, "field 'Submit'", Button.class);
  }

  @Override
  public void unbind() {
    Career target = this.target;
    // A second unbind throws because the first one drops the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.Code = null;
    target.Name = null;
    target.Qualification = null;
    target.EmpName = null;
    target.Address = null;
    target.Phone = null;
    target.Mobile = null;
    target.Email = null;
    target.Experiance = null;
    target.Quali = null;
    target.Ctc = null;
    target.Submit = null;
  }
}
