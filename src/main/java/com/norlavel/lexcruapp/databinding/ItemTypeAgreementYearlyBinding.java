/*
 * Binds the item_type_agreement_yearly layout: a LinearLayout root holding a RelativeLayout, a
 * RecyclerView and a TextView, each exposed as a final field. inflate builds the tree and routes
 * it to bind, which looks up the three children in order and throws on the first one missing.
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

public final class ItemTypeAgreementYearlyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlExView1;

  /**
   * Only the RecyclerView object is held; this class sets no adapter or layout manager, so the
   * caller has to supply them before it shows any items.
   */
  @NonNull
  public final RecyclerView rvSubView1;

  @NonNull
  public final TextView tvBrandBName;

  private ItemTypeAgreementYearlyBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlExView1, @NonNull RecyclerView rvSubView1,
      @NonNull TextView tvBrandBName) {
    this.rootView = rootView;
    this.rlExView1 = rlExView1;
    this.rvSubView1 = rvSubView1;
    this.tvBrandBName = tvBrandBName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTypeAgreementYearlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTypeAgreementYearlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_type_agreement_yearly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTypeAgreementYearlyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.rlExView1;
      // The lookup result is cast to the assigned type, so a view with this ID but of another
      // class throws ClassCastException here instead of taking the break.
      RelativeLayout rlExView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlExView1 == null) {
        break missingId;
      }

      id = R.id.rvSubView1;
      RecyclerView rvSubView1 = ViewBindings.findChildViewById(rootView, id);
      if (rvSubView1 == null) {
        break missingId;
      }

      id = R.id.tvBrandBName;
      TextView tvBrandBName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandBName == null) {
        break missingId;
      }

      // Built only after all three lookups pass; the root cast then needs a LinearLayout or throws
      // ClassCastException.
      return new ItemTypeAgreementYearlyBinding((LinearLayout) rootView, rlExView1, rvSubView1,
          tvBrandBName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
