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

/**
 * Typed handle to activity_additional_replacement_history, rooted at a LinearLayout, with one
 * RecyclerView and five TextViews. All six children are required, and none of the fields can be
 * null.
 */
public final class ActivityAdditionalReplacementHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvHistoryReplacement;

  @NonNull
  public final TextView tvHistoryDate;

  @NonNull
  public final TextView tvHistoryNumber;

  @NonNull
  public final TextView tvHistoryProductname;

  @NonNull
  public final TextView tvHistoryReplacementMsg;

  @NonNull
  public final TextView tvHistoryTecName;

  private ActivityAdditionalReplacementHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvHistoryReplacement, @NonNull TextView tvHistoryDate,
      @NonNull TextView tvHistoryNumber, @NonNull TextView tvHistoryProductname,
      @NonNull TextView tvHistoryReplacementMsg, @NonNull TextView tvHistoryTecName) {
    this.rootView = rootView;
    this.rvHistoryReplacement = rvHistoryReplacement;
    this.tvHistoryDate = tvHistoryDate;
    this.tvHistoryNumber = tvHistoryNumber;
    this.tvHistoryProductname = tvHistoryProductname;
    this.tvHistoryReplacementMsg = tvHistoryReplacementMsg;
    this.tvHistoryTecName = tvHistoryTecName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate a new instance of the layout from a {@link LayoutInflater}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ActivityAdditionalReplacementHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams, so whoever adds
    // this view later has to supply them.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate a new instance of the layout from a {@link LayoutInflater} into the specified
   * {@link ViewGroup}.
   *
   * @param inflater The LayoutInflater object that can be used to inflate
   * any views in the layout.
   * @param parent Optional view to be the parent of the generated hierarchy (if
   * {@code attachToParent} is true), or else simply an object that provides a set
   * of LayoutParams values for root of the returned hierarchy (if {@code attachToParent}
   * is false.)
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parent parameter. If false, parent is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   * @return The newly created binding instance.
   */
  @NonNull
  public static ActivityAdditionalReplacementHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent so that inflate returns the inflated root, not
    // the parent. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_additional_replacement_history, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityAdditionalReplacementHistoryBinding}.
   *
   * @param rootView The view to bind to.
   * @return The newly bound instance.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ActivityAdditionalReplacementHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labelled block is the only route to the error path. A normal run
    // returns from inside it.
    missingId: {
      // Because id is set just before each lookup, after a break it holds the first ID, in this
      // order, that was not found.
      id = R.id.rv_history_replacement;
      RecyclerView rvHistoryReplacement = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryReplacement == null) {
        break missingId;
      }

      id = R.id.tv_history_date;
      TextView tvHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryDate == null) {
        break missingId;
      }

      id = R.id.tv_history_number;
      TextView tvHistoryNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryNumber == null) {
        break missingId;
      }

      id = R.id.tv_history_productname;
      TextView tvHistoryProductname = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryProductname == null) {
        break missingId;
      }

      id = R.id.tv_history_replacement_msg;
      TextView tvHistoryReplacementMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryReplacementMsg == null) {
        break missingId;
      }

      id = R.id.tv_history_tec_name;
      TextView tvHistoryTecName = ViewBindings.findChildViewById(rootView, id);
      if (tvHistoryTecName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is some other ViewGroup type.
      return new ActivityAdditionalReplacementHistoryBinding((LinearLayout) rootView,
          rvHistoryReplacement, tvHistoryDate, tvHistoryNumber, tvHistoryProductname,
          tvHistoryReplacementMsg, tvHistoryTecName);
    }
    // getResourceName yields "package:type/entry", for example
    // "com.norlavel.lexcruapp:id/tv_history_tec_name", which is appended to the message.
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
