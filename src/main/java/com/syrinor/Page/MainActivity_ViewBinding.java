/*
 * Connects MainActivity's four @BindView fields to views of its layout and later clears them. The
 * one-argument constructor searches the window's decor view, and the two-argument one searches any
 * given root. Each field is assigned by id, and binding fails if a view is missing or has the
 * wrong type.
 */
package com.syrinor.Page;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syrinor.R;

public class MainActivity_ViewBinding implements Unbinder
{
  /**
   * Kept so that unbind can null the fields; a null value here marks the binding as already
   * cleared.
   */
  private MainActivity target;

  public MainActivity_ViewBinding (MainActivity target)
  {
    this (target, target.getWindow ().getDecorView ());
  }

  public MainActivity_ViewBinding (MainActivity target, View source)
  {
    this.target = target;

    target.Login = Utils.findRequiredViewAsType (source, R.id.crdMain_Login, "field 'Login'", CardView.class);
    target.Career = Utils.findRequiredViewAsType (source, R.id.Main_CardCareer, "field 'Career'", CardView.class);
    target.recyclerView = Utils.findRequiredViewAsType (source, R.id.Main_Recy, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewDetailes = Utils.findRequiredViewAsType (source, R.id.Main_Recy_Detail, "field 'recyclerViewDetailes'", RecyclerView.class);
  }

  @Override
  public void unbind ()
  {
    MainActivity target = this.target;
    // A second unbind throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException ("Bindings already cleared.");
    this.target = null;

    target.Login = null;
    target.Career = null;
    target.recyclerView = null;
    target.recyclerViewDetailes = null;
  }
}
