/*
 * Binds three views of the StaffDashBoardNew screen to its fields and later clears them. The
 * one-argument constructor searches the activity's window decor view, while the two-argument one
 * searches any root it is given. Each lookup fails at once if its id is missing or the view has
 * another type. unbind nulls the fields and may run only once.
 */
package com.syrinor.Page;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrinor.R;

public class StaffDashBoardNew_ViewBinding implements Unbinder {
  private StaffDashBoardNew target;

  /**
   * The decor view is the search root, so the activity's content view must already be set when
   * this runs.
   */
  public StaffDashBoardNew_ViewBinding(StaffDashBoardNew target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffDashBoardNew_ViewBinding(StaffDashBoardNew target, View source) {
    this.target = target;

    // The quoted text only names the field in the error thrown when the view is missing or of the
    // wrong type.
    target.User = Utils.findRequiredViewAsType(source, R.id.txtStaff_Name, "field 'User'", TextView.class);
    target.Marketing = Utils.findRequiredViewAsType(source, R.id.crdStafDash_Marketing, "field 'Marketing'", CardView.class);
    target.Expense = Utils.findRequiredViewAsType(source, R.id.crdStafDash_Expense, "field 'Expense'", CardView.class);
  }

  @Override
  public void unbind() {
    StaffDashBoardNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any second unbind throw.
    this.target = null;

    target.User = null;
    target.Marketing = null;
    target.Expense = null;
  }
}
