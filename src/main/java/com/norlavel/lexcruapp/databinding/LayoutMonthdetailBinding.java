/*
 * Binds layout_monthdetail: a LinearLayout root holding a LinearLayout child and twelve TextViews,
 * all exposed as final fields. The text views form four groups of three IDs each: tvmonth1,
 * tvmonth2, tvmonth3 and tvtotal, each with plain, f and v forms. The inflate overloads build the
 * tree and pass its root to bind. bind searches for thirteen children in a fixed order, takes
 * rlProduct from the root itself, and throws on the first child it cannot find.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class LayoutMonthdetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found among the root's children by ID, unlike rlProduct.
   */
  @NonNull
  public final LinearLayout rlAProductPoint;

  /**
   * The root itself cast to LinearLayout, so it and rootView are the same object.
   */
  @NonNull
  public final LinearLayout rlProduct;

  /**
   * All twelve text views share the TextView type, so nothing but the parameter position tells
   * them apart when they are passed to the constructor.
   */
  @NonNull
  public final TextView tvmonth1;

  @NonNull
  public final TextView tvmonth1f;

  @NonNull
  public final TextView tvmonth1v;

  @NonNull
  public final TextView tvmonth2;

  @NonNull
  public final TextView tvmonth2f;

  @NonNull
  public final TextView tvmonth2v;

  @NonNull
  public final TextView tvmonth3;

  @NonNull
  public final TextView tvmonth3f;

  @NonNull
  public final TextView tvmonth3v;

  @NonNull
  public final TextView tvtotal;

  @NonNull
  public final TextView tvtotalf;

  @NonNull
  public final TextView tvtotalv;

  /**
   * Arguments are matched by position. Because twelve of them are TextViews, swapping two still
   * compiles but binds the wrong views, so the order here must stay in step with the call at the
   * end of bind.
   */
  private LayoutMonthdetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rlAProductPoint, @NonNull LinearLayout rlProduct,
      @NonNull TextView tvmonth1, @NonNull TextView tvmonth1f, @NonNull TextView tvmonth1v,
      @NonNull TextView tvmonth2, @NonNull TextView tvmonth2f, @NonNull TextView tvmonth2v,
      @NonNull TextView tvmonth3, @NonNull TextView tvmonth3f, @NonNull TextView tvmonth3v,
      @NonNull TextView tvtotal, @NonNull TextView tvtotalf, @NonNull TextView tvtotalv) {
    this.rootView = rootView;
    this.rlAProductPoint = rlAProductPoint;
    this.rlProduct = rlProduct;
    this.tvmonth1 = tvmonth1;
    this.tvmonth1f = tvmonth1f;
    this.tvmonth1v = tvmonth1v;
    this.tvmonth2 = tvmonth2;
    this.tvmonth2f = tvmonth2f;
    this.tvmonth2v = tvmonth2v;
    this.tvmonth3 = tvmonth3;
    this.tvmonth3f = tvmonth3f;
    this.tvmonth3v = tvmonth3v;
    this.tvtotal = tvtotal;
    this.tvtotalf = tvtotalf;
    this.tvtotalv = tvtotalv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMonthdetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMonthdetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and addView attaches the root afterwards. A null
    // parent with attachToParent true fails on that call.
    View root = inflater.inflate(R.layout.layout_monthdetail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMonthdetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the thirteen searches, so a break carries out the first
    // missing one. For example, if tvmonth2f and tvtotal are both missing, the block exits at
    // tvmonth2f, and only that name appears in the exception.
    missingId: {
      id = R.id.rlAProductPoint;
      LinearLayout rlAProductPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlAProductPoint == null) {
        break missingId;
      }

      // Taken by casting the root rather than by searching, so this step cannot fail with a
      // missing ID, only with ClassCastException if the root is not a LinearLayout.
      LinearLayout rlProduct = (LinearLayout) rootView;

      // Each month group is checked in the order plain, f, then v, and the months are checked
      // before the total group.
      id = R.id.tvmonth1;
      TextView tvmonth1 = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth1 == null) {
        break missingId;
      }

      id = R.id.tvmonth1f;
      TextView tvmonth1f = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth1f == null) {
        break missingId;
      }

      id = R.id.tvmonth1v;
      TextView tvmonth1v = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth1v == null) {
        break missingId;
      }

      id = R.id.tvmonth2;
      TextView tvmonth2 = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth2 == null) {
        break missingId;
      }

      id = R.id.tvmonth2f;
      TextView tvmonth2f = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth2f == null) {
        break missingId;
      }

      id = R.id.tvmonth2v;
      TextView tvmonth2v = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth2v == null) {
        break missingId;
      }

      id = R.id.tvmonth3;
      TextView tvmonth3 = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth3 == null) {
        break missingId;
      }

      id = R.id.tvmonth3f;
      TextView tvmonth3f = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth3f == null) {
        break missingId;
      }

      id = R.id.tvmonth3v;
      TextView tvmonth3v = ViewBindings.findChildViewById(rootView, id);
      if (tvmonth3v == null) {
        break missingId;
      }

      // The total group is checked last, so its views are reported missing only once every month
      // view has been found.
      id = R.id.tvtotal;
      TextView tvtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvtotal == null) {
        break missingId;
      }

      id = R.id.tvtotalf;
      TextView tvtotalf = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalf == null) {
        break missingId;
      }

      id = R.id.tvtotalv;
      TextView tvtotalv = ViewBindings.findChildViewById(rootView, id);
      if (tvtotalv == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list exactly. Reordering either one
      // without the other swaps views between fields without any compile error.
      return new LayoutMonthdetailBinding((LinearLayout) rootView, rlAProductPoint, rlProduct,
          tvmonth1, tvmonth1f, tvmonth1v, tvmonth2, tvmonth2f, tvmonth2v, tvmonth3, tvmonth3f,
          tvmonth3v, tvtotal, tvtotalf, tvtotalv);
    }
    // Resolves the last ID assigned before the break to its full resource name, for example
    // "com.norlavel.lexcruapp:id/tvmonth2f".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
