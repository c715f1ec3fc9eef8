/*
 * Holds final typed references to the four required text views of the item_downline_report layout
 * and its LinearLayout root. inflate turns the layout into a tree and passes the root to bind.
 * bind searches for the date, contact, id and name views in that order and builds the binding only
 * when every one is present. On the first missing view it stops and throws an exception carrying
 * that view's resource name.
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

public final class ItemDownlineReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDownlineDate;

  @NonNull
  public final TextView tvDownlineMemberContact;

  @NonNull
  public final TextView tvDownlineMemberId;

  @NonNull
  public final TextView tvDownlineMemberName;

  private ItemDownlineReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDownlineDate, @NonNull TextView tvDownlineMemberContact,
      @NonNull TextView tvDownlineMemberId, @NonNull TextView tvDownlineMemberName) {
    this.rootView = rootView;
    this.tvDownlineDate = tvDownlineDate;
    this.tvDownlineMemberContact = tvDownlineMemberContact;
    this.tvDownlineMemberId = tvDownlineMemberId;
    this.tvDownlineMemberName = tvDownlineMemberName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownlineReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated free-standing, so its root element's layout_
    // attributes are not applied against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownlineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, because attaching during inflation would return parent instead of
    // the new root that bind needs; parent is still used for the root's layout params.
    View root = inflater.inflate(R.layout.item_downline_report, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownlineReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Example: if only tv_downline_member_name is absent, the first three checks pass, the fourth
    // breaks with id at R.id.tv_downline_member_name, and the return is skipped.
    missingId: {
      id = R.id.tv_downline_date;
      TextView tvDownlineDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDownlineDate == null) {
        break missingId;
      }

      id = R.id.tv_downline_member_contact;
      TextView tvDownlineMemberContact = ViewBindings.findChildViewById(rootView, id);
      if (tvDownlineMemberContact == null) {
        break missingId;
      }

      id = R.id.tv_downline_member_id;
      TextView tvDownlineMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvDownlineMemberId == null) {
        break missingId;
      }

      id = R.id.tv_downline_member_name;
      TextView tvDownlineMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownlineMemberName == null) {
        break missingId;
      }

      return new ItemDownlineReportBinding((LinearLayout) rootView, tvDownlineDate,
          tvDownlineMemberContact, tvDownlineMemberId, tvDownlineMemberName);
    }
    // Reached only after a break; it converts the stored numeric id into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
