/*
 * Gives typed access to the views of the activity_referral_points layout. Both inflate overloads
 * end in bind, which looks up nine required children by id in a fixed order and hands them to the
 * private constructor only once every lookup has succeeded. The object then holds final references
 * to the root LinearLayout and those children, so callers read views through its fields instead of
 * searching the tree again. A missing child stops binding with a NullPointerException that names
 * the first absent id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityReferralPointsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming root to LinearLayout, so a layout whose
   * top element is another type fails with ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnRefferalPointTransfer;

  @NonNull
  public final LinearLayout linearScanCode;

  @NonNull
  public final RecyclerView rvReferencePoints;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMsgInfo;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvRewardPoint;

  @NonNull
  public final TextView tvRewardTitle;

  @NonNull
  public final TextView tvScanCode;

  /**
   * Private, so bind is the only way in, and its null checks guarantee every field set here is
   * non-null.
   */
  private ActivityReferralPointsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnRefferalPointTransfer,
      @NonNull LinearLayout linearScanCode, @NonNull RecyclerView rvReferencePoints,
      @NonNull TextView tvDate, @NonNull TextView tvMsgInfo, @NonNull TextView tvProductCode,
      @NonNull TextView tvRewardPoint, @NonNull TextView tvRewardTitle,
      @NonNull TextView tvScanCode) {
    this.rootView = rootView;
    this.btnRefferalPointTransfer = btnRefferalPointTransfer;
    this.linearScanCode = linearScanCode;
    this.rvReferencePoints = rvReferencePoints;
    this.tvDate = tvDate;
    this.tvMsgInfo = tvMsgInfo;
    this.tvProductCode = tvProductCode;
    this.tvRewardPoint = tvRewardPoint;
    this.tvRewardTitle = tvRewardTitle;
    this.tvScanCode = tvScanCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while attachToRoot false makes
    // inflate return the layout's own root instead of parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.activity_referral_points, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if the layout lacks tv_date, the first three lookups succeed, id is left holding
    // R.id.tv_date, the break skips the return and control falls to the throw below.
    missingId: {
      id = R.id.btnRefferalPointTransfer;
      AppCompatTextView btnRefferalPointTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnRefferalPointTransfer == null) {
        break missingId;
      }

      id = R.id.linear_scan_code;
      LinearLayout linearScanCode = ViewBindings.findChildViewById(rootView, id);
      if (linearScanCode == null) {
        break missingId;
      }

      id = R.id.rv_reference_points;
      RecyclerView rvReferencePoints = ViewBindings.findChildViewById(rootView, id);
      if (rvReferencePoints == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_msg_info;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_reward_point;
      TextView tvRewardPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPoint == null) {
        break missingId;
      }

      id = R.id.tv_reward_title;
      TextView tvRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      // Reached only after all nine lookups returned a view.
      return new ActivityReferralPointsBinding((LinearLayout) rootView, btnRefferalPointTransfer,
          linearScanCode, rvReferencePoints, tvDate, tvMsgInfo, tvProductCode, tvRewardPoint,
          tvRewardTitle, tvScanCode);
    }
    // getResourceName gives the id as package:type/entry, so the tv_date case reads "Missing
    // required view with ID: com.norlavel.lexcruapp:id/tv_date"; views missing after the first are
    // never reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
