/*
 * Binds the activity_yearly_agreement_add_to_cart layout, a LinearLayout root with a bottom
 * container, a start button, an included toolbar and a RecyclerView, into typed fields. inflate
 * creates the view tree and calls bind. bind looks up the four ids in order and wraps the toolbar
 * view in its own AppToolbarBinding. It throws a NullPointerException naming the first id it
 * cannot find.
 */
package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

public final class ActivityYearlyAgreementAddToCartBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so another root type throws a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnStartContract;

  /**
   * Holds the toolbar's nested binding rather than a View, built from the view found under
   * R.id.header_bar.
   */
  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final RecyclerView rvAgreementCart;

  private ActivityYearlyAgreementAddToCartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Button btnStartContract,
      @NonNull AppToolbarBinding headerBar, @NonNull RecyclerView rvAgreementCart) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnStartContract = btnStartContract;
    this.headerBar = headerBar;
    this.rvAgreementCart = rvAgreementCart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYearlyAgreementAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYearlyAgreementAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching happens
    // below on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_yearly_agreement_add_to_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYearlyAgreementAddToCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break reports the view that was missing. If
    // btn_start_contract is absent, header_bar and rv_agreement_cart are never searched.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_start_contract;
      Button btnStartContract = ViewBindings.findChildViewById(rootView, id);
      if (btnStartContract == null) {
        break missingId;
      }

      id = R.id.header_bar;
      // Found as a plain View because the field stores a binding rather than a specific widget
      // type.
      View headerBar = ViewBindings.findChildViewById(rootView, id);
      if (headerBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so AppToolbarBinding.bind never receives a null
      // header. It also runs before the RecyclerView lookup.
      AppToolbarBinding binding_headerBar = AppToolbarBinding.bind(headerBar);

      id = R.id.rv_agreement_cart;
      RecyclerView rvAgreementCart = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreementCart == null) {
        break missingId;
      }

      // Reached only when all four views were found, with the nested toolbar binding in place of
      // the raw header view.
      return new ActivityYearlyAgreementAddToCartBinding((LinearLayout) rootView, bottom,
          btnStartContract, binding_headerBar, rvAgreementCart);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
