/*
 * Connects the marketing form's fields to the views of its layout and releases them again. The
 * one-argument constructor searches the activity window's decor view, so the layout must already
 * be set. The two-argument one accepts any root view. unbind drops the target first and then nulls
 * every field, so the activity's bound fields are null afterwards.
 */
package com.syrinor.Page;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrinor.R;

/**
 * Binds the marketing form's sixteen views by id. Each lookup throws, naming the field, if the id
 * is missing or the view has another type.
 */
public class MarketingDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. Its being null is what marks the bindings as
   * already released.
   */
  private MarketingDetails target;

  public MarketingDetails_ViewBinding(MarketingDetails target) {
    // Delegates with the decor view as root, so ids anywhere in the activity's window are found.
    this(target, target.getWindow().getDecorView());
  }

  public MarketingDetails_ViewBinding(MarketingDetails target, View source) {
    this.target = target;

    // The layout view with this id must be an AutoCompleteTextView. A plain EditText there fails
    // the type check even though it would hold text.
    target.editTextCustomerName = Utils.findRequiredViewAsType(source, R.id.MDcustomerName, "field 'editTextCustomerName'", AutoCompleteTextView.class);
    // These are bound as TextView, so any TextView subclass in the layout passes the check, an
    // EditText included.
    target.textViewCustomerCode = Utils.findRequiredViewAsType(source, R.id.MDcustomerCode, "field 'textViewCustomerCode'", TextView.class);
    target.editTextPhone = Utils.findRequiredViewAsType(source, R.id.MDphone, "field 'editTextPhone'", EditText.class);
    target.editTextAddress = Utils.findRequiredViewAsType(source, R.id.MDaddress, "field 'editTextAddress'", EditText.class);
    target.editTextLocation = Utils.findRequiredViewAsType(source, R.id.MDlocation, "field 'editTextLocation'", EditText.class);
    target.editTextType = Utils.findRequiredViewAsType(source, R.id.MDtype, "field 'editTextType'", EditText.class);
    target.textViewToday = Utils.findRequiredViewAsType(source, R.id.MDtoday, "field 'textViewToday'", TextView.class);
    target.textViewBill = Utils.findRequiredViewAsType(source, R.id.MDbill, "field 'textViewBill'", TextView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.MDtime, "field 'textViewTime'", TextView.class);
    target.editTextNotes = Utils.findRequiredViewAsType(source, R.id.MDnotes, "field 'editTextNotes'", EditText.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.MDsave, "field 'buttonSave'", Button.class);
    target.NextDate = Utils.findRequiredViewAsType(source, R.id.NextDate, "field 'NextDate'", TextView.class);
    target.DemoDate = Utils.findRequiredViewAsType(source, R.id.DemoDate, "field 'DemoDate'", TextView.class);
    target.DemoNote = Utils.findRequiredViewAsType(source, R.id.DemoNote, "field 'DemoNote'", EditText.class);
    // The two check boxes are the only fields bound as CheckBox. Changing either id in the layout
    // needs the same change here.
    target.Demo = Utils.findRequiredViewAsType(source, R.id.chkMar_Demo, "field 'Demo'", CheckBox.class);
    target.DemoDone = Utils.findRequiredViewAsType(source, R.id.chkMar_DemoDone, "field 'DemoDone'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MarketingDetails target = this.target;
    // Because target is nulled just below, a second call reaches this check and throws instead of
    // dereferencing null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any later use of these fields by the activity, such as a late network callback
    // writing to the form, meets null.
    target.editTextCustomerName = null;
    target.textViewCustomerCode = null;
    target.editTextPhone = null;
    target.editTextAddress = null;
    target.editTextLocation = null;
    target.editTextType = null;
    target.textViewToday = null;
    target.textViewBill = null;
    target.textViewTime = null;
    target.editTextNotes = null;
    target.buttonSave = null;
    target.NextDate = null;
    target.DemoDate = null;
    target.DemoNote = null;
    target.Demo = null;
    target.DemoDone = null;
  }
}
