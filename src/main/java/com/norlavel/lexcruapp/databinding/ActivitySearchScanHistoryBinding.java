/*
 * Holds typed references to six views of the activity_search_scan_history layout, whose root is a
 * LinearLayout: a text field, an image view, a horizontal scroller, a container, a list and a text
 * view. Callers reach it through inflate, which inflates the layout and calls bind, or through
 * bind on a view they already have. bind checks the ids in declaration order and returns a binding
 * only once all six are found. Otherwise it throws a NullPointerException that names the first
 * missing id.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivitySearchScanHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A plain EditText. Reading or watching its text is left to the caller, since this class
   * attaches no listeners.
   */
  @NonNull
  public final EditText edtSearchData;

  /**
   * Declared as a HorizontalScrollView, so the view with id hs_lucky_draw_view must be that class
   * or a subclass, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final HorizontalScrollView hsLuckyDrawView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final LinearLayout llSearchData;

  @NonNull
  public final RecyclerView rvSearchScanHistory;

  @NonNull
  public final TextView tvSearchCoupon;

  /**
   * Parameter order mirrors the call in bind. Changing it means changing that call too, or fields
   * of the same type could end up holding each other's views.
   */
  private ActivitySearchScanHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchData, @NonNull HorizontalScrollView hsLuckyDrawView,
      @NonNull AppCompatImageView ivSearch, @NonNull LinearLayout llSearchData,
      @NonNull RecyclerView rvSearchScanHistory, @NonNull TextView tvSearchCoupon) {
    this.rootView = rootView;
    this.edtSearchData = edtSearchData;
    this.hsLuckyDrawView = hsLuckyDrawView;
    this.ivSearch = ivSearch;
    this.llSearchData = llSearchData;
    this.rvSearchScanHistory = rvSearchScanHistory;
    this.tvSearchCoupon = tvSearchCoupon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchScanHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchScanHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only sets the root's layout params. Attaching is done separately below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_search_scan_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchScanHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if edt_search_data and iv_search are both missing, the block breaks at
    // edt_search_data, so the message names only that id and the later four lookups never run.
    missingId: {
      id = R.id.edt_search_data;
      EditText edtSearchData = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchData == null) {
        break missingId;
      }

      id = R.id.hs_lucky_draw_view;
      HorizontalScrollView hsLuckyDrawView = ViewBindings.findChildViewById(rootView, id);
      if (hsLuckyDrawView == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_data;
      LinearLayout llSearchData = ViewBindings.findChildViewById(rootView, id);
      if (llSearchData == null) {
        break missingId;
      }

      id = R.id.rv_search_scan_history;
      RecyclerView rvSearchScanHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchScanHistory == null) {
        break missingId;
      }

      id = R.id.tv_search_coupon;
      TextView tvSearchCoupon = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchCoupon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. It runs only after all six lookups have returned
      // non-null views.
      return new ActivitySearchScanHistoryBinding((LinearLayout) rootView, edtSearchData,
          hsLuckyDrawView, ivSearch, llSearchData, rvSearchScanHistory, tvSearchCoupon);
    }
    // getResourceName turns the id left over from the failed lookup into a package:type/name
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
