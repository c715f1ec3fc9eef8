/*
 * Binds the activity_user_wise_bonus layout, a LinearLayout root with two text views, a
 * LinearLayout, a RecyclerView and a message TextView, into typed fields. inflate creates the view
 * tree and calls bind. bind looks up the five ids in a fixed order and builds the instance only
 * when every one is present. Otherwise it throws a NullPointerException naming the first missing
 * id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityUserWiseBonusBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a different root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dealerEarnPoint;

  @NonNull
  public final LinearLayout lnrDealerPoint;

  @NonNull
  public final RecyclerView rvUserBonus;

  @NonNull
  public final TextView tvActivityHeader;

  @NonNull
  public final TextView tvMsgInfo;

  private ActivityUserWiseBonusBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dealerEarnPoint, @NonNull LinearLayout lnrDealerPoint,
      @NonNull RecyclerView rvUserBonus, @NonNull TextView tvActivityHeader,
      @NonNull TextView tvMsgInfo) {
    this.rootView = rootView;
    this.dealerEarnPoint = dealerEarnPoint;
    this.lnrDealerPoint = lnrDealerPoint;
    this.rvUserBonus = rvUserBonus;
    this.tvActivityHeader = tvActivityHeader;
    this.tvMsgInfo = tvMsgInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserWiseBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserWiseBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout parameters can be derived. Attaching happens below on
    // request, and a null parent with a true flag throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_user_wise_bonus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserWiseBonusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it names the missing view. For example,
    // if rv_user_bonus is absent, the message names it, and tvActivityHeader and tv_msg_info are
    // never looked up.
    missingId: {
      id = R.id.dealerEarnPoint;
      TextView dealerEarnPoint = ViewBindings.findChildViewById(rootView, id);
      if (dealerEarnPoint == null) {
        break missingId;
      }

      id = R.id.lnr_dealer_point;
      LinearLayout lnrDealerPoint = ViewBindings.findChildViewById(rootView, id);
      if (lnrDealerPoint == null) {
        break missingId;
      }

      id = R.id.rv_user_bonus;
      RecyclerView rvUserBonus = ViewBindings.findChildViewById(rootView, id);
      if (rvUserBonus == null) {
        break missingId;
      }

      id = R.id.tvActivityHeader;
      TextView tvActivityHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityHeader == null) {
        break missingId;
      }

      id = R.id.tv_msg_info;
      TextView tvMsgInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgInfo == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views. The argument order follows the private
      // constructor.
      return new ActivityUserWiseBonusBinding((LinearLayout) rootView, dealerEarnPoint,
          lnrDealerPoint, rvUserBonus, tvActivityHeader, tvMsgInfo);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
