/*
 * Gives typed access to a member-detail screen from the activity_member_downline_history layout: a
 * list plus five text views for contact, entry date, ID, name and a message. inflate creates the
 * tree, and bind resolves each view below the root before handing them to the private constructor.
 * Fields are final and set once, so a binding always refers to the views of the tree it was bound
 * to.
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

public final class ActivityMemberDownlineHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds only the list view; its adapter and layout manager are not set here and must be supplied
   * by the caller.
   */
  @NonNull
  public final RecyclerView rvMemberdetailDownlinehistory;

  @NonNull
  public final TextView tvMemberContact;

  @NonNull
  public final TextView tvMemberEntrydate;

  @NonNull
  public final TextView tvMemberId;

  @NonNull
  public final TextView tvMemberName;

  @NonNull
  public final TextView tvOrderhistoryMsg;

  private ActivityMemberDownlineHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvMemberdetailDownlinehistory, @NonNull TextView tvMemberContact,
      @NonNull TextView tvMemberEntrydate, @NonNull TextView tvMemberId,
      @NonNull TextView tvMemberName, @NonNull TextView tvOrderhistoryMsg) {
    this.rootView = rootView;
    this.rvMemberdetailDownlinehistory = rvMemberdetailDownlinehistory;
    this.tvMemberContact = tvMemberContact;
    this.tvMemberEntrydate = tvMemberEntrydate;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
    this.tvOrderhistoryMsg = tvOrderhistoryMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemberDownlineHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemberDownlineHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout parameters during inflation. Attaching is a
    // separate addView step.
    View root = inflater.inflate(R.layout.activity_member_downline_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemberDownlineHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first miss, and id then names the view to report. Resource IDs such as
    // tv_member_entrydate and tv_orderhistory_msg appear as camel-case fields, for example
    // tvMemberEntrydate, so search the layout by the ID spelling shown here. If tvMemberContact
    // and tvMemberName are both missing, only tvMemberContact is reported, since it is checked
    // first.
    missingId: {
      id = R.id.rvMemberdetailDownlinehistory;
      RecyclerView rvMemberdetailDownlinehistory = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberdetailDownlinehistory == null) {
        break missingId;
      }

      id = R.id.tvMemberContact;
      TextView tvMemberContact = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberContact == null) {
        break missingId;
      }

      id = R.id.tv_member_entrydate;
      TextView tvMemberEntrydate = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberEntrydate == null) {
        break missingId;
      }

      id = R.id.tvMemberId;
      TextView tvMemberId = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberId == null) {
        break missingId;
      }

      id = R.id.tvMemberName;
      TextView tvMemberName = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberName == null) {
        break missingId;
      }

      id = R.id.tv_orderhistory_msg;
      TextView tvOrderhistoryMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderhistoryMsg == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws once all six views have been found.
      return new ActivityMemberDownlineHistoryBinding((LinearLayout) rootView,
          rvMemberdetailDownlinehistory, tvMemberContact, tvMemberEntrydate, tvMemberId,
          tvMemberName, tvOrderhistoryMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
