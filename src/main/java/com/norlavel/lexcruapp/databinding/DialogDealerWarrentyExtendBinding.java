/*
 * Inflates dialog_dealer_warrenty_extend and binds twelve views under a RelativeLayout root: five
 * RelativeLayouts with btn ids, an AppCompatEditText, three LinearLayouts and three TextViews.
 * Either inflate overload inflates detached, adds the root to a parent only on request and passes
 * it to bind. bind resolves the twelve ids in field order. It throws NullPointerException naming
 * the first one absent, and otherwise builds an instance whose fields are all set.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class DialogDealerWarrentyExtendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout btnAccept;

  @NonNull
  public final RelativeLayout btnExtendWarranty;

  @NonNull
  public final RelativeLayout btnHome;

  @NonNull
  public final RelativeLayout btnScan;

  @NonNull
  public final RelativeLayout btnScanMain;

  @NonNull
  public final AppCompatEditText edtDealerExtendWarrenty;

  @NonNull
  public final LinearLayout llAcceptScanView;

  @NonNull
  public final LinearLayout llExtendWarrenty;

  @NonNull
  public final LinearLayout llProductView;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the twelve views in the same order bind finds them; being the only constructor and
   * private, it is reached only after every lookup succeeded.
   */
  private DialogDealerWarrentyExtendBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnAccept, @NonNull RelativeLayout btnExtendWarranty,
      @NonNull RelativeLayout btnHome, @NonNull RelativeLayout btnScan,
      @NonNull RelativeLayout btnScanMain, @NonNull AppCompatEditText edtDealerExtendWarrenty,
      @NonNull LinearLayout llAcceptScanView, @NonNull LinearLayout llExtendWarrenty,
      @NonNull LinearLayout llProductView, @NonNull TextView tvDescription,
      @NonNull TextView tvProductName, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnExtendWarranty = btnExtendWarranty;
    this.btnHome = btnHome;
    this.btnScan = btnScan;
    this.btnScanMain = btnScanMain;
    this.edtDealerExtendWarrenty = edtDealerExtendWarrenty;
    this.llAcceptScanView = llAcceptScanView;
    this.llExtendWarrenty = llExtendWarrenty;
    this.llProductView = llProductView;
    this.tvDescription = tvDescription;
    this.tvProductName = tvProductName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealerWarrentyExtendBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the RelativeLayout root gets no LayoutParams from its XML attributes, so
    // its sizing depends on where the caller places getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealerWarrentyExtendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the returned view is this layout's root and not parent; if attachToParent
    // is true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_dealer_warrenty_extend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealerWarrentyExtendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAccept;
      RelativeLayout btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnExtendWarranty;
      RelativeLayout btnExtendWarranty = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendWarranty == null) {
        break missingId;
      }

      id = R.id.btnHome;
      RelativeLayout btnHome = ViewBindings.findChildViewById(rootView, id);
      if (btnHome == null) {
        break missingId;
      }

      // This id is btn_scan while its neighbours use camel case; btn_scan and btnScanMain are
      // separate ids, and the field btnScan maps to btn_scan.
      id = R.id.btn_scan;
      RelativeLayout btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btnScanMain;
      RelativeLayout btnScanMain = ViewBindings.findChildViewById(rootView, id);
      if (btnScanMain == null) {
        break missingId;
      }

      id = R.id.edtDealerExtendWarrenty;
      AppCompatEditText edtDealerExtendWarrenty = ViewBindings.findChildViewById(rootView, id);
      if (edtDealerExtendWarrenty == null) {
        break missingId;
      }

      // A miss on llAcceptScanView stops the search here, leaving llExtendWarrenty and
      // llProductView untried.
      id = R.id.llAcceptScanView;
      LinearLayout llAcceptScanView = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptScanView == null) {
        break missingId;
      }

      id = R.id.llExtendWarrenty;
      LinearLayout llExtendWarrenty = ViewBindings.findChildViewById(rootView, id);
      if (llExtendWarrenty == null) {
        break missingId;
      }

      id = R.id.llProductView;
      LinearLayout llProductView = ViewBindings.findChildViewById(rootView, id);
      if (llProductView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All twelve lookups succeeded to get here; the RelativeLayout cast fails with
      // ClassCastException if bind received a view other than this layout's root.
      return new DialogDealerWarrentyExtendBinding((RelativeLayout) rootView, btnAccept,
          btnExtendWarranty, btnHome, btnScan, btnScanMain, edtDealerExtendWarrenty,
          llAcceptScanView, llExtendWarrenty, llProductView, tvDescription, tvProductName, tvTitle);
    }
    // id is the last value assigned before the break, for example R.id.tvProductName when the
    // first ten views were found and tvProductName was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
