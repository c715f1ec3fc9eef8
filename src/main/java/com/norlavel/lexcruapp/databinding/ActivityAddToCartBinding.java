package com.norlavel.lexcruapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norlavel.lexcruapp.R;

/**
 * Typed handle to the views of activity_add_to_cart, whose root must be a ConstraintLayout. The
 * private constructor is reached only from bind, after all five child views were found.
 */
public final class ActivityAddToCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final Button btnCliamAllProduct;

  @NonNull
  public final AppToolbarBinding headerBar;

  @NonNull
  public final RecyclerView rvAddToCart;

  @NonNull
  public final TextView tvTotalpoints;

  private ActivityAddToCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottom, @NonNull Button btnCliamAllProduct,
      @NonNull AppToolbarBinding headerBar, @NonNull RecyclerView rvAddToCart,
      @NonNull TextView tvTotalpoints) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.btnCliamAllProduct = btnCliamAllProduct;
    this.headerBar = headerBar;
    this.rvAddToCart = rvAddToCart;
    this.tvTotalpoints = tvTotalpoints;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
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
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityAddToCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value the layout root, while passing parent
    // still lets the root's layout attributes produce the right LayoutParams subclass.
    View root = inflater.inflate(R.layout.activity_add_to_cart, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given {@link View} to a new instance of {@link ActivityAddToCartBinding}.
   *
   * @param rootView The view to bind to.
   * @return The newly bound instance.
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ActivityAddToCartBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first missing view, so only one missing ID is
    // reported even if several are absent.
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      // id is reassigned before every lookup; after a break, it is what the error message reports.
      id = R.id.btn_cliam_all_product;
      Button btnCliamAllProduct = ViewBindings.findChildViewById(rootView, id);
      if (btnCliamAllProduct == null) {
        break missingId;
      }

      id = R.id.header_bar;
      View if_;
      if ((if_ = ViewBindings.findChildViewById(rootView, id)) == null) {
        break missingId;
      }
      // headerBar wraps an included layout, so its root view is found first and then bound as an
      // AppToolbarBinding.
      AppToolbarBinding headerBar = AppToolbarBinding.bind(if_);

      id = R.id.rv_add_to_cart;
      RecyclerView rvAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (rvAddToCart == null) {
        break missingId;
      }

      id = R.id.tv_totalpoints;
      TextView tvTotalpoints = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalpoints == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, even after all
      // lookups succeeded.
      return new ActivityAddToCartBinding((ConstraintLayout) rootView, bottom, btnCliamAllProduct,
          headerBar, rvAddToCart, tvTotalpoints);
    }
    String missingId1 = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming the resource, for example "Missing
    // required view with ID: com.norlavel.lexcruapp:id/tv_totalpoints".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }
}
