/*
 * Binds the views of the activity_technical_productwise_bonus_details layout into one object, with
 * a typed field for each child view and a RelativeLayout as the root. The inflate overloads build
 * the view tree and pass its root to bind. bind looks up every required id in a fixed order and
 * creates the instance only when all of them are found. At the first missing view it stops and
 * throws a NullPointerException naming that id's resource, so the error always reports the
 * earliest gap in lookup order. The header field holds a nested AppToolbarBinding rather than a
 * raw view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityTechnicalProductwiseBonusDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppToolbarBinding headerbar;

  @NonNull
  public final LinearLayout lnrIntervalShow;

  @NonNull
  public final LinearLayout pointsBar;

  @NonNull
  public final RecyclerView rvProductWiseBonusDetails;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvAchivedPoints;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvIntervalEndsOn;

  @NonNull
  public final TextView tvIntervalScan;

  @NonNull
  public final TextView tvTotalscan;

  /**
   * Last view in the lookup order, so it is only searched once all ten earlier views have been
   * found.
   */
  @NonNull
  public final TextView txtDatanotfound;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityTechnicalProductwiseBonusDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppToolbarBinding headerbar, @NonNull LinearLayout lnrIntervalShow,
      @NonNull LinearLayout pointsBar, @NonNull RecyclerView rvProductWiseBonusDetails,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvAchivedPoints,
      @NonNull TextView tvHeader, @NonNull TextView tvIntervalEndsOn,
      @NonNull TextView tvIntervalScan, @NonNull TextView tvTotalscan,
      @NonNull TextView txtDatanotfound) {
    this.rootView = rootView;
    this.headerbar = headerbar;
    this.lnrIntervalShow = lnrIntervalShow;
    this.pointsBar = pointsBar;
    this.rvProductWiseBonusDetails = rvProductWiseBonusDetails;
    this.titleBar = titleBar;
    this.tvAchivedPoints = tvAchivedPoints;
    this.tvHeader = tvHeader;
    this.tvIntervalEndsOn = tvIntervalEndsOn;
    this.tvIntervalScan = tvIntervalScan;
    this.tvTotalscan = tvTotalscan;
    this.txtDatanotfound = txtDatanotfound;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTechnicalProductwiseBonusDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no layout parameters from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTechnicalProductwiseBonusDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout parameters. Attaching happens
    // separately below, and only when asked. If attachToParent is true and parent is null, the
    // addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_technical_productwise_bonus_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTechnicalProductwiseBonusDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break out of this labeled block leaves id naming
    // the view that was not found. For example, if tv_header is absent, id equals R.id.tv_header,
    // and none of the four later views are looked up.
    missingId: {
      id = R.id.headerbar;
      View headerbar = ViewBindings.findChildViewById(rootView, id);
      // This first check is a positive if instead of a break. A null header skips the whole block
      // and leaves id as R.id.headerbar for the error below.
      if (headerbar != null) {
        // The nested toolbar binding is built as soon as the header is found, before any of the
        // remaining ten lookups run.
        AppToolbarBinding binding_headerbar = AppToolbarBinding.bind(headerbar);
        id = R.id.lnr_interval_show;
        LinearLayout lnrIntervalShow = ViewBindings.findChildViewById(rootView, id);
        if (lnrIntervalShow == null) {
          break missingId;
        }

        id = R.id.pointsBar;
        LinearLayout pointsBar = ViewBindings.findChildViewById(rootView, id);
        if (pointsBar == null) {
          break missingId;
        }

        id = R.id.rv_product_wise_bonus_details;
        RecyclerView rvProductWiseBonusDetails = ViewBindings.findChildViewById(rootView, id);
        if (rvProductWiseBonusDetails == null) {
          break missingId;
        }

        id = R.id.titleBar;
        RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
        if (titleBar == null) {
          break missingId;
        }

        id = R.id.tvAchivedPoints;
        TextView tvAchivedPoints = ViewBindings.findChildViewById(rootView, id);
        if (tvAchivedPoints == null) {
          break missingId;
        }

        id = R.id.tv_header;
        TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
        if (tvHeader == null) {
          break missingId;
        }

        id = R.id.tv_interval_ends_on;
        TextView tvIntervalEndsOn = ViewBindings.findChildViewById(rootView, id);
        if (tvIntervalEndsOn == null) {
          break missingId;
        }

        id = R.id.tvIntervalScan;
        TextView tvIntervalScan = ViewBindings.findChildViewById(rootView, id);
        if (tvIntervalScan == null) {
          break missingId;
        }

        id = R.id.tv_totalscan;
        TextView tvTotalscan = ViewBindings.findChildViewById(rootView, id);
        if (tvTotalscan == null) {
          break missingId;
        }

        id = R.id.txt_datanotfound;
        TextView txtDatanotfound = ViewBindings.findChildViewById(rootView, id);
        if (txtDatanotfound == null) {
          break missingId;
        }

        // Reached only when all eleven lookups succeeded. The argument order must match the
        // private constructor's parameter list.
        return new ActivityTechnicalProductwiseBonusDetailsBinding((RelativeLayout) rootView,
            binding_headerbar, lnrIntervalShow, pointsBar, rvProductWiseBonusDetails, titleBar,
            tvAchivedPoints, tvHeader, tvIntervalEndsOn, tvIntervalScan, tvTotalscan,
            txtDatanotfound);
      }
    }
    // Turns the failing numeric id into its full resource name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
