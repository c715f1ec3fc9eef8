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
 * Typed handle to activity_additional_warranty_history: a LinearLayout root holding one
 * RecyclerView and four TextViews, all required and non-null.
 */
public final class ActivityAdditionalWarrantyHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAdditionWrntyDealer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvScanCode;

  private ActivityAdditionalWarrantyHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAdditionWrntyDealer, @NonNull TextView tvDate,
      @NonNull TextView tvMessage, @NonNull TextView tvProductCode, @NonNull TextView tvScanCode) {
    this.rootView = rootView;
    this.rvAdditionWrntyDealer = rvAdditionWrntyDealer;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvProductCode = tvProductCode;
    this.tvScanCode = tvScanCode;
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
  public static ActivityAdditionalWarrantyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAdditionalWarrantyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. This keeps the returned view the layout root, while parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_additional_warranty_history, parent, false);
    if (attachToParent) {
      // Attaching after inflation matches letting the inflater attach, but parent must be non-null
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityAdditionalWarrantyHistoryBinding}.
   *
   * @param rootView The view to bind to.
   * @return The newly bound instance.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ActivityAdditionalWarrantyHistoryBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to one error path, which reads id to name
    // the missing view.
    missingId: {
      // id must be assigned before each lookup. Moving an assignment after its lookup would report
      // the wrong view on failure.
      id = R.id.rv_addition_wrnty_dealer;
      RecyclerView rvAdditionWrntyDealer = ViewBindings.findChildViewById(rootView, id);
      if (rvAdditionWrntyDealer == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_product_code;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tv_scan_code;
      TextView tvScanCode = ViewBindings.findChildViewById(rootView, id);
      if (tvScanCode == null) {
        break missingId;
      }

      // Reached only when all five children were found. A root other than LinearLayout still
      // throws ClassCastException.
      return new ActivityAdditionalWarrantyHistoryBinding((LinearLayout) rootView,
          rvAdditionWrntyDealer, tvDate, tvMessage, tvProductCode, tvScanCode);
    }
    // For example, a missing tv_scan_code gives "Missing required view with ID:
    // com.norlavel.lexcruapp:id/tv_scan_code".
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
