/*
 * Binds the item_reference_point__layout layout, rooted at a RelativeLayout, to eleven typed
 * fields: one LinearLayout and ten TextViews that come in pairs such as txtReferenceName and
 * txtReferenceName1. The inflate overloads build the tree and call bind, which looks up all eleven
 * children by id in a fixed order before calling the private constructor. Since the constructor is
 * reachable only through bind, any instance holds every view non-null, and the fields stay tied to
 * that one tree.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemReferencePointLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearScanCode;

  @NonNull
  public final TextView txtReferenceDate;

  @NonNull
  public final TextView txtReferenceDate1;

  @NonNull
  public final TextView txtReferenceMobile;

  @NonNull
  public final TextView txtReferenceMobile1;

  @NonNull
  public final TextView txtReferenceName;

  @NonNull
  public final TextView txtReferenceName1;

  @NonNull
  public final TextView txtReferenceRemark;

  @NonNull
  public final TextView txtReferenceRemark1;

  @NonNull
  public final TextView txtReferenceRewardpoint;

  @NonNull
  public final TextView txtReferenceRewardpoint1;

  private ItemReferencePointLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearScanCode, @NonNull TextView txtReferenceDate,
      @NonNull TextView txtReferenceDate1, @NonNull TextView txtReferenceMobile,
      @NonNull TextView txtReferenceMobile1, @NonNull TextView txtReferenceName,
      @NonNull TextView txtReferenceName1, @NonNull TextView txtReferenceRemark,
      @NonNull TextView txtReferenceRemark1, @NonNull TextView txtReferenceRewardpoint,
      @NonNull TextView txtReferenceRewardpoint1) {
    this.rootView = rootView;
    this.linearScanCode = linearScanCode;
    this.txtReferenceDate = txtReferenceDate;
    this.txtReferenceDate1 = txtReferenceDate1;
    this.txtReferenceMobile = txtReferenceMobile;
    this.txtReferenceMobile1 = txtReferenceMobile1;
    this.txtReferenceName = txtReferenceName;
    this.txtReferenceName1 = txtReferenceName1;
    this.txtReferenceRemark = txtReferenceRemark;
    this.txtReferenceRemark1 = txtReferenceRemark1;
    this.txtReferenceRewardpoint = txtReferenceRewardpoint;
    this.txtReferenceRewardpoint1 = txtReferenceRewardpoint1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReferencePointLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a container; it gets them only when
    // later added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReferencePointLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The separate addView step below runs only on request and
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_reference_point__layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReferencePointLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // Each paired view is checked right after its partner, date then date1 and so on. If only
    // txt_reference_remark1 is missing, the first eight lookups succeed and the ninth reports it.
    missingId: {
      id = R.id.linear_scan_code;
      // linear_scan_code must be a LinearLayout here. The assignment from the generic lookup
      // throws ClassCastException if the layout gives that id another view type.
      LinearLayout linearScanCode = ViewBindings.findChildViewById(rootView, id);
      if (linearScanCode == null) {
        break missingId;
      }

      id = R.id.txt_reference_date;
      TextView txtReferenceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceDate == null) {
        break missingId;
      }

      id = R.id.txt_reference_date1;
      TextView txtReferenceDate1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceDate1 == null) {
        break missingId;
      }

      id = R.id.txt_reference_mobile;
      TextView txtReferenceMobile = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceMobile == null) {
        break missingId;
      }

      id = R.id.txt_reference_mobile1;
      TextView txtReferenceMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceMobile1 == null) {
        break missingId;
      }

      id = R.id.txt_reference_name;
      TextView txtReferenceName = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceName == null) {
        break missingId;
      }

      id = R.id.txt_reference_name1;
      TextView txtReferenceName1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceName1 == null) {
        break missingId;
      }

      id = R.id.txt_reference_remark;
      TextView txtReferenceRemark = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceRemark == null) {
        break missingId;
      }

      id = R.id.txt_reference_remark1;
      TextView txtReferenceRemark1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceRemark1 == null) {
        break missingId;
      }

      id = R.id.txt_reference_rewardpoint;
      TextView txtReferenceRewardpoint = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceRewardpoint == null) {
        break missingId;
      }

      id = R.id.txt_reference_rewardpoint1;
      TextView txtReferenceRewardpoint1 = ViewBindings.findChildViewById(rootView, id);
      if (txtReferenceRewardpoint1 == null) {
        break missingId;
      }

      // Ten of the eleven arguments are TextViews passed by position, so reordering them still
      // compiles but swaps which field holds which view. The cast also requires the root to be a
      // RelativeLayout.
      return new ItemReferencePointLayoutBinding((RelativeLayout) rootView, linearScanCode,
          txtReferenceDate, txtReferenceDate1, txtReferenceMobile, txtReferenceMobile1,
          txtReferenceName, txtReferenceName1, txtReferenceRemark, txtReferenceRemark1,
          txtReferenceRewardpoint, txtReferenceRewardpoint1);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
