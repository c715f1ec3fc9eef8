/*
 * Binds the item_replacement_report_dealer_list layout to eight typed fields: a replace button,
 * three text views, three nested LinearLayouts and a RecyclerView, all under a LinearLayout root.
 * Both inflate overloads create the tree and delegate to bind, which finds the eight ids in order
 * and only then builds the holder; otherwise it throws with the first missing id. The RecyclerView
 * is only located here. No adapter or layout manager is set, so the caller has to supply those
 * before it shows any items.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ItemReplacementReportDealerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReplace;

  @NonNull
  public final LinearLayout dealerExtendedMainLinearPendingRequest;

  @NonNull
  public final TextView dealerExtendedTechRequestMobile;

  @NonNull
  public final TextView dealerExtendedTechRequestName;

  @NonNull
  public final TextView dealerExtendedTechRequestPending;

  @NonNull
  public final LinearLayout linearScanCode;

  /**
   * A child LinearLayout with id mainlayout, separate from rootView; getRoot returns rootView, not
   * this view.
   */
  @NonNull
  public final LinearLayout mainlayout;

  @NonNull
  public final RecyclerView replacementProdList;

  private ItemReplacementReportDealerListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReplace, @NonNull LinearLayout dealerExtendedMainLinearPendingRequest,
      @NonNull TextView dealerExtendedTechRequestMobile,
      @NonNull TextView dealerExtendedTechRequestName,
      @NonNull TextView dealerExtendedTechRequestPending, @NonNull LinearLayout linearScanCode,
      @NonNull LinearLayout mainlayout, @NonNull RecyclerView replacementProdList) {
    this.rootView = rootView;
    this.btnReplace = btnReplace;
    this.dealerExtendedMainLinearPendingRequest = dealerExtendedMainLinearPendingRequest;
    this.dealerExtendedTechRequestMobile = dealerExtendedTechRequestMobile;
    this.dealerExtendedTechRequestName = dealerExtendedTechRequestName;
    this.dealerExtendedTechRequestPending = dealerExtendedTechRequestPending;
    this.linearScanCode = linearScanCode;
    this.mainlayout = mainlayout;
    this.replacementProdList = replacementProdList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplacementReportDealerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplacementReportDealerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. Inflating with false first keeps
    // the binding identical in both cases.
    View root = inflater.inflate(R.layout.item_replacement_report_dealer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplacementReportDealerListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id, which is reported below.
    int id;
    // If the layout lost both mainlayout and replacementProdList, the block would break with id at
    // R.id.mainlayout, since that view is tried seventh and the RecyclerView eighth.
    missingId: {
      id = R.id.btn_replace;
      Button btnReplace = ViewBindings.findChildViewById(rootView, id);
      if (btnReplace == null) {
        break missingId;
      }

      id = R.id.dealerExtended_main_linear_pending_request;
      LinearLayout dealerExtendedMainLinearPendingRequest = ViewBindings.findChildViewById(rootView, id);
      if (dealerExtendedMainLinearPendingRequest == null) {
        break missingId;
      }

      id = R.id.dealerExtended_tech_request_mobile;
      TextView dealerExtendedTechRequestMobile = ViewBindings.findChildViewById(rootView, id);
      if (dealerExtendedTechRequestMobile == null) {
        break missingId;
      }

      id = R.id.dealerExtended_tech_request_name;
      TextView dealerExtendedTechRequestName = ViewBindings.findChildViewById(rootView, id);
      if (dealerExtendedTechRequestName == null) {
        break missingId;
      }

      id = R.id.dealerExtended_tech_request_pending;
      TextView dealerExtendedTechRequestPending = ViewBindings.findChildViewById(rootView, id);
      if (dealerExtendedTechRequestPending == null) {
        break missingId;
      }

      id = R.id.linear_scan_code;
      LinearLayout linearScanCode = ViewBindings.findChildViewById(rootView, id);
      if (linearScanCode == null) {
        break missingId;
      }

      id = R.id.mainlayout;
      LinearLayout mainlayout = ViewBindings.findChildViewById(rootView, id);
      if (mainlayout == null) {
        break missingId;
      }

      id = R.id.replacementProdList;
      // A view with this id that is not a RecyclerView makes the assignment throw
      // ClassCastException before the null check runs.
      RecyclerView replacementProdList = ViewBindings.findChildViewById(rootView, id);
      if (replacementProdList == null) {
        break missingId;
      }

      // Three arguments are LinearLayouts and three are TextViews, all passed by position, so
      // reordering within either group compiles but binds fields to the wrong views.
      return new ItemReplacementReportDealerListBinding((LinearLayout) rootView, btnReplace,
          dealerExtendedMainLinearPendingRequest, dealerExtendedTechRequestMobile,
          dealerExtendedTechRequestName, dealerExtendedTechRequestPending, linearScanCode, mainlayout,
          replacementProdList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
