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
 * Typed handle to activity_bulkscan_report, rooted at a LinearLayout with a RecyclerView, the
 * included header bar and two TextViews, all required.
 */
public final class ActivityBulkscanReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView buldScanRecycler;

  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final TextView tvTotalBonusPoint;

  @NonNull
  public final TextView tvTotalBonusScan;

  private ActivityBulkscanReportBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView buldScanRecycler, @NonNull AppToolbarBinding headerBar,
      @NonNull TextView tvTotalBonusPoint, @NonNull TextView tvTotalBonusScan) {
    this.rootView = rootView;
    this.buldScanRecycler = buldScanRecycler;
    this.headerBar = headerBar;
    this.tvTotalBonusPoint = tvTotalBonusPoint;
    this.tvTotalBonusScan = tvTotalBonusScan;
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
  public static ActivityBulkscanReportBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityBulkscanReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view the layout root. parent, if given, only supplies
    // LayoutParams at this point.
    View root = inflater.inflate(R.layout.activity_bulkscan_report, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityBulkscanReportBinding}.
   *
   * @param rootView The view to bind to.
   * @return The newly bound instance.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ActivityBulkscanReportBinding bind(@NonNull View rootView) {
    int id;
    // Any lookup that returns null breaks out with id still naming that view, so only the first
    // missing one is reported.
    missingId: {
      // These IDs are camel case in the layout (buldScanRecycler, tvTotalBonusPoint,
      // tvTotalBonusScan), and the field names match them as written.
      id = R.id.buldScanRecycler;
      RecyclerView buldScanRecycler = ViewBindings.findChildViewById(rootView, id);
      if (buldScanRecycler == null) {
        break missingId;
      }

      id = R.id.header_bar;
      View if_;
      if ((if_ = ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }
      // The included header layout is bound through its own binding class, starting from its root
      // view.
      AppToolbarBinding headerBar = AppToolbarBinding.bind(if_);

      id = R.id.tvTotalBonusPoint;
      TextView tvTotalBonusPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonusPoint == null) {
        break missingId;
      }

      id = R.id.tvTotalBonusScan;
      TextView tvTotalBonusScan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBonusScan == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityBulkscanReportBinding((LinearLayout) rootView, buldScanRecycler, headerBar,
          tvTotalBonusPoint, tvTotalBonusScan);
    }
    // For example, a missing tvTotalBonusScan yields "Missing required view with ID:
    // com.norlavel.lexcruapp:id/tvTotalBonusScan".
    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
