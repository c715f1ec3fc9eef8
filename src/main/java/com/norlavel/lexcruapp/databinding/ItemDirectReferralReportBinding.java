/*
 * Maps the item_direct_referral_report layout, a LinearLayout root with four required text views,
 * onto final typed fields. Either inflate overload inflates the tree and delegates to bind, which
 * is also the entry point when a view already exists. bind checks the date, contact, id and name
 * views in that order; the binding is built only if all four are found, otherwise a
 * NullPointerException names the first one missing.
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

public final class ItemDirectReferralReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMemberContact;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberName;

  private ItemDirectReferralReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvMemberContact, @NonNull TextView tvMemberId,
      @NonNull TextView tvMemberName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvMemberContact = tvMemberContact;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDirectReferralReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDirectReferralReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the new row root rather than parent; parent is
    // still passed so the root's layout params can be resolved.
    View root = inflater.inflate(R.layout.item_direct_referral_report, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDirectReferralReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Example: if tv_date and tv_member_contact are found but tv_member_id is missing, the third
    // check breaks with id at R.id.tv_member_id. tv_member_name is then never looked up, and the
    // message names tv_member_id.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_member_contact;
      TextView tvMemberContact = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberContact == null) {
        break missingId;
      }

      id = R.id.tv_member_id;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tv_member_name;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemDirectReferralReportBinding((LinearLayout) rootView, tvDate, tvMemberContact,
          tvMemberId, tvMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
